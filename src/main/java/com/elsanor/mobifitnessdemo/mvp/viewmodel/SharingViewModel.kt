/*
 * Immutable state that pairs a has-points flag with a list of items, each holding a type and a
 * points count.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

data class SharingViewModel(
    val hasPoints: Boolean = false,
    val items: List<Item> = emptyList()
) {
    data class Item(
        val type: Int,
        val points: Int = 0
    )
}
