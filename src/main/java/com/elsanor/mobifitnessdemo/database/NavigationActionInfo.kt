/*
 * Turns free-form action strings into a fixed set of navigation constants and then into drawable
 * icons. `getActionByName` acts as a whitelist: any input that exactly equals a listed value comes
 * back unchanged, and everything else collapses to `NONE`. `getIconResIdForAction` maps one of
 * those constants to a drawable resource id, with 0 meaning no icon. Normalising with
 * `getActionByName` first guarantees that the icon lookup only ever sees listed values. A new
 * action must be added as a constant, to the `@StringDef` list and to both `when` blocks, or it
 * will fall to `NONE` and 0.
 */
package com.elsanor.mobifitnessdemo.database

import androidx.annotation.StringDef
import com.elsanor.mobifitnessdemo.R

class NavigationActionInfo {

    @StringDef(Companion.NONE, HOME, ACHIEVEMENTS, MEMBERSHIP, PROFILE, SHOPPING, MY_SCHEDULE, FEEDBACK, WELCOME_SCREEN, NOTIFICATIONS, HOW_TO_GET_POINTS, POINTS, TIMETABLE, INSTRUCTORS, NEWS, CLUBS, PERSONAL_TRAINING, PRIZES, CALL, ABOUT_APP, SALON_RESERVE_RECORDINGS, SALON_MY_RECORDINGS, SALON_STAFFS, APP_AUDIO, LIFE_FITNESS, MY_WELLNESS_CLOUD, CUSTOM_PAGE_1, REFERRAL_PROGRAM, CUSTOM_PAGE_2, CUSTOM_PAGE_3, CUSTOM_PAGE_4, CUSTOM_PAGE_5, CUSTOM_PAGE_6, CUSTOM_PAGE_7, CUSTOM_PAGE_8, CUSTOM_PAGE_9, CUSTOM_PAGE_10)
    annotation class Action

