/*
 * Turns a design component id into a new fragment that carries its arguments. createDesignFragment
 * picks the fragment class by an exact, case-sensitive match on the id. It then gives the fragment
 * one fresh Bundle holding the caller's arguments with the screen's arguments laid over them.
 * Screens such as ClubListActivity check ids like "clubs_list" and "local/clubs_map" in
 * getParamsForComponent, so an id renamed here has to be renamed there as well. An id with no
 * branch throws, so a component can be shown only once it has a branch here.
 */
package com.elsanor.mobifitnessdemo.ui.common

import android.os.Bundle

import com.elsanor.mobifitnessdemo.ui.fragment.AboutFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AccountDepositDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AccountDepositReplenishmentFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AccountTinyPinnableFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsCalculatorFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsHelpFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsPulseFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsWeightChartFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AuthFragment
import com.elsanor.mobifitnessdemo.ui.fragment.BarcodeFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ClubDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ClubListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ClubLoadInfoFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ClubReserveFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ClubsMapFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ConfirmSmsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.DebtPreviewFragment
import com.elsanor.mobifitnessdemo.ui.fragment.DummyFragment
import com.elsanor.mobifitnessdemo.ui.fragment.FeedbackFragment
import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaAccountPreviewFragment
import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaBottomButtonsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaCenterButtonsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseCityListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseCountryListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.GroupScheduleFragment
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorCommentsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorsFilterFragment
import com.elsanor.mobifitnessdemo.ui.fragment.MembershipFragment
import com.elsanor.mobifitnessdemo.ui.fragment.MyScheduleFragment
import com.elsanor.mobifitnessdemo.ui.fragment.NewsDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.NewsListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.NewsPreviewListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.NewsPreviewSliderFragment
import com.elsanor.mobifitnessdemo.ui.fragment.NotificationListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.NotificationSettingsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PaymentFormFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PaymentFormSelectingDepositFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PaymentFormSelectingVariantFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalInfoPreviewFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingInstructorDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingInstructorsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSkuDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSkusFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSlotsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSummaryFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PhotoPagerFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PointsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PointsGettingFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PointsHelpFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PointsHistoryFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PrizeListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileFieldsRefillingFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileGuestVisitHistoryFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewDebtFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewEditFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldEditFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldFreezeFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldProlongateFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileRelativeSettingsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceFreezingFormFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceFreezingsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileVisitHistoryFragment
import com.elsanor.mobifitnessdemo.ui.fragment.RegistrationFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordHistoryFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordServiceDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordServicesFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordStaffDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordStaffsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordSummaryFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordTimeSlotsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonStaffCommentsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFreeSlotsFilterFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleItemFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleNearestFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleTimeFilterFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleTrainerFilterFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleWorkoutFilterFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SharingComponentFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingSkuDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingSkuPriceDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingSkuPriceListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.StartButtonsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.TestPanelFragment
import com.elsanor.mobifitnessdemo.ui.fragment.VideoDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.VideoListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.VisitRatingFragment
import com.elsanor.mobifitnessdemo.ui.fragment.VisitsHistoryCalendarFragment
import com.elsanor.mobifitnessdemo.ui.fragment.WebViewFragment
import com.elsanor.mobifitnessdemo.ui.fragment.WelcomeFragment

/**
 * Builds the fragment of a design component from its id (the ids of DesignId.COMPONENTS). The
 * fragment gets the given arguments and the screen it belongs to (DesignFragment.ARG_SCREEN).
 */
class ComponentProviderImpl : ComponentProvider {

