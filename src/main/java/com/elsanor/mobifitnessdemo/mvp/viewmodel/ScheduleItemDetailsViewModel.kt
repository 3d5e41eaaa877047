/*
 * Holds the immutable state of a schedule item details screen: an id, a StateData payload, a
 * loading flag and an optional error. The hasError and isEmpty flags are derived from error and id
 * when an instance is built. StateData groups the screen's content into blocks, most gated by a
 * has...Block flag, and nests smaller data classes for customers, instructors, labels, waiting
 * records, schedule changes, pre-entry and reservation states. Updates are made by building new
 * instances, for example with copy().
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.database.fieldtype.ScheduleChangeType
import org.joda.time.DateTime
import org.joda.time.Interval

/**
 * With all defaults, the id is empty, so isEmpty is true and hasError is false.
 */
data class ScheduleItemDetailsViewModel(
        val id: String = "",
        val data: StateData = StateData(),
        val isLoading: Boolean = false,
        val error: Throwable? = null
) {
    /**
     * Both flags are body properties, not constructor parameters, so equals, hashCode, toString
     * and copy ignore them. Each copy still recomputes them, because copy calls the constructor;
     * copy(error = e) gives hasError true.
     */
    val hasError: Boolean = error != null
    val isEmpty = id.isEmpty()

    /**
     * Besides Changes, the defaults are fixed values: startTime defaults to DateTime(0), the epoch
     * instant, and the nullable state objects default to null.
     */
    data class StateData(
            val hasQuickInfoBlock: Boolean = false,
            val workoutColor: Int = 0,
            val workoutTitle: String = "",
            val startTime: DateTime = DateTime(0),
            val duration: Int = 0,
            val isNew: Boolean = false,
            val roomTitle: String = "",
            val level: String = "",
            val age: String = "",
            val customers: List<CustomerInfo> = listOf(),
            val selectedCustomerId: String = "",
            val hasReserveBlock: Boolean = false,
            val price: Float? = null,
            val priceText: String = "",
            val hasCapacity: Boolean = false,
            val capacity: Int = 0,
            val capacityLeft: Int = 0,
            val hookMessage: String = "",
            val reservedState: ReservedState? = null,
            val preEntryLaterState: PreEntryLaterState? = null,
            val preEntryRunningState: PreEntryRunningState? = null,
            val schedulePreEntryEnded: PreEntryEnded? = null,
            val waitingRecord: WaitingRecordState = WaitingRecordState(),
            val changes: Changes = Changes(),

            val hasActionsBlock: Boolean = false,
            val isFavorite: Boolean = false,
            val canEditFavorites: Boolean = false,
            val canAddToCalendar: Boolean = false,

            val hasInstructorsBlock: Boolean = false,
            val areInstructorsSpecified: Boolean = false,
            val instructors: List<Instructor> = listOf(),

            val labels: Labels? = null,

            val hasGroupTitleBlock: Boolean = false,
            val groupTitle: String = "",

            val hasDescriptionBlock: Boolean = false,
            val description: String = "",

            val hasVideoBlock: Boolean = false,
            val videoPreviewUrl: String = "",
            val videoUrl: String = "",
            val subscriptionId: Long? = null,

            val clubTitle: String = "",
            val clubAddress: String = "",
            val realDateTimeInterval: Interval? = null
    )

    data class Instructor(
            val id: String,
            val photo: String,
            val title: String
    )

    data class CustomerInfo(
            val id: String = "",
            val title: String = "",
            val subtitle: String = "",
            val isReserved: Boolean = false,
            val isTemporarilyReserved: Boolean = false,
            val bookingStatus: String = "",
            val hookMessage: String = "",
            val waitingRecord: WaitingRecordState = WaitingRecordState(),
            val isDefaultCustomer: Boolean = false
    )

    data class Labels(
            val isPopular: Boolean,
            val isCommercial: Boolean,
            val isReserveOnly: Boolean,
            val isFreeTrial: Boolean
    )

    /**
     * A default record has enabled and isRecorded false and an empty comment. The same type
     * appears once per customer and once in StateData.
     */
    data class WaitingRecordState(
            val enabled: Boolean = false,
            val isRecorded: Boolean = false,
            val comment: String = ""
    )

    /**
     * The date default calls DateTime.now() on each construction. Two default Changes built at
     * different moments are therefore unequal, and so are two default StateData or view model
     * instances.
     */
    data class Changes(
            val type: ScheduleChangeType = ScheduleChangeType.UNKNOWN,
            val showChanges: Boolean = false,
            val title: String = "",
            val note: String = "",
            val date: DateTime = DateTime.now(),
            val workoutTitle: String = "",
            val instructorTitles: List<String> = listOf()
    )

    data class PreEntryLaterState(
            val shouldNotifyPreEntryStarted: Boolean,
            val preEntryStartAt: DateTime
    )

    /**
     * canReserve defaults to true, unlike the other boolean defaults in this class, which are
     * false.
     */
    data class PreEntryEnded(
            val canReserve: Boolean = true
    )

    data class PreEntryRunningState(
            val isTemporarilyReserved: Boolean,
            val canStartReserve: Boolean,
            val canContinueReserve: Boolean
    )

    /**
     * Only cancellationHours has a default, 0; both cancellation flags must always be passed
     * explicitly.
     */
    data class ReservedState(
            val isCancellationAvailable: Boolean,
            val isCancellationLost: Boolean,
            val cancellationHours: Int = 0)
}
