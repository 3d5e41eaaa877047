package com.elsanor.mobifitnessdemo.database

/**
 * The workout types chosen in a club's trainer filter (groups) out of all its types (allGroups).
 * The filter narrows the list only while some type is left out.
 */
class TrainerFilter(
    val allGroups: Set<String> = HashSet(),
    val groups: HashSet<String> = HashSet()
) {
    val isDisabled: Boolean
        get() = groups.containsAll(allGroups)

    val isEnabled: Boolean
        get() = !isDisabled

    fun isGroupEnabled(groupId: String): Boolean = groups.contains(groupId)

    fun toggleGroup(groupId: String) {
        if (!groups.remove(groupId)) groups.add(groupId)
    }

    /** Chooses every type when all is true, none otherwise. */
    fun onAllWorkoutTypesChosen(all: Boolean) {
        groups.clear()
        if (all) groups.addAll(allGroups)
    }
}
