package com.elsanor.mobifitnessdemo.mvp.viewmodel

/**
 * State of a club's trainer list: the trainers whose name matches the filter text, and whether the
 * trainer filter is on (null when the club has no workout types to filter by).
 */
data class TrainerListViewModel(
        val items: List<Item> = emptyList(),
        val filter: String = "",
        val isFilterEnabled: Boolean? = null,
        val isLoading: Boolean = false
) {
    /**
     * title is the trainer's name and subtitle their position.
     */
    data class Item(
            val id: String,
            val title: String,
            val subtitle: String,
            val photoUrl: String,
            val rating: Float
    )
}
