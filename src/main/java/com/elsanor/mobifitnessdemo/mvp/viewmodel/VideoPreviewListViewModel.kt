package com.elsanor.mobifitnessdemo.mvp.viewmodel

/**
 * State of the video list: the videos with their preview image, page url, hosted video url, the
 * player's video id and the player type (0 the built-in player, 1 Vimeo, 2 VK).
 */
data class VideoPreviewListViewModel(
        val items: List<Item> = emptyList()
) {
    data class Item(
            val id: Long,
            val title: String,
            val previewUrl: String,
            val url: String,
            val videoUrl: String,
            val videoId: String,
            val type: Int
    )
}
