package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.database.SlotTime
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import org.joda.time.DateTime

/**
 * State of the personal training booking summary (customer, club, instructor, sku and slot), with
 * the nested states of the booking steps: instructors, instructor details, skus, sku details and
 * time slots.
 */
data class PersonalTrainingViewModel(
        val customer: Customer = Customer(),
        val availableCustomers: List<Customer> = emptyList(),
        val club: ClubSummary? = null,
        val instructor: InstructorSummary? = null,
        val sku: SkuSummary? = null,
        val slot: SlotTime? = null,
        val withoutInstructorAllowed: Boolean = false,
        val changeClubAllowed: Boolean = false
) {

    /**
     * The customer can be changed only when there is more than one to book for.
     */
    val changeCustomerAllowed: Boolean
        get() = availableCustomers.size > 1

    /**
     * Booking needs a club and a slot, and an instructor unless booking without one is allowed.
     */
    val submitAllowed: Boolean
        get() = club != null && slot != null && (instructor != null || withoutInstructorAllowed)

    /**
     * An empty id stands for the account owner (isSelf); relatives carry their own id.
     */
    data class Customer(
            val id: String = "",
            val title: String = "",
            val relationType: String = "",
            val isSelf: Boolean = false
    )

    data class ClubSummary(
            val id: String = "",
            val title: String = "",
            val phone: String = ""
    )

    data class InstructorSummary(
            val id: String = "",
            val title: String = ""
    )

    data class SkuSummary(
            val id: String = "",
            val title: String? = null
    )

    data class Instructors(
            val items: List<Item> = emptyList(),
            val filter: String = "",
            val isLoading: Boolean = false
    ) {
        data class Item(
                val id: String = "",
                val title: String = "",
                val post: String = "",
                val imageUrl: String = "",
                val description: String = "",
                val rating: Int = 0
        ) {
            /**
             * The card shows the trainer's post under the name.
             */
            val subtitle: String
                get() = post

            val thumbnail: String
                get() = imageUrl
        }
    }

    data class Instructor(
            val id: String = "",
            val clubId: String = "",
            val name: String = "",
            val description: String = "",
            val comments: Int = 0,
            val rating: Float = 0f,
            val coverUrl: String = "",
            val vkUrl: String = "",
            val twitterUrl: String = "",
            val facebookUrl: String = "",
            val instagramUrl: String = "",
            val post: String = "",
            val isLoading: Boolean = false
    ) {
        val title: String
            get() = name

        val role: String
            get() = post

        val thumbnail: String
            get() = coverUrl

        val commentsCount: Int
            get() = comments

        val socialVk: String
            get() = vkUrl

        val socialFacebook: String
            get() = facebookUrl

        val socialInstagram: String
            get() = instagramUrl

        val socialTwitter: String
            get() = twitterUrl

        /**
         * The socials block is shown when the trainer has at least one social link.
         */
        val isSocialEnabled: Boolean
            get() = listOf(vkUrl, facebookUrl, instagramUrl, twitterUrl).any { it.isNotBlank() }

        /**
         * A trainer can be selected once loaded, that is when the id is known.
         */
        val isSelectAllowed: Boolean
            get() = id.isNotBlank()

        companion object {
            val EMPTY = Instructor()
        }
    }

    /**
     * Sku list grouped by nomenclature; allExpanded opens every group when the list is short.
     */
    data class Skus(
            val items: List<Nomenclature> = emptyList(),
            val filter: String = "",
            val moneyFormat: MoneyFormat? = null,
            val allExpanded: Boolean = false,
            val isLoading: Boolean = false
    ) {
        data class Nomenclature(
                val id: String?,
                val title: String?,
                val items: List<Item> = emptyList()
        )

        data class Item(
                val id: String,
                val title: String?,
                val price: Float?
        )
    }

    data class Sku(
            val id: String = "",
            val title: String = "",
            val description: String = "",
            val price: Float? = null,
            val formattedPrice: String = ""
    )

    /**
     * Slot selection: dates are the days with slots, the three lists the slots of lessonDate by
     * part of the day.
     */
    data class Slots(
            val dates: List<DateTime>? = null,
            val selectedDate: DateTime? = null,
            val selectedSlot: DateTime? = null,
            val lessonDate: DateTime? = null,
            val morningSlots: List<DateTime> = emptyList(),
            val afternoonSlots: List<DateTime> = emptyList(),
            val eveningSlots: List<DateTime> = emptyList(),
            val isDateLoadingContainerVisible: Boolean = false,
            val isDatesLoading: Boolean = false,
            val isSlotsLoading: Boolean = false
    ) {
        fun isSameDaySelected(dateTime: DateTime): Boolean =
                selectedDate?.toLocalDate() == dateTime.toLocalDate()

        fun isEmpty(): Boolean = this == EMPTY

        /**
         * A slot can be confirmed once one is selected.
         */
        val isConfirmAllowed: Boolean
            get() = selectedSlot != null

        /**
         * Dates have loaded and there are none: the screen tells so and closes.
         */
        val noDatesAlert: Boolean
            get() = isDateLoadingContainerVisible

        /**
         * The slots of a day have loaded and none of the parts of the day has any.
         */
        val isNoSlotsAvailable: Boolean
            get() = lessonDate != null && morningSlots.isEmpty() && afternoonSlots.isEmpty() && eveningSlots.isEmpty()

        companion object {
            val EMPTY = Slots()
        }
    }
}
