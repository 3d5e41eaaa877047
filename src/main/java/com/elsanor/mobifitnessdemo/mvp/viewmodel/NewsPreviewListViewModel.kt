package com.elsanor.mobifitnessdemo.mvp.viewmodel

import org.joda.time.DateTime

/**
 * State of a news list or news preview: the news items, each with its photo, publish date (0 when
 * unset) and whether its title and date are shown in the preview.
 */
data class NewsPreviewListViewModel(
        val items: List<Item> = emptyList()
) {
    data class Item(
            val id: Long = 0L,
            val title: String = "",
            val photoUrl: String = "",
            val publishDate: DateTime = DateTime(0L),
            val titleVisibleInPreview: Boolean = false,
            val dateVisibleInPreview: Boolean = false
    )
}
