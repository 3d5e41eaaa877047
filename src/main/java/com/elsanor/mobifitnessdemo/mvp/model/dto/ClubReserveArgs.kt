/*
 * Describes a club booking request, either a personal session or a group class, told apart by the
 * type string. The factory functions fill only the fields their kind uses and store the Joda
 * DateTime as its string form, while a default instance serves as the EMPTY marker.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

import org.joda.time.DateTime

data class ClubReserveArgs(
    val type: String = TYPE_PERSONAL,
    val scheduleItemId: String? = null,
    val activityId: String? = null,
    val clubId: Long = 0,
    val dateTime: String? = null,
    val serviceId: String? = null,
    val trainerId: String? = null,
    val customerId: String = "",
    val resultKey: String = ""
) {
    companion object {
        /* Тип: запись на индивидуальное занятие*/
        const val TYPE_PERSONAL = "personal_club_reserve"

        /* Тип: Регистрация на груповое занятие*/
        const val TYPE_GROUP = "group_club_reserve"

        /**
         * Built from every default, so it has the personal type and a clubId of 0.
         */
        val EMPTY = ClubReserveArgs()

        fun group(
            clubId: Long = 0L,
            scheduleItemId: String? = null,
            activityId: String? = null,
            dateTime: DateTime,
            trainerId: String? = null,
            customerId: String = "",
            resultKey: String = ""
        ) = ClubReserveArgs(
            type = TYPE_GROUP,
            clubId = clubId,
            activityId = activityId,
            scheduleItemId = scheduleItemId,
            dateTime = dateTime.toString(),
            trainerId = trainerId,
            customerId = customerId,
            resultKey = resultKey
        )

        fun personal(
            clubId: Long = 0L,
            dateTime: DateTime = DateTime(0),
            serviceId: String? = null,
            trainerId: String? = null,
            customerId: String = "",
            resultKey: String = ""
        ) = ClubReserveArgs(
            type = TYPE_PERSONAL,
            clubId = clubId,
            dateTime = dateTime.toString(),
            serviceId = serviceId,
            trainerId = trainerId,
            customerId = customerId,
            resultKey = resultKey
        )
    }

    /**
     * Data-class equality compares every field, so only an all-default instance is empty;
     * personal() with no arguments is not, since it sets dateTime to the string of DateTime(0).
     */
    fun isEmpty() = this == EMPTY
}
