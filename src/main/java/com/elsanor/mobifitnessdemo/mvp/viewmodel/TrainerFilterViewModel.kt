package com.elsanor.mobifitnessdemo.mvp.viewmodel

/**
 * State of the trainer filter: the "all" row (empty id) and one row per workout type, each with
 * the title of its group as category.
 */
data class TrainerFilterViewModel(
        val allSelectedItem: Item? = null,
        val items: List<Item> = emptyList()
) {

    data class Item(
            val id: String,
            val title: String,
            val category: String = "",
            val isDisabled: Boolean = false
    )

    companion object {
        val EMPTY = TrainerFilterViewModel()
    }
}
