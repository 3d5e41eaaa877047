package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * A video of the franchise; url and previewUrl are the YouTube ones, videoUrl and videoPreviewUrl
 * a directly hosted file. Its clubs are VideoClubChain rows; publishDate is in millis.
 */
@DatabaseTable
class Video {
    @DatabaseField(id = true)
    var id: Long = 0
    @DatabaseField
    var title: String = ""
    @DatabaseField
    var publishDate: Long = 0
    @DatabaseField
    var url: String = ""
    @DatabaseField
    var previewUrl: String = ""
    @DatabaseField
    var videoUrl: String = ""
    @DatabaseField
    var videoPreviewUrl: String = ""

    /** The YouTube id in url (its v= parameter, youtu.be/ or embed/ path), "" when there is none. */
    val videoId: String
        get() = Regex("(?:[?&]v=|youtu\\.be/|/embed/)([\\w-]+)").find(url)?.groupValues?.get(1) ?: ""

    /**
     * The player for this video: 0 the built-in YouTube player when there is a YouTube url, else 1
     * Vimeo for a Vimeo videoUrl, else 2 the web (VK) player for the hosted videoUrl.
     */
    val type: Int
        get() = when {
            url.isNotBlank() -> 0
            videoUrl.contains("vimeo.com") -> 1
            else -> 2
        }
}
