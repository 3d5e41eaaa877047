/*
 * Builds what schedule screens show for a class: a list-row view model and the text describing a
 * schedule change. getScheduleListViewModelItem flattens a ScheduleItem and customer and franchise
 * preferences into ScheduleItemListViewModel.Item. getChangeAnnouncement and
 * getChangeDescriptionText turn a change type into localized strings through SpellingResHelper.
 * The functions keep no state and need no call order.
 */
package com.elsanor.mobifitnessdemo.utils

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.database.fieldtype.ScheduleChangeType
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemListViewModel

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

object ScheduleUtils {
    fun getScheduleListViewModelItem(scheduleItem: ScheduleItem,
                                     customerProperties: CustomerProperties,
                                     franchisePrefs: FranchisePrefs) = with(scheduleItem) {
        // When the customer setting disables labels, the free, commercial, popular and pre-entry
        // flags are all false, whatever the item's own values are.
        val showLabels = customerProperties.isScheduleItemLabelsEnabled
        // The minimum advance for cancelling is chosen from franchise preferences by whether the
        // item is personal. It feeds isCancellationAvailable below.
        val cancellationMinAdvance = franchisePrefs.getReserveCancellation(!isPersonal)
        // A missing workout, room or change falls back to color 0, empty titles and the UNKNOWN
        // type. The change is visible only if it exists and is not silent. The item is editable
        // only while its real date is still in the future.
        ScheduleItemListViewModel.Item(
            id = id,
            color = workout?.color ?: 0,
            dateInCurrentTimeZone = dateInCurrentTimeZone,
            duration = duration,
            workoutTitle = workout?.title.orEmpty(),
            locationTitle = room?.title.orEmpty(),
            age = age.orEmpty(),
            level = level.orEmpty(),
            trainersNames = trainersNames,
            change = ScheduleItemListViewModel.Change(
                message = change?.title.orEmpty(),
                type = change?.type ?: ScheduleChangeType.UNKNOWN,
                isVisible = !(change?.isSilent ?: true),
            ),
            isNew = isNew,
            isFree = showLabels && isFirstFree,
            isCommercial = showLabels && isCommercial,
            isEditable = realDate.isAfterNow,
            isPopular = showLabels && isPopular,
            isPreEntry = showLabels && isPreEntry,
            isCancellationAvailable = isCancellationAvailable(cancellationMinAdvance),
        )
    }

    fun getChangeAnnouncement(message: String?,
                              type: ScheduleChangeType?,
                              spellingResHelper: SpellingResHelper
    ): String? {
        // A non-blank message is returned as is. A blank or null one falls back to a generic
        // string for the type, and a null type gets the unknown text.
        return if (message.isNullOrBlank()) {
            when (type) {
                ScheduleChangeType.CANCELED -> spellingResHelper.getString(R.string.schedule_change_canceled)
                ScheduleChangeType.RESCHEDULED -> spellingResHelper.getString(R.string.schedule_change_rescheduled)
                ScheduleChangeType.TRAINER_CHANGED -> spellingResHelper.getString(R.string.schedule_change_trainer_changed)
                ScheduleChangeType.REPLACED -> spellingResHelper.getString(R.string.schedule_change_replaced)
                ScheduleChangeType.CAPACITY_CHANGED -> spellingResHelper.getString(R.string.schedule_change_capacity)
                ScheduleChangeType.ROOM_CHANGED -> spellingResHelper.getString(R.string.schedule_change_room)
                ScheduleChangeType.UNKNOWN -> spellingResHelper.getString(R.string.schedule_change_unknown)
                else -> spellingResHelper.getString(R.string.schedule_change_unknown)
            }
        } else {
            message
        }
    }

    fun getChangeDescriptionText(workoutTitle: String,
                                 changeType: ScheduleChangeType,
                                 date: DateTime,
                                 trainersNames: List<String>,
                                 spellingHelper: SpellingResHelper): String {
        fun getTrainersString(): String =
            trainersNames.joinToString(", ")

        // Example: REPLACED with trainers [A, B] gives the replaced-workout sentence, a space,
        // then the plural trainers sentence filled with "A, B". With no trainers, only the first
        // sentence is returned.
        return when (changeType) {
            // The date is printed in Joda's locale-dependent short date-time style.
            ScheduleChangeType.RESCHEDULED -> spellingHelper.getString(
                R.string.schedule_change_rescheduled_description,
                date.toString(DateTimeFormat.shortDateTime())
            )
            // Cancellation and any unlisted type have no extra description, so the result is an
            // empty string.
            ScheduleChangeType.CANCELED -> ""
            ScheduleChangeType.REPLACED -> {
                val replaceWorkoutName =
                    spellingHelper.getString(R.string.schedule_change_replaced_description,
                        workoutTitle)

                if (trainersNames.isNotEmpty())
                    "$replaceWorkoutName ${spellingHelper.getString(
                        if (trainersNames.size > 1)
                            R.string.schedule_change_trainers_changed_description
                        else
                            R.string.schedule_change_trainer_changed_description,
                        getTrainersString()
                    )}"
                else
                    replaceWorkoutName
            }
            // An empty trainer list still picks the singular string, filled with an empty name
            // list.
            ScheduleChangeType.TRAINER_CHANGED -> spellingHelper.getString(
                if (trainersNames.size > 1)
                    R.string.schedule_change_trainers_changed_description
                else
                    R.string.schedule_change_trainer_changed_description,
                getTrainersString()
            )
            else -> ""
        }
    }
}
