/*
 * Each feature question is answered by reading one boolean resource through the context, so the
 * value comes from whichever resource set is in effect. Nothing is cached, and every call goes
 * back to Resources.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.content.Context
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties

/**
 * Reads the customer's feature flags from boolean resources, so each build variant sets them.
 */
class CustomerPropertiesImpl(private val context: Context) : CustomerProperties {

    /**
     * Resources.getBoolean throws NotFoundException if no boolean exists for the id. Every id
     * passed here is an R.bool constant.
     */
    private fun flag(resId: Int): Boolean = context.resources.getBoolean(resId)

    override fun isAggregatorEnabled() = flag(R.bool.customer_aggregator_enabled)

    override fun isAllClubSchedulesAllowed() = flag(R.bool.customer_all_club_schedules_allowed)

    override fun isDepositHistoryEnabled() = flag(R.bool.customer_deposit_history_enabled)

    override fun isMobifitnessCopyrightEnabled() = flag(R.bool.customer_mobifitness_copyright_enabled)

    override fun isNotificationsScheduleEnabled() = flag(R.bool.customer_notifications_schedule_enabled)

    override fun isProfileDebtInfoEnabled() = flag(R.bool.customer_profile_debt_info_enabled)

    override fun isProfileServiceDetailsEnabled() = flag(R.bool.customer_profile_service_details_enabled)

    override fun isProfileVisitHistoryEnabled() = flag(R.bool.customer_profile_visit_history_enabled)

    override fun isScheduleFilterEnabled() = flag(R.bool.customer_schedule_filter_enabled)

    override fun isScheduleItemLabelsEnabled() = flag(R.bool.customer_schedule_item_labels_enabled)

    override fun isSocialNetworksEnabled() = flag(R.bool.customer_social_networks_enabled)

    override fun isTwoCardsEnabled() = flag(R.bool.customer_two_cards_enabled)

    /**
     * Named without "is", but read the same way as the other flags.
     */
    override fun showTrainersInClubActivity() = flag(R.bool.customer_show_trainers_in_club_activity)
}