    /**
     * Every call returns a new instance and nothing is cached, so two calls with the same id give
     * two separate fragments. The when expression is typed DesignFragment, so every class listed
     * must extend it. The bundle may be null, and the screen's bundle is added in every case.
     */
    override fun createDesignFragment(screen: String, id: String, bundle: Bundle?): DesignFragment {
        // The id alone decides the class, and ids and class names often differ:
        // "account_startscreen" gives PersonalInfoPreviewFragment, "referral_program" gives
        // PointsGettingFragment and "video_preview" gives VideoDetailsFragment. Look the id up
        // here rather than guessing it from a class name. Ids with and without the "local/" prefix
        // are matched as whole strings, so "clubs_map" without the prefix falls to the else
        // branch. Branch order has no effect because every id is a distinct string. An unknown,
        // empty or differently cased id, such as "Clubs_List", throws IllegalArgumentException
        // naming it before any arguments are built.
        val fragment: DesignFragment = when (id) {
            "about_app" -> AboutFragment()
            "account_startscreen" -> PersonalInfoPreviewFragment()
            "authorization" -> AuthFragment()
            "club_load" -> ClubLoadInfoFragment()
            "clubs_detail" -> ClubDetailsFragment()
            "clubs_list" -> ClubListFragment()
            "debt" -> DebtPreviewFragment()
            "feedback" -> FeedbackFragment()
            "fitnessmania_account_preview" -> FitnessManiaAccountPreviewFragment()
            "fitnessmania_membership_visits_history_calendar" -> VisitsHistoryCalendarFragment()
            "fitnessmania_startbuttons_bottom" -> FitnessManiaBottomButtonsFragment()
            "fitnessmania_startbuttons_center" -> FitnessManiaCenterButtonsFragment()
            "how_to_get_points" -> PointsHelpFragment()
            "instructor_comments" -> InstructorCommentsFragment()
            "instructors_detail" -> InstructorDetailsFragment()
            "instructors_list" -> InstructorListFragment()
            "instructors_filter" -> InstructorsFilterFragment()
            "local/account_tiny_info" -> AccountTinyPinnableFragment()
            "local/achievements_imt" -> AchievementsHelpFragment()
            "local/achievements_imt_calculator" -> AchievementsCalculatorFragment()
            "local/achievements_pulse" -> AchievementsPulseFragment()
            "local/achievements_weight_chart" -> AchievementsWeightChartFragment()
            "local/barcode" -> BarcodeFragment()
            "local/cities" -> FranchiseCityListFragment()
            "local/clubs_map" -> ClubsMapFragment()
            "local/countries" -> FranchiseCountryListFragment()
            "local/dummy" -> DummyFragment()
            "local/franchises" -> FranchiseListFragment()
            "local/payment" -> PaymentFragment()
            "local/photo_pager" -> PhotoPagerFragment()
            "local/reserve" -> ClubReserveFragment()
            "local/test_panel" -> TestPanelFragment()
            "local/web_view" -> WebViewFragment()
            "local/welcome" -> WelcomeFragment()
            "membership" -> MembershipFragment()
            "my_schedule" -> MyScheduleFragment()
            "news_detail" -> NewsDetailsFragment()
            "news_list" -> NewsListFragment()
            "news_preview" -> NewsPreviewListFragment()
            "news_preview_slider" -> NewsPreviewSliderFragment()
            "notifications_list" -> NotificationListFragment()
            "notifications_settings" -> NotificationSettingsFragment()
            "payment_choose_deposit" -> PaymentFormSelectingDepositFragment()
            "payment_choose_type" -> PaymentFormSelectingVariantFragment()
            "payment_mixed" -> PaymentFormFragment()
            "personal_training" -> PersonalTrainingSummaryFragment()
            "personal_training_dates" -> PersonalTrainingSlotsFragment()
            "personal_training_instructors" -> PersonalTrainingInstructorsFragment()
            "personal_training_instructors_detail" -> PersonalTrainingInstructorDetailsFragment()
            "personal_training_services" -> PersonalTrainingSkusFragment()
            "personal_training_services_detail" -> PersonalTrainingSkuDetailsFragment()
            "points" -> PointsFragment()
            "points_history" -> PointsHistoryFragment()
            "prizes" -> PrizeListFragment()
            "profile" -> ProfileNewFragment()
            "profile_account_deposit_detail" -> AccountDepositDetailsFragment()
            "profile_account_deposit_replenish" -> AccountDepositReplenishmentFragment()
            "profile_debt" -> ProfileNewDebtFragment()
            "profile_edit" -> ProfileNewEditFragment()
            "profile_fields_refill" -> ProfileFieldsRefillingFragment()
            "profile_guest_history" -> ProfileGuestVisitHistoryFragment()
            "profile_membership_add_freeze" -> ProfileServiceFreezingFormFragment()
            "profile_membership_detail" -> ProfileServiceDetailsFragment()
            "profile_membership_freezes" -> ProfileServiceFreezingsFragment()
            "profile_old" -> ProfileOldFragment()
            "profile_old_edit" -> ProfileOldEditFragment()
            "profile_old_freeze" -> ProfileOldFreezeFragment()
            "profile_old_prolongate" -> ProfileOldProlongateFragment()
            "profile_relative_settings" -> ProfileRelativeSettingsFragment()
            "profile_service_history" -> ProfileVisitHistoryFragment()
            "rate_visit" -> VisitRatingFragment()
            "referral_program" -> PointsGettingFragment()
            "registration" -> RegistrationFragment()
            "salon_booking" -> SalonRecordSummaryFragment()
            "salon_booking_dates" -> SalonRecordTimeSlotsFragment()
            "salon_booking_service_detail" -> SalonRecordServiceDetailsFragment()
            "salon_booking_services" -> SalonRecordServicesFragment()
            "salon_booking_staff" -> SalonRecordStaffsFragment()
            "salon_booking_staff_detail" -> SalonRecordStaffDetailsFragment()
            "salon_my_bookings" -> SalonRecordHistoryFragment()
            "salon_staff_comments" -> SalonStaffCommentsFragment()
            "schedule" -> GroupScheduleFragment()
            "schedule_detail" -> ScheduleItemFragment()
            "schedule_filter_activities" -> ScheduleWorkoutFilterFragment()
            "schedule_filter_available_slots" -> ScheduleFreeSlotsFilterFragment()
            "schedule_filter_instructors" -> ScheduleTrainerFilterFragment()
            "schedule_filter_time" -> ScheduleTimeFilterFragment()
            "schedule_nearest" -> ScheduleNearestFragment()
            "sharing" -> SharingComponentFragment()
            "shopping" -> ShoppingListFragment()
            "shopping_sku_detail" -> ShoppingSkuDetailsFragment()
            "shopping_sku_price_detail" -> ShoppingSkuPriceDetailsFragment()
            "shopping_sku_price_list" -> ShoppingSkuPriceListFragment()
            "sms_confirmation" -> ConfirmSmsFragment()
            "startbuttons" -> StartButtonsFragment()
            "video_list" -> VideoListFragment()
            "video_preview" -> VideoDetailsFragment()
            else -> throw IllegalArgumentException("The component '$id' is not supported")
        }
        // A new Bundle is built instead of reusing the given one, so later puts into the caller's
        // bundle do not reach the fragment's arguments.
        fragment.arguments = Bundle().apply {
            // A null bundle adds nothing, so the fragment then holds only the screen's arguments.
            bundle?.let { putAll(it) }
            // Put last, so on a key that both bundles carry, the screen's value wins. For example,
            // if bundle maps key k to "a" and getArgBundle(screen) maps k to "b", the fragment
            // sees "b", while keys found only in bundle stay as they are.
            putAll(DesignFragment.getArgBundle(screen))
        }
        // The arguments are set before the fragment is returned, so the caller can add it to a
        // FragmentManager at once. Because they travel as fragment arguments, the platform keeps
        // them when the fragment is recreated.
        return fragment
    }
}
