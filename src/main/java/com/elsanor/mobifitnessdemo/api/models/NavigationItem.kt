/*
 * Describes a navigation entry whose identity is its action alone, ordered by descending priority
 * and then by title.
 */
package com.elsanor.mobifitnessdemo.api.models

import com.elsanor.mobifitnessdemo.database.NavigationActionInfo

data class NavigationItem(@NavigationActionInfo.Action val action: String,
                          val title: String,
                          val priority: Int,
                          val isMain: Boolean) : Comparable<NavigationItem?> {
    /**
     * Only action counts, so two items with the same action but different titles or priorities are
     * equal and collapse in sets.
     */
    override fun equals(other: Any?): Boolean {
        return other is NavigationItem && action == other.action
    }

    override fun hashCode(): Int {
        return action.hashCode()
    }

    // Higher priority first, then by title; null sorts after everything
    override fun compareTo(other: NavigationItem?): Int {
        if (other == null) return -1
        // Priority 5 against 3 gives 3 - 5 = -2, so the priority-5 item sorts first.
        return if (priority == other.priority) title.compareTo(other.title) else other.priority - priority
    }

    companion object {
        val ITEM_NONE: NavigationItem = NavigationItem("none", "", 0, true)
    }
}
