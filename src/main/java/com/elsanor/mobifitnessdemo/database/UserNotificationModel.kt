package com.elsanor.mobifitnessdemo.database

import com.elsanor.mobifitnessdemo.database.fieldtype.NotificationType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * A notification the server sent to the user; date is its publish date in millis, and newsId is 0
 * when it links to no news.
 */
@DatabaseTable
class UserNotificationModel(
    @DatabaseField(id = true)
    var id: Long = 0,
    @DatabaseField
    var message: String = "",
    publishDate: Long = 0,
    @DatabaseField
    var type: NotificationType = NotificationType.MESSAGE,
    @DatabaseField
    var newsId: Long = 0
) {
    @DatabaseField(columnName = "date")
    var date: Long = publishDate
}