    /**
     * The values are matched by exact, case-sensitive string equality, so they must match the
     * incoming text character for character.
     */
    companion object {

        const val NONE = "none"
        const val HOME = "home"
        const val ACHIEVEMENTS = "achievements"
        const val MEMBERSHIP = "membership"
        const val PROFILE = "profile"
        const val SHOPPING = "shopping"
        const val MY_SCHEDULE = "myschedule"
        const val FEEDBACK = "feedback"
        const val WELCOME_SCREEN = "welcome_screen"
        const val NOTIFICATIONS = "notifications"
        const val HOW_TO_GET_POINTS = "howtogetpoints"
        const val POINTS = "points"
        const val TIMETABLE = "timetable"
        const val INSTRUCTORS = "instructors"
        const val NEWS = "news"
        const val CLUBS = "clubs"
        const val PERSONAL_TRAINING = "personaltraining"
        const val PRIZES = "prizes"
        const val CALL = "call"
        const val ABOUT_APP = "about_app"
        /**
         * For these entries the name and the value differ, for example `SALON_RESERVE_RECORDINGS`
         * is "salon"; only the value is compared.
         */
        const val SALON_RESERVE_RECORDINGS = "salon"
        const val SALON_MY_RECORDINGS = "mybookings"
        const val SALON_STAFFS = "staff"
        const val APP_AUDIO = "myeappaudio"
        const val LIFE_FITNESS = "lfconnect"
        const val MY_WELLNESS_CLOUD = "mywellnesscloud"
        /**
         * The first custom page's value carries no digit ("custompage"), while pages 2 to 10 end
         * in their number, so "custompage1" maps to `NONE`.
         */
        const val CUSTOM_PAGE_1 = "custompage"
        const val REFERRAL_PROGRAM = "referralprogram"
        const val CUSTOM_PAGE_2 = "custompage2"
        const val CUSTOM_PAGE_3 = "custompage3"
        const val CUSTOM_PAGE_4 = "custompage4"
        const val CUSTOM_PAGE_5 = "custompage5"
        const val CUSTOM_PAGE_6 = "custompage6"
        const val CUSTOM_PAGE_7 = "custompage7"
        const val CUSTOM_PAGE_8 = "custompage8"
        const val CUSTOM_PAGE_9 = "custompage9"
        const val CUSTOM_PAGE_10 = "custompage10"

        @JvmStatic
        @Action
        fun getActionByName(action: String?): String =
                when (action) {
                    // Every branch returns its own key, so the `when` only filters; its result is
                    // always one of the `@Action` values.
                    HOME -> HOME
                    ACHIEVEMENTS -> ACHIEVEMENTS
                    MEMBERSHIP -> MEMBERSHIP
                    PROFILE -> PROFILE
                    SHOPPING -> SHOPPING
                    MY_SCHEDULE -> MY_SCHEDULE
                    FEEDBACK -> FEEDBACK
                    WELCOME_SCREEN -> WELCOME_SCREEN
                    NOTIFICATIONS -> NOTIFICATIONS
                    HOW_TO_GET_POINTS -> HOW_TO_GET_POINTS
                    POINTS -> POINTS
                    TIMETABLE -> TIMETABLE
                    INSTRUCTORS -> INSTRUCTORS
                    NEWS -> NEWS
                    CLUBS -> CLUBS
                    PERSONAL_TRAINING -> PERSONAL_TRAINING
                    PRIZES -> PRIZES
                    CALL -> CALL
                    ABOUT_APP -> ABOUT_APP
                    SALON_RESERVE_RECORDINGS -> SALON_RESERVE_RECORDINGS
                    SALON_MY_RECORDINGS -> SALON_MY_RECORDINGS
                    SALON_STAFFS -> SALON_STAFFS
                    APP_AUDIO -> APP_AUDIO
                    LIFE_FITNESS -> LIFE_FITNESS
                    MY_WELLNESS_CLOUD -> MY_WELLNESS_CLOUD
                    // `CUSTOM_PAGE_1` and `REFERRAL_PROGRAM` sit between other entries here, but
                    // order does not matter because every key is distinct.
                    CUSTOM_PAGE_1 -> CUSTOM_PAGE_1
                    REFERRAL_PROGRAM -> REFERRAL_PROGRAM
                    CUSTOM_PAGE_2 -> CUSTOM_PAGE_2
                    CUSTOM_PAGE_3 -> CUSTOM_PAGE_3
                    CUSTOM_PAGE_4 -> CUSTOM_PAGE_4
                    CUSTOM_PAGE_5 -> CUSTOM_PAGE_5
                    CUSTOM_PAGE_6 -> CUSTOM_PAGE_6
                    CUSTOM_PAGE_7 -> CUSTOM_PAGE_7
                    CUSTOM_PAGE_8 -> CUSTOM_PAGE_8
                    CUSTOM_PAGE_9 -> CUSTOM_PAGE_9
                    CUSTOM_PAGE_10 -> CUSTOM_PAGE_10
                    else -> NONE
                }

        /**
         * Returns a drawable id for a listed action, or 0 when there is none. 0 is never a valid
         * Android resource id, so callers can test for it before setting an icon. Null and
         * unlisted strings also reach `else` and yield 0.
         */
        @JvmStatic
        fun getIconResIdForAction(@Action action: String?): Int =
                when (action) {
                    // `HOME` yields 0, the same result as an unknown action, so the icon alone
                    // cannot tell the two apart.
                    HOME -> 0
                    ACHIEVEMENTS -> R.drawable.ic_achievements_outline_black_24dp
                    MEMBERSHIP -> R.drawable.ic_news_outline_black_24dp
                    PROFILE -> R.drawable.ic_profile_outline_black_24dp
                    SHOPPING -> R.drawable.ic_shop_outline_black_24dp
                    MY_SCHEDULE -> R.drawable.ic_instructor_outline_black_24dp
                    FEEDBACK -> R.drawable.ic_email_sending_outline_black_24dp
                    // `WELCOME_SCREEN` likewise yields 0, leaving three cases with no icon:
                    // `HOME`, `WELCOME_SCREEN` and anything unmatched, including `NONE`.
                    WELCOME_SCREEN -> 0
                    NOTIFICATIONS -> R.drawable.ic_ring_outline_black_24dp
                    HOW_TO_GET_POINTS -> R.drawable.ic_howtogetpoints_outline_black_24dp
                    POINTS -> R.drawable.ic_points_outline_black_24dp
                    TIMETABLE -> R.drawable.ic_schedule_outline_black_24dp
                    INSTRUCTORS -> R.drawable.ic_instructors2_outline_black_24dp
                    NEWS -> R.drawable.ic_microphone_outline_black_24dp
                    CLUBS -> R.drawable.ic_geotag_outline_black_24dp
                    PERSONAL_TRAINING -> R.drawable.ic_training_outline_black_24dp
                    PRIZES -> R.drawable.ic_prize_outline_black_24dp
                    CALL -> R.drawable.ic_phone_outline_black_24dp
                    ABOUT_APP -> R.drawable.ic_info_outline_black_24dp
                    SALON_RESERVE_RECORDINGS -> R.drawable.ic_do_outline_black_24dp
                    SALON_MY_RECORDINGS -> R.drawable.ic_list_outline_black_24dp
                    SALON_STAFFS -> R.drawable.ic_make_outline_black_24dp
                    // `APP_AUDIO`, `LIFE_FITNESS` and `MY_WELLNESS_CLOUD` reuse the achievements
                    // drawable, so one icon can stand for several actions.
                    APP_AUDIO -> R.drawable.ic_achievements_outline_black_24dp
                    LIFE_FITNESS -> R.drawable.ic_achievements_outline_black_24dp
                    MY_WELLNESS_CLOUD -> R.drawable.ic_achievements_outline_black_24dp
                    // All ten custom pages and `REFERRAL_PROGRAM` share the info drawable with
                    // `ABOUT_APP`.
                    CUSTOM_PAGE_1 -> R.drawable.ic_info_outline_black_24dp
                    REFERRAL_PROGRAM -> R.drawable.ic_info_outline_black_24dp
                    CUSTOM_PAGE_2 -> R.drawable.ic_info_outline_black_24dp
                    CUSTOM_PAGE_3 -> R.drawable.ic_info_outline_black_24dp
                    CUSTOM_PAGE_4 -> R.drawable.ic_info_outline_black_24dp
                    CUSTOM_PAGE_5 -> R.drawable.ic_info_outline_black_24dp
                    CUSTOM_PAGE_6 -> R.drawable.ic_info_outline_black_24dp
                    CUSTOM_PAGE_7 -> R.drawable.ic_info_outline_black_24dp
                    CUSTOM_PAGE_8 -> R.drawable.ic_info_outline_black_24dp
                    CUSTOM_PAGE_9 -> R.drawable.ic_info_outline_black_24dp
                    CUSTOM_PAGE_10 -> R.drawable.ic_info_outline_black_24dp
                    else -> 0

                }
    }
}
