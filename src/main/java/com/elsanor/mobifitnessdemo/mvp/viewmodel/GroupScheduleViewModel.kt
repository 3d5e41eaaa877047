package com.elsanor.mobifitnessdemo.mvp.viewmodel

/**
 * State of the group schedule screen: the club whose schedule is shown, its title (null while
 * unknown) and whether a schedule filter is active for it.
 */
data class GroupScheduleViewModel(
        val clubId: Long = 0L,
        val clubTitle: String? = null,
        val filterIsActive: Boolean = false
) {
    companion object {
        val EMPTY = GroupScheduleViewModel()
    }
}
