/*
 * Describes the franchise settings payload that Gson reads from JSON: feature switches,
 * franchise-wide configuration, prizes and statuses. Nested classes mirror nested JSON objects,
 * and @SerializedName maps JSON keys such as "operations" or "colorSchemeData" onto Kotlin
 * property names that differ from them. Every property is nullable and has a default, so a payload
 * that lacks a whole section still produces an object, and callers must handle null or the default
 * value themselves. No parsing or validation lives here; the types only carry data to whatever
 * converts them further.
 */
package com.elsanor.mobifitnessdemo.api.models.settings

import com.google.gson.annotations.SerializedName
import com.elsanor.mobifitnessdemo.api.network.json.CurrencyJson
import com.elsanor.mobifitnessdemo.domain.model.dto.Integration

/**
 * Top-level settings object, whose features come from the JSON key "operations". Because every
 * constructor parameter has a default, Kotlin generates a no-argument constructor, which lets Gson
 * keep these defaults for keys the JSON leaves out.
 */
data class FranchiseSettingsJson(
    @SerializedName("operations")
    val features: FeaturesJson? = null,
    val franchise: FranchiseJson? = null,
    val prizes: List<PrizeJson>? = null,
    val statuses: List<StatusJson>? = null
) {
    /**
     * One flag per switchable section of the app, each false when its key is absent. "import" is a
     * Kotlin keyword, so that JSON key maps to _import, while social_widget, trainers_choose and
     * receive_sms keep the JSON's snake_case names as property names.
     */
    data class FeaturesJson(
        @SerializedName("import")
        val _import: Boolean? = false,
        val video: Boolean? = false,
        val activities: Boolean? = false,
        val bonuses: Boolean? = false,
        val clubs: Boolean? = false,
        val customer: Boolean? = false,
        val forms: Boolean? = false,
        val labels: Boolean? = false,
        val news: Boolean? = false,
        val notifications: Boolean? = false,
        val prizes: Boolean? = false,
        val schedules: Boolean? = false,
        val statuses: Boolean? = false,
        val trainers: Boolean? = false,
        val widget: Boolean? = false,
        val social_widget: Boolean? = false,
        val purchases: Boolean? = false,
        val trainers_choose: Boolean? = false,
        val receive_sms: Boolean? = false,
        val nomenclatures: Boolean? = false,
        val payments: Boolean? = false,
        val capacity: Boolean? = false,
        val spa: Boolean? = false
    )

    /**
     * Franchise-wide configuration with many renamed keys. For example, JSON "entryEnabled"
     * becomes preEntryEnabled and "widgetHorizon" becomes visibleWeeksCount. The first custom page
     * comes from "customPageUrl", and the rest use the numbered keys customPageUrl2 to
     * customPageUrl10. startScreenButtonInfo reads the "beginScreen" object as a map keyed by that
     * object's own property names. Integration is a domain type that Gson fills directly from this
     * JSON.
     */
    data class FranchiseJson(
        val code: String? = null,
        val title: String? = null,
        val loyaltyText: String? = null,
        val trainerSpelling: Int? = null,
        val clubSpelling: Int? = null,
        val classSpelling: Int? = null,
        val minFreezeDays: Int? = null,
        val siteUrl: String? = null,
        val vkUrl: String? = null,
        val facebookUrl: String? = null,
        val twitterUrl: String? = null,
        val instagramUrl: String? = null,
        val hashtag: String? = null,
        val vkHashtag: String? = null,
        val twitterHashtag: String? = null,
        val referralText: String? = null,
        val instagramHashtag: String? = null,
        @SerializedName("loyaltyRulesURL")
        val loyaltyRulesUrl: String? = null,
        @SerializedName("introTextLoyalty")
        val loyaltyIntroText: String? = null,
        @SerializedName("introTextPush")
        val loyaltyIntroPush: String? = null,
        @SerializedName("entryEnabled")
        val preEntryEnabled: Boolean? = false,
        val colored: Boolean? = false,
        val colorScheme: Int? = 0,
        @SerializedName("colorSchemeData")
        val colorSettings: ColorSettingsJson? = null,
        val customerScheme: CustomerSchemeJson? = null,
        @SerializedName("beginScreen")
        val startScreenButtonInfo: Map<String, StartButtonsInfoJson>? = null,
        @SerializedName("welcomeScreenParams")
        val welcomeScreenParams: WelcomeScreenParamsJson? = null,
        @SerializedName("customPageUrl")
        val customPageUrl1: String? = null,
        val customPageUrl2: String? = null,
        val customPageUrl3: String? = null,
        val customPageUrl4: String? = null,
        val customPageUrl5: String? = null,
        val customPageUrl6: String? = null,
        val customPageUrl7: String? = null,
        val customPageUrl8: String? = null,
        val customPageUrl9: String? = null,
        val customPageUrl10: String? = null,
        val countryCallingCode: Int? = null,
        val countryCallingPattern: String? = null,
        val currency: CurrencyJson? = null,
        val reserveCancellation: Int? = null,
        val reservePersonalCancellation: Int? = null,
        @SerializedName("suspendCard")
        val isSuspendingAllowed: Boolean? = null,
        @SerializedName("prolongateCard")
        val isProlongationAllowed: Boolean? = null,
        @SerializedName("bookingWithoutTrainer")
        val isBookingWithoutTrainerAllowed: Boolean? = null,
        val feedbackTopics: List<FeedbackTopicJson>? = null,
        @SerializedName("widgetHorizon")
        val visibleWeeksCount: Int? = null,
        @SerializedName("referralProgram")
        val referralProgram: Boolean? = null,
        val ratingSystem: RatingSystemJson? = null,
        val isCallButtonAtHomeScreenNeeded: Boolean? = false,
        @SerializedName("mainMenu")
        val mainMenuList: List<MenuJson>? = null,
        @SerializedName("secondaryMenu")
        val secondaryMenuList: List<MenuJson>? = null,
        val navigationItemsInfo: List<NavigationItemInfoJson>? = null,
        val integrations: List<Integration>? = null,
        val addToFavouritesEnabled: Boolean? = null,
        val addPersonalTrainingEnabled: Boolean? = null,
        val afterGroupBookingText: String? = null,
        val afterPersonalBookingText: String? = null,
        val newsAtIndex: Int? = null,
        val scheduleCategoryScreen: Boolean? = null,
        val loyaltyMode: Int? = 0,
        val intervalMorning: String? = null,
        val intervalDay: String? = null,
        val intervalEvening: String? = null,
        val salonReserveFieldsOrder: List<String>? = null
    )

    /**
     * Feedback topic entry; id and sortOrder fall back to 0 rather than null when their keys are
     * missing, so a 0 cannot be told apart from an absent value.
     */
    data class FeedbackTopicJson(
        val id: Long? = 0,
        val sortOrder: Int? = 0,
        val title: String? = null
    )

    /**
     * Rating settings read from the franchise's ratingSystem object; all three strings stay null
     * when their keys are absent.
     */
    data class RatingSystemJson(
        val trainingType: String? = null,
        val npsText0: String? = null,
        val npsText10: String? = null
    )

    /**
     * Entry of both the "mainMenu" and "secondaryMenu" lists; the JSON "sortOrder" value lands in
     * priority, and any ordering by it is left to the code that reads these lists.
     */
    data class MenuJson(
        @SerializedName("sortOrder")
        val priority: Int? = null,
        val action: String? = null,
        val title: String? = null
    )

    /**
     * Entry of navigationItemsInfo pairing an action string with an authentication requirement;
     * authNeeded stays null, not false, when the key is missing.
     */
    data class NavigationItemInfoJson(
        val action: String? = null,
        val authNeeded: Boolean? = null
    )
}
