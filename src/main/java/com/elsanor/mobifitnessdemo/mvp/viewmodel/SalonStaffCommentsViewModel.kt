package com.elsanor.mobifitnessdemo.mvp.viewmodel

import org.joda.time.DateTime

/**
 * State of a comment list about one salon staff member or instructor.
 */
data class SalonStaffCommentsViewModel(
        val staffId: String = "",
        val items: List<Item> = emptyList(),
        val isLoading: Boolean = false
) {

    data class Item(
            val id: String,
            val text: String,
            val author: String,
            val rating: Number,
            val date: DateTime
    )
}
