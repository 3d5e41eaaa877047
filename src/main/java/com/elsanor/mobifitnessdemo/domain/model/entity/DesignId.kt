/*
 * Whitelists of design scheme ids. COMPONENTS holds the component ids the app can show, and
 * SCREENS holds the screen ids it can open. The two checks differ. isScreenSupported also accepts
 * any id starting with "local/", while isComponentSupported accepts only exact members of
 * COMPONENTS, so a local component has to be listed. Both checks return false for null.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

/**
 * The design scheme ids this build of the app can show: the components it has a fragment for,
 * and the screens it opens. Screens under "local/" are the app's own and always supported.
 */
object DesignId {

    /**
     * Matched exactly, by set membership. Component ids and screen ids are different names, for
     * example the component clubs_list and the screen clubs, or the component video_list and the
     * screen video, so a new id goes into the set it is looked up in. The local/ entries must stay
     * here because isComponentSupported has no prefix rule: dropping "local/barcode" would make
     * that component unsupported.
     */
    val COMPONENTS: Set<String> = setOf(
            "about_app", "account_startscreen", "authorization", "club_load", "clubs_detail",
            "clubs_list", "debt", "feedback", "fitnessmania_membership_visits_history_calendar",
            "fitnessmania_startbuttons_bottom", "fitnessmania_startbuttons_center",
            "fitnessmania_account_preview", "how_to_get_points", "instructor_comments",
            "instructors_detail", "instructors_filter", "instructors_list", "local/account_tiny_info", "local/achievements_imt",
            "local/achievements_imt_calculator", "local/achievements_pulse",
            "local/achievements_weight_chart", "local/barcode", "local/cities", "local/clubs_map",
            "local/countries", "local/dummy", "local/franchises", "local/payment",
            "local/photo_pager", "local/reserve", "local/test_panel", "local/web_view",
            "local/welcome", "membership", "my_schedule", "news_detail", "news_list", "news_preview",
            "news_preview_slider", "notifications_list",
            "notifications_settings", "payment_choose_deposit", "payment_choose_type",
            "payment_mixed", "personal_training", "personal_training_dates",
            "personal_training_instructors", "personal_training_instructors_detail",
            "personal_training_services", "personal_training_services_detail", "points",
            "points_history", "prizes", "profile_account_deposit_detail", "profile_account_deposit_replenish",
            "profile_debt", "profile_edit", "profile_fields_refill",
            "profile_membership_add_freeze", "profile_membership_detail",
            "profile_membership_freezes", "profile_old", "profile_old_edit", "profile_old_freeze",
            "profile_old_prolongate", "profile_relative_settings", "profile",
            "profile_guest_history", "profile_service_history", "rate_visit", "referral_program",
            "registration",
            "salon_booking", "salon_booking_dates", "salon_booking_service_detail",
            "salon_booking_services", "salon_booking_staff", "salon_booking_staff_detail",
            "salon_my_bookings", "salon_staff_comments", "schedule", "schedule_detail",
            "schedule_filter_activities", "schedule_filter_available_slots",
            "schedule_filter_instructors", "schedule_filter_time", "schedule_nearest", "sharing",
            "shopping", "shopping_sku_detail", "shopping_sku_price_detail",
            "shopping_sku_price_list", "sms_confirmation", "startbuttons", "video_list",
            "video_preview"
    )

    /**
     * Holds no local/ ids, since isScreenSupported lets those pass by prefix. Any other screen id
     * the server sends that is not listed here is reported as unsupported.
     */
    val SCREENS: Set<String> = setOf(
            "about_app", "authorization", "club_detail", "clubs", "feedback", "home", "how_to_get_points",
            "instructor_comments", "instructors", "instructors_detail", "instructors_filter",
            "membership", "my_schedule", "news", "news_detail", "notifications", "notifications_settings",
            "payment_choose_deposit", "payment_choose_type", "payment_mixed", "personal_training",
            "personal_training_dates", "personal_training_instructors",
            "personal_training_instructors_detail", "personal_training_services",
            "personal_training_services_detail", "points", "points_history", "prizes", "profile",
            "profile_account_deposit_detail", "profile_account_deposit_replenish", "profile_debt",
            "profile_edit", "profile_fields_refill", "profile_guest_history",
            "profile_membership_add_freeze", "profile_membership_detail",
            "profile_membership_freezes", "profile_old", "profile_old_edit", "profile_old_freeze",
            "profile_old_prolongate", "profile_relative_settings", "profile_service_history",
            "rate_visit", "referral_program", "registration", "salon_booking",
            "salon_booking_dates", "salon_booking_service_detail", "salon_booking_services",
            "salon_booking_staff", "salon_booking_staff_detail", "salon_my_bookings", "salon_staff_comments",
            "schedule_detail", "schedule_filter", "shopping", "shopping_sku_detail",
            "shopping_sku_price_detail", "shopping_sku_price_list", "sms_confirmation", "startscreen",
            "timetable", "video", "video_sharing"
    )

    /**
     * Null gives false. The match is exact and case-sensitive: "schedule" passes, while "Schedule"
     * or " schedule" fail.
     */
    fun isComponentSupported(id: String?): Boolean = id != null && id in COMPONENTS

    /**
     * Examples: "local/anything" passes by prefix, whatever follows the slash. "home" passes
     * through SCREENS. "local", with no slash, fails, as does null. The prefix check runs first,
     * so SCREENS is consulted only for non-local ids.
     */
    fun isScreenSupported(id: String?): Boolean =
            id != null && (id.startsWith("local/") || id in SCREENS)
}
