/*
 * Holds body measurements and a weight history keyed by Long, lists the entries by date, and
 * checks a new weight against the entry with the largest key to decide whether it reaches the
 * desired weight.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

import com.elsanor.mobifitnessdemo.database.Weight

data class BodyInfoModel(
    val age: Int = 0,
    val height: Int = 0,
    val desiredWeight: Float = 0f,
    val desiredWeightSetAt: Long = 0,
    val isReachedDesired: Boolean = false,
    val isSlimmingDown: Boolean = false,
    val weightHistory: Map<Long, Weight> = emptyMap()
) {
    val weights: List<Weight>
        get() = weightHistory.values.sortedBy { it.date }

    val lastWeight: Weight?
        get() = weightHistory.maxByOrNull { it.key }?.value

    /**
     * Example: slimming toward 70 from a last 72 on a new date returns true for 69.5 and false for
     * 71.
     */
    fun weightReachesDesired(date: Long, weight: Float): Boolean {
        val last = lastWeight ?: return false
        return !isReachedDesired
                && desiredWeightSetAt > 0L
                && desiredWeightSetAt <= last.date
                && last.date != date
                && last.weight != weight
                && (weight == desiredWeight || (weight < desiredWeight) == isSlimmingDown)
    }
}
