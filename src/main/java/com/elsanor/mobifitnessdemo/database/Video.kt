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
}
