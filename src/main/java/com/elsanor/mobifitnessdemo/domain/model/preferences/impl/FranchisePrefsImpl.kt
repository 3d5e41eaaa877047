/*
 * Persists franchise-wide settings from the server in a private SharedPreferences file and serves
 * them back to the app, with defaults when nothing is stored. update unpacks one
 * FranchiseSettingsJson into many scalar keys and Gson-serialized objects through a single editor.
 * It also keeps the in-memory start buttons, navigation items and currency in step with what it
 * writes. Design data (per-type color palettes, scheme properties, screen scheme) is loaded into
 * fields at construction, changed through update methods that write both the store and the field,
 * and then read from memory. All mutating methods are synchronized on the instance, while most
 * plain getters read preferences directly on every call.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.DayInterval
import com.elsanor.mobifitnessdemo.api.models.Features
import com.elsanor.mobifitnessdemo.api.models.FeedbackTopics
import com.elsanor.mobifitnessdemo.api.models.LoyaltyMode
import com.elsanor.mobifitnessdemo.api.models.NavigationItem
import com.elsanor.mobifitnessdemo.api.models.PhoneMask
import com.elsanor.mobifitnessdemo.api.models.RatingSystem
import com.elsanor.mobifitnessdemo.api.models.WelcomeScreenParams
import com.elsanor.mobifitnessdemo.api.models.settings.FranchiseSettingsJson
import com.elsanor.mobifitnessdemo.api.models.settings.NavigationItems
import com.elsanor.mobifitnessdemo.api.models.settings.SalonReserveFieldsOrder
import com.elsanor.mobifitnessdemo.api.network.json.CurrencyJson
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.database.Currency
import com.elsanor.mobifitnessdemo.database.CustomerScheme
import com.elsanor.mobifitnessdemo.domain.model.dto.DayHours
import com.elsanor.mobifitnessdemo.domain.model.dto.Integration
import com.elsanor.mobifitnessdemo.domain.model.dto.Integrations
import com.elsanor.mobifitnessdemo.domain.model.dto.StartButtonsInfo
import com.elsanor.mobifitnessdemo.domain.model.dto.Status
import com.elsanor.mobifitnessdemo.domain.model.dto.Statuses
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.NavigationProperties
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.entity.ScreenInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.ScreenScheme
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.DtoMapper
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs

/**
 * The Context is used to open the preferences file and to resolve color and boolean resources for
 * defaults.
 */
class FranchisePrefsImpl(
    val context: Context,
) : SimplePrefsImpl(), FranchisePrefs {

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this and gson
     * must stay above init, which already reads stored objects.
     */
    private val preferences: SharedPreferences = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()
    /**
     * Palettes keyed by type such as "canvas" or "cards"; filled for every type from
     * ColorPalette.getAllTypes at construction, emptied by clear, then refilled lazily with
     * defaults by getColorPalette.
     */
    private val paletteMap = HashMap<String, ColorPalette>()
    /**
     * Cached copies of stored objects: each is assigned in init and reassigned by clear or by its
     * own update path, and the matching getters return these fields without reading preferences.
     */
    private var schemeProperties: SchemeProperties
    private var screenScheme: ScreenScheme
    private var navigationItems: NavigationItems
    private var startButtonsInfo: StartButtonsInfo
    private var currency: Currency

    /**
     * Supply the storage and Gson instance that SimplePrefsImpl expects from its subclasses.
     */
    override val sharedPreferences: SharedPreferences get() = preferences

    override val gsonConverter: Gson get() = gson

    /**
     * For each palette type and each cached object, the stored value is used when getObject yields
     * one; otherwise a default is built from resources or a no-argument constructor, and that
     * default is not written back.
     */
    init {
        for (type in ColorPalette.getAllTypes())
            paletteMap[type] = getObject(getPaletteKey(type), ColorPalette::class.java) ?: createDefaultPalette(type)
        schemeProperties = getObject(FIELD_DESIGN_PROPERTIES, SchemeProperties::class.java) ?: createDefaultSchemeProperties()
        screenScheme = getObject(FIELD_SCREEN_SCHEME, ScreenScheme::class.java) ?: ScreenScheme()
        navigationItems = getObject(FIELD_NAVIGATION, NavigationItems::class.java) ?: NavigationItems()
        startButtonsInfo = getObject(FIELD_START_BUTTONS, StartButtonsInfo::class.java) ?: StartButtonsInfo()
        currency = getObject(FIELD_CURRENCY, Currency::class.java) ?: Currency()
    }

    /**
     * commit writes synchronously instead of queuing like apply, hence the lint suppression. The
     * cached fields are reset in memory only, so after clear hasData is false and every getter
     * returns its default until update runs again.
     */
    @SuppressLint("ApplySharedPref")
    @Synchronized
    override fun clear() {
        preferences.edit().clear().commit()
        // Palettes are not rebuilt here; getColorPalette recreates each default on its first
        // request.
        paletteMap.clear()
        schemeProperties = createDefaultSchemeProperties()
        screenScheme = ScreenScheme()
        navigationItems = NavigationItems()
        startButtonsInfo = StartButtonsInfo()
        currency = Currency()
    }

    /**
     * Returns "undefined" until update has stored a franchise code.
     */
    override fun getId(): String {
        return preferences.getString(FIELD_ID, null) ?: "undefined"
    }

    /**
     * Presence of the id key is the marker that franchise settings have been stored; clear removes
     * it.
     */
    override fun hasData(): Boolean{
        return preferences.contains(FIELD_ID)
    }

    /**
     * Writes the franchise part of settings plus features and statuses through one editor finished
     * by apply. When settings.franchise is null nothing changes at all, including features and
     * statuses. The currency goes through putObject instead of this editor, and the start buttons
     * and navigation fields change in memory before the editor is applied.
     */
    @Synchronized
    override fun update(settings: FranchiseSettingsJson) {
        val franchiseSettings = settings.franchise
        if (franchiseSettings == null) return
        val editor = preferences.edit()
        editor.putString(FIELD_ID, franchiseSettings.code)

        editor.putIntNullable(FIELD_CLUB_SPELLING, franchiseSettings.clubSpelling)
        editor.putIntNullable(FIELD_TRAINER_SPELLING, franchiseSettings.trainerSpelling)
        editor.putIntNullable(FIELD_CLASS_SPELLING, franchiseSettings.classSpelling)

        editor.putString(FIELD_SITE_URL, franchiseSettings.siteUrl)
        editor.putString(FIELD_HASH_TWITTER_TAG, franchiseSettings.twitterHashtag)
        editor.putString(FIELD_HASH_TWITTER_URL, franchiseSettings.twitterUrl)
        editor.putString(FIELD_HASH_INSTAGRAM_TAG, franchiseSettings.instagramHashtag)
        editor.putString(FIELD_HASH_INSTAGRAM_URL, franchiseSettings.instagramUrl)
        editor.putString(FIELD_HASH_VK_TAG, franchiseSettings.vkHashtag)
        editor.putString(FIELD_HASH_VK_URL, franchiseSettings.vkUrl)

        editor.putBooleanNullable(FIELD_PRE_ENTRY_ENABLED, franchiseSettings.preEntryEnabled)
        // Missing cancellation values are stored as -1 so getReserveCancellation can turn them
        // back into null: null becomes -1 on write and null on read, while 30 round-trips as 30. A
        // real -1 from the server would also read back as null.
        editor.putInt(FIELD_RESERVE_CANCELLATION_GROUP, franchiseSettings.reserveCancellation ?: -1)
        editor.putInt(FIELD_RESERVE_CANCELLATION_PERSONAL, franchiseSettings.reservePersonalCancellation ?: -1)
        editor.putString(FIELD_RESERVE_BOOKING_TEXT_GROUP, franchiseSettings.afterGroupBookingText)
        editor.putString(FIELD_RESERVE_BOOKING_TEXT_PERSONAL, franchiseSettings.afterPersonalBookingText)
        editor.putString(FIELD_RATING_SYSTEM, convertToString(DtoMapper.createRatingSystem(franchiseSettings.ratingSystem)))
        updateCurrency(franchiseSettings.currency)

        editor.putBooleanNullable(FIELD_BOOKING_WITHOUT_TRAINER_ALLOWED, franchiseSettings.isBookingWithoutTrainerAllowed)

        // The morning, day and evening interval strings are parsed separately and the three
        // results are stored together as one serialized DayHours.
        editor.putString(
            FIELD_DAY_HOURS,
            convertToString(
                DayHours(
                    DayInterval.parseString(franchiseSettings.intervalMorning),
                    DayInterval.parseString(franchiseSettings.intervalDay),
                    DayInterval.parseString(franchiseSettings.intervalEvening),
                )
            )
        )

        editor.putString(FIELD_CUSTOMER_SCHEME, convertToString(franchiseSettings.customerScheme?.let { DtoMapper.createCustomerScheme(it) }))
        // The cached field is replaced first and the same object is then serialized, so memory and
        // storage hold equal content once apply completes.
        startButtonsInfo = DtoMapper.createStartButtonsInfo(franchiseSettings.startScreenButtonInfo)
        editor.putString(FIELD_START_BUTTONS, convertToString(startButtonsInfo))
        editor.putBooleanNullable(FIELD_COLORED_SCHEME, franchiseSettings.colored)
        // getAllowedNavigationActions and findNavigationItemByAction see the new items
        // immediately, even before apply has finished writing them.
        navigationItems = DtoMapper.createNavigationItems(franchiseSettings)
        editor.putString(FIELD_NAVIGATION, convertToString(navigationItems))

        // Ten custom page URLs go under keys built by getCustomUrlKey; index 3, for example, gives
        // "customUrl:3", which getCustomUrl reads back by the same index.
        editor.putString(getCustomUrlKey(1), franchiseSettings.customPageUrl1)
        editor.putString(getCustomUrlKey(2), franchiseSettings.customPageUrl2)
        editor.putString(getCustomUrlKey(3), franchiseSettings.customPageUrl3)
        editor.putString(getCustomUrlKey(4), franchiseSettings.customPageUrl4)
        editor.putString(getCustomUrlKey(5), franchiseSettings.customPageUrl5)
        editor.putString(getCustomUrlKey(6), franchiseSettings.customPageUrl6)
        editor.putString(getCustomUrlKey(7), franchiseSettings.customPageUrl7)
        editor.putString(getCustomUrlKey(8), franchiseSettings.customPageUrl8)
        editor.putString(getCustomUrlKey(9), franchiseSettings.customPageUrl9)
        editor.putString(getCustomUrlKey(10), franchiseSettings.customPageUrl10)

        editor.putString(FIELD_LOYALTY_RULES, franchiseSettings.loyaltyRulesUrl)
        // Missing booleans here are stored as false, whereas suspension and prolongation below
        // default to true.
        editor.putBoolean(FIELD_SCHEDULE_CATEGORY_SCREEN, franchiseSettings.scheduleCategoryScreen ?: false)
        editor.putIntNullable(FIELD_START_SCREEN_NEWS_COUNT, franchiseSettings.newsAtIndex)
        editor.putBooleanNullable(FIELD_CALL_BUTTON, franchiseSettings.isCallButtonAtHomeScreenNeeded)
        editor.putString(FIELD_REFERRAL_TEXT, franchiseSettings.referralText)
        editor.putString(FIELD_FRANCHISE_TITLE, franchiseSettings.title)
        editor.putBoolean(FIELD_REFERRAL_PROGRAM, franchiseSettings.referralProgram ?: false)

        // A loyalty mode name that fromRestName cannot resolve, or a missing one, is stored as
        // SAVING_AND_WITHDRAWAL, the same value getLoyaltyMode returns when the key is absent.
        val loyaltyMode = LoyaltyMode.Companion.fromRestName(franchiseSettings.loyaltyMode) ?: LoyaltyMode.SAVING_AND_WITHDRAWAL
        editor.putIntNullable(FIELD_LOYALTY_MODE, loyaltyMode.restValue)

        editor.putString(FIELD_LOYALTY_TEXT, franchiseSettings.loyaltyText)
        editor.putString(FIELD_LOYALTY_INTRO, franchiseSettings.loyaltyIntroText)

        // When the server omits these flags they are stored as true, yet the getters report false
        // while the key is absent, so the answer before the first update differs from the answer
        // after an update without the flags.
        editor.putBoolean(FIELD_CARD_SUSPENSION, franchiseSettings.isSuspendingAllowed ?: true)
        editor.putBoolean(FIELD_CARD_PROLONGATION, franchiseSettings.isProlongationAllowed ?: true)
        editor.putIntNullable(FIELD_MIN_FREEZE_DAYS, franchiseSettings.minFreezeDays)
        // The calling code passes through toInt and back to a string, so only its integer form is
        // stored beside the pattern; a null code stays null.
        editor.putString(
            FIELD_COUNTRY,
            convertToString(
                PhoneMask(
                    franchiseSettings.countryCallingCode?.toInt()?.toString(),
                    franchiseSettings.countryCallingPattern
                )
            )
        )
        // Without a server value, the Config setting decides what is stored.
        editor.putBoolean(FIELD_ADD_FAVOURITES_ENABLED, franchiseSettings.addToFavouritesEnabled ?: Config.isAddFavouritesEnabled())
        // A missing list is stored as an empty Integrations, which getIntegration then answers
        // with null through its empty-list check.
        editor.putString(
            FIELD_INTEGRATIONS,
            convertToString(Integrations(franchiseSettings.integrations ?: emptyList()))
        )

        editor.putString(
            FIELD_SALON_RESERVE_FIELDS_ORDER,
            convertToString(SalonReserveFieldsOrder(franchiseSettings.salonReserveFieldsOrder ?: emptyList()))
        )

        // Features and the welcome screen are removed rather than overwritten when absent, so
        // getFeatures falls back to Features() and getWelcomeScreenInfo returns null instead of
        // returning data from an earlier update.
        val features = settings.features?.let { DtoMapper.createFeatures(it) }
        if (features == null) {
            editor.remove(FIELD_FEATURES)
        } else {
            editor.putString(FIELD_FEATURES, convertToString(features))
        }

        // The week count is at least 1 when given and 2 when missing: 0 is stored as 1, 5 as 5 and
        // null as 2, which matches the getter's default.
        editor.putInt(FIELD_SCHEDULE_WEEKS, franchiseSettings.visibleWeeksCount?.coerceAtLeast(1) ?: 2)
        if (franchiseSettings.welcomeScreenParams == null) {
            editor.remove(FIELD_WELCOME_SCREEN)
        } else{
            editor.putString(FIELD_WELCOME_SCREEN, convertToString(DtoMapper.createWelcomeScreenParams(franchiseSettings.welcomeScreenParams)))
        }

        // Each topic is mapped individually; a missing list becomes an empty FeedbackTopics.
        val feedbackTopics =
            franchiseSettings.feedbackTopics?.map{ DtoMapper.createFeedbackTopic(it) } ?: emptyList()
        editor.putString(
            FIELD_FEEDBACK_TOPICS,
            convertToString(FeedbackTopics(feedbackTopics))
        )

        // Statuses come from the top level of settings, not from its franchise part.
        editor.putString(
            FIELD_STATUSES,
            convertToString(DtoMapper.createStatuses(settings.statuses))
        )

        // Sync the stored "authorized-only" screen flags with the navigation items that require auth
        val allAuthKeysFromPreferences = mutableListOf<String>()

        // preferences.all reflects the stored state before this editor is applied, so this
        // collects the auth flags left by the previous update.
        for (k in preferences.all.keys) {
            if (k.startsWith(AUTH_SCREEN_PREFIX))
                allAuthKeysFromPreferences.add(k)
        }

        // Keys for navigation items whose authNeeded is exactly true; an item with a null action
        // gets a null key from getAuthScreenKey and is dropped by mapNotNull. The whole list is
        // null when navigationItemsInfo is null.
        val allAuthScreensKeysForAdd =
            franchiseSettings.navigationItemsInfo?.filter { item -> item.authNeeded == true }
                ?.map { item -> getAuthScreenKey(item.action) }
                ?.mapNotNull { s -> s }
                ?.toMutableList()

        // Only keys not already stored are written, each as true.
        allAuthScreensKeysForAdd?.let { allAuthScreensKeysForAddNotNull ->
            val itemsForAdd =
                allAuthScreensKeysForAddNotNull.filter { it !in allAuthKeysFromPreferences }
            for (k in itemsForAdd) {
                editor.putBooleanNullable(k, true)
            }
        }

        // Stored flags no longer wanted are removed, and all of them go when navigationItemsInfo
        // is null. Example: stored authorized:home and authorized:shop with new auth items shop
        // and news gives a write of authorized:news and a removal of authorized:home, while
        // authorized:shop stays.
        val itemsForRemove = allAuthKeysFromPreferences.filter { allAuthScreensKeysForAdd == null || it !in allAuthScreensKeysForAdd }
        for (k in itemsForRemove)
            editor.remove(k)


        // With the authOnStart resource set, the home screen is flagged as authorized-only; this
        // runs after the sync so it is the last edit to that key in this editor.
        if (context.resources.getBoolean(R.bool.authOnStart)) {
            val homeKey = getAuthScreenKey("home")
            if (homeKey != null) {
                editor.putBooleanNullable(homeKey, true)
            }
        }

        // apply queues the write asynchronously, unlike the commit used in clear.
        editor.apply()
    }

    /**
     * Union of every cached navigation item action with the action types of both the anonymous and
     * the authorized variant of each start screen button; toSet drops duplicates, so an action
     * used in both places appears once.
     */
    override fun getAllowedNavigationActions(): Set<String> {
        val navigationItems = getNavigationItems()
        val actions = navigationItems.map { it.action }
        val startScreenButtonsInfo = getStartButtons().buttonsMap.flatMap {
            listOf(
                it.value.anonymousInfo.actionType,
                it.value.authInfo.actionType,
            )
        }

        return listOf(
            actions,
            startScreenButtonsInfo
        ).flatten().toSet()
    }

    /**
     * Called from update, which already holds the instance lock; JVM monitors are reentrant, so
     * the nested synchronized entry does not block. A missing currency resets both the field and
     * the stored value to Currency().
     */
    @Synchronized
    private fun updateCurrency(currencyJson: CurrencyJson?) {
        val currency = currencyJson?.let { DtoMapper.createCurrency(it) } ?: Currency()
        this.currency = currency
        putObject(FIELD_CURRENCY, currency)
    }

    /**
     * The three spelling getters return 0 when no value is stored.
     */
    override fun getClubSpelling(): Int {
        return preferences.getInt(FIELD_CLUB_SPELLING, 0)
    }

    override fun getTrainerSpelling(): Int {
        return preferences.getInt(FIELD_TRAINER_SPELLING, 0)
    }

    override fun getClassSpelling(): Int {
        return preferences.getInt(FIELD_CLASS_SPELLING, 0)
    }

    override fun isBookingWithoutTrainerAllowed(): Boolean {
        return preferences.getBoolean(FIELD_BOOKING_WITHOUT_TRAINER_ALLOWED, false)
    }

    override fun getSiteUrl(): String? {
        return preferences.getString(FIELD_SITE_URL, null)
    }

    override fun getTwitterTag(): String? {
        return preferences.getString(FIELD_HASH_TWITTER_TAG, null)
    }

    override fun getTwitterUrl(): String? {
        return preferences.getString(FIELD_HASH_TWITTER_URL, null)
    }

    override fun getInstagramTag(): String? {
        return preferences.getString(FIELD_HASH_INSTAGRAM_TAG, null)
    }

    override fun getInstagramUrl(): String? {
        return preferences.getString(FIELD_HASH_INSTAGRAM_URL, null)
    }

    override fun getVkTag(): String? {
        return preferences.getString(FIELD_HASH_VK_TAG, null)
    }

    override fun getVkUrl(): String? {
        return preferences.getString(FIELD_HASH_VK_URL, null)
    }

    override fun isPreEntryEnabled(): Boolean {
        return preferences.getBoolean(FIELD_PRE_ENTRY_ENABLED, false)
    }

    /**
     * Picks the group or personal key by the flag and turns the -1 placeholder written by update
     * back into null.
     */
    override fun getReserveCancellation(group: Boolean): Int? {
        return preferences.getInt(if (group) FIELD_RESERVE_CANCELLATION_GROUP else FIELD_RESERVE_CANCELLATION_PERSONAL, -1).let { if (it == -1) null else it }
    }

    override fun getAfterBookingText(group: Boolean): String? {
        return preferences.getString(if (group) FIELD_RESERVE_BOOKING_TEXT_GROUP else FIELD_RESERVE_BOOKING_TEXT_PERSONAL, null)
    }

    override fun isAutoGeneratedCard(): Boolean {
        return preferences.getBoolean(FIELD_AUTO_GENERATED_CARD, false)
    }

    /**
     * Unlike currency, start buttons and navigation, this and the other object getters below
     * deserialize from storage on each call; when getObject yields null the getter returns
     * RatingSystem().
     */
    override fun getRatingSystem(): RatingSystem {
        return getObject(FIELD_RATING_SYSTEM, RatingSystem::class.java) ?: RatingSystem()
    }

    /**
     * Served from the field kept in step by updateCurrency, not from storage.
     */
    override fun getCurrency(): Currency {
        return currency
    }

    /**
     * Null when no day hours have been stored.
     */
    override fun getDayHours(): DayHours? {
        return getObject(FIELD_DAY_HOURS, DayHours::class.java)
    }

    override fun getCustomerScheme(): CustomerScheme {
        return getObject(FIELD_CUSTOMER_SCHEME, CustomerScheme::class.java) ?: CustomerScheme()
    }

    override fun isColoredScheme(): Boolean {
        return preferences.getBoolean(FIELD_COLORED_SCHEME, false)
    }

    /**
     * Returns the cached field, which is StartButtonsInfo() until stored data or update supplies
     * one.
     */
    override fun getStartButtons() = startButtonsInfo

    /**
     * False when the key is absent, even though update itself falls back to the Config value.
     */
    override fun isAddToFavouritesEnabled(): Boolean {
        return preferences.getBoolean(FIELD_ADD_FAVOURITES_ENABLED, false)
    }

    override fun getFeatures(): Features {
        return getObject(FIELD_FEATURES, Features::class.java) ?: Features()
    }

    /**
     * Unwraps the stored Statuses wrapper; an absent entry gives an empty list.
     */
    override fun getStatuses(): List<Status> {
        return getObject(FIELD_STATUSES, Statuses::class.java)?.items ?: emptyList()
    }

    override fun getNavigationItems() = navigationItems.items

    /**
     * The first item with a matching action wins; with no match the ITEM_NONE placeholder is
     * returned rather than null.
     */
    override fun findNavigationItemByAction(action: String): NavigationItem {
        return getNavigationItems().firstOrNull { it.action == action } ?: NavigationItem.ITEM_NONE
    }

    /**
     * index goes into the key as-is, so only 1 to 10 can find what update wrote; other values give
     * null.
     */
    override fun getCustomUrl(index: Int): String? {
        return preferences.getString(getCustomUrlKey(index), null)
    }

    override fun getLoyaltyRulesUrl(): String? {
        return preferences.getString(FIELD_LOYALTY_RULES, null)
    }

    override fun isScheduleCategoryScreen(): Boolean {
        return preferences.getBoolean(FIELD_SCHEDULE_CATEGORY_SCREEN, false)
    }

    /**
     * Falls back to 5 when no count is stored.
     */
    override fun getStartScreenNewsCount(): Int {
        return preferences.getInt(FIELD_START_SCREEN_NEWS_COUNT, 5)
    }

    override fun isCallButtonEnabled(): Boolean {
        return preferences.getBoolean(FIELD_CALL_BUTTON, false)
    }

    override fun getReferralText(): String? {
        return preferences.getString(FIELD_REFERRAL_TEXT, null)
    }

    override fun getFranchiseTitle(): String? {
        return preferences.getString(FIELD_FRANCHISE_TITLE, null)
    }

    override fun hasReferralProgram(): Boolean {
        return preferences.getBoolean(FIELD_REFERRAL_PROGRAM, false)
    }

    override fun getLoyaltyMode(): Int {
        return preferences.getInt(FIELD_LOYALTY_MODE, LoyaltyMode.SAVING_AND_WITHDRAWAL.restValue)
    }

    override fun getLoyaltyText(): String? {
        return preferences.getString(FIELD_LOYALTY_TEXT, null)
    }

    override fun getLoyaltyIntro(): String? {
        return preferences.getString(FIELD_LOYALTY_INTRO, null)
    }

    override fun isCardSuspensionAllowed(): Boolean {
        return preferences.getBoolean(FIELD_CARD_SUSPENSION, false)
    }

    override fun isCardProlongationAllowed(): Boolean {
        return preferences.getBoolean(FIELD_CARD_PROLONGATION, false)
    }

    /**
     * Defaults to 2, matching the value update stores for a missing count.
     */
    override fun getVisibleWeeksCount(): Int {
        return preferences.getInt(FIELD_SCHEDULE_WEEKS, 2)
    }

    /**
     * Returns 0, not null, when no value is stored.
     */
    override fun getMinFreezeDays(): Int? {
        return preferences.getInt(FIELD_MIN_FREEZE_DAYS, 0)
    }

    override fun getWelcomeScreenInfo(): WelcomeScreenParams? {
        return getObject(FIELD_WELCOME_SCREEN, WelcomeScreenParams::class.java)
    }

    /**
     * Maps a navigation action to an integration id through the fixed table, then returns the
     * first stored integration whose id equals it ignoring case; "lfconnect" looks for
     * "lifefitness", so an item with id "LifeFitness" matches. Returns null when nothing is
     * stored, the list is empty, the action is not in the table or no id matches.
     */
    override fun getIntegration(navigationAction: String): Integration? {
        val integrations = getObject(FIELD_INTEGRATIONS, Integrations::class.java) ?: return null
        if (integrations.items.isEmpty()) return null

        val map = mapOf(
            "mywellnesscloud" to "mvc",
            "myeappaudio" to "myeappaudio",
            "lfconnect" to "lifefitness"
        )

        val integrationId = map[navigationAction] ?: return null
        return integrations.items.firstOrNull { it.id.equals(integrationId, ignoreCase = true) }
    }

    override fun getSalonReserveFieldsOrder(): SalonReserveFieldsOrder {
        return getObject(FIELD_SALON_RESERVE_FIELDS_ORDER, SalonReserveFieldsOrder::class.java) ?: SalonReserveFieldsOrder()
    }

    /**
     * Falls back to PhoneMask.default when no mask is stored.
     */
    override fun getPhoneMask(): PhoneMask {
        return getObject(FIELD_COUNTRY, PhoneMask::class.java) ?: PhoneMask.default
    }

    override fun getFeedbackTopics(): FeedbackTopics {
        return getObject(FIELD_FEEDBACK_TOPICS, FeedbackTopics::class.java) ?: FeedbackTopics(emptyList())
    }

    /**
     * A null screen has no key, and the early return inside the argument gives false; an absent
     * flag also gives false.
     */
    override fun isScreenAuthorizedOnly(screen: String?): Boolean {
        return preferences.getBoolean(getAuthScreenKey(screen) ?: return false, false)
    }

    /**
     * Persists first and then replaces the cached entry, both under the instance lock shared with
     * getColorPalette.
     */
    @Synchronized
    override fun updateColorPalette(type: String, palette: ColorPalette) {
        putObject(getPaletteKey(type), palette)
        paletteMap[type] = palette
    }

    /**
     * Unknown types, and types emptied by clear, get a default palette that is cached but not
     * stored, so it lasts until clear or updateColorPalette replaces it.
     */
    @Synchronized
    override fun getColorPalette(type: String): ColorPalette {
        var palette = paletteMap[type]
        if (palette == null) {
            palette = createDefaultPalette(type)
            paletteMap[type] = palette
        }
        return palette
    }

    @Synchronized
    override fun updateScreenScheme(scheme: ScreenScheme) {
        putObject(FIELD_SCREEN_SCHEME, scheme)
        screenScheme = scheme
    }

    @Synchronized
    override fun getScreenInfo(block: String?): ScreenInfo? {
        if (block == null) return null
        return screenScheme.screens[block]
    }

    @Synchronized
    override fun updateSchemeProperties(properties: SchemeProperties) {
        putObject(FIELD_DESIGN_PROPERTIES, properties)
        schemeProperties = properties
    }

    @Synchronized
    override fun getSchemeProperties(): SchemeProperties {
        return schemeProperties
    }

    /**
     * Only "cards" gets its own palette; "canvas" and every other type get the canvas palette.
     */
    private fun createDefaultPalette(type: String): ColorPalette {
        return when (type) {
            "canvas" -> createCanvasPalette()
            "cards" -> createCardsPalette()
            else -> createCanvasPalette()
        }
    }

    /**
     * Built from resource colors; init uses it when nothing is stored and clear uses it
     * unconditionally.
     */
    private fun createDefaultSchemeProperties(): SchemeProperties {
        val navigationProperties = NavigationProperties(
            "main1",
            "color",
            getResourceColor(R.color.paletteBg),
            getResourceColor(R.color.paletteIcon),
            getResourceColor(R.color.paletteSideMenuTextPrimary),
            getResourceColor(R.color.paletteSpacer),
            getResourceColor(R.color.palettePrimary),
            getResourceColor(R.color.paletteBg),
            getResourceColor(R.color.paletteWarning),
        )

        return SchemeProperties(
            0,
            "common1",
            navigationProperties
        )
    }

    /**
     * Differs from createCardsPalette only in its second argument, paletteBg here and
     * paletteSpacer there.
     */
    private fun createCanvasPalette(): ColorPalette {
        return ColorPalette(
            getResourceColor(R.color.palettePrimary),
            getResourceColor(R.color.paletteBg),
            getResourceColor(R.color.paletteBg),
            getResourceColor(R.color.paletteDivider),
            getResourceColor(R.color.paletteSpacer),
            getResourceColor(R.color.paletteTextPrimary),
            getResourceColor(R.color.paletteTextSecondary),
            getResourceColor(R.color.paletteTextFade),
            getResourceColor(R.color.paletteWarning),
            getResourceColor(R.color.paletteLink),
            getResourceColor(R.color.palettePositive),
            getResourceColor(R.color.paletteTextPrimary),
            getResourceColor(R.color.paletteTextPrimary),
            getResourceColor(R.color.paletteButtonBg),
            getResourceColor(R.color.paletteButtonBorder),
            getResourceColor(R.color.paletteButtonText),
            0,
            getResourceColor(R.color.paletteButtonText),
            getResourceColor(R.color.paletteIcon),

            getResourceColor(R.color.paletteSectionBg),
            getResourceColor(R.color.paletteSectionText),

            getResourceColor(R.color.paletteButtonBg),
            getResourceColor(R.color.paletteButtonText),
        )
    }

    private fun createCardsPalette(): ColorPalette {
        return ColorPalette(
            getResourceColor(R.color.palettePrimary),
            getResourceColor(R.color.paletteSpacer),
            getResourceColor(R.color.paletteBg),
            getResourceColor(R.color.paletteDivider),
            getResourceColor(R.color.paletteSpacer),
            getResourceColor(R.color.paletteTextPrimary),
            getResourceColor(R.color.paletteTextSecondary),
            getResourceColor(R.color.paletteTextFade),
            getResourceColor(R.color.paletteWarning),
            getResourceColor(R.color.paletteLink),
            getResourceColor(R.color.palettePositive),
            getResourceColor(R.color.paletteTextPrimary),
            getResourceColor(R.color.paletteTextPrimary),
            getResourceColor(R.color.paletteButtonBg),
            getResourceColor(R.color.paletteButtonBorder),
            getResourceColor(R.color.paletteButtonText),
            0,
            getResourceColor(R.color.paletteButtonText),
            getResourceColor(R.color.paletteIcon),

            getResourceColor(R.color.paletteSectionBg),
            getResourceColor(R.color.paletteSectionText),

            getResourceColor(R.color.paletteButtonBg),
            getResourceColor(R.color.paletteButtonText),
        )
    }

    /**
     * ContextCompat.getColor resolves the resource to a packed ARGB int, applying the context's
     * theme where the platform supports it.
     */
    private fun getResourceColor(colorResId: Int): Int {
        return ContextCompat.getColor(context, colorResId)
    }

    companion object {
        /**
         * Every key below lives in this one file, so clear removes all of them together.
         */
        private const val STORAGE_NAME = "franchise_preferences"
        private const val FIELD_ID = "id"

        private const val FIELD_CLUB_SPELLING = "clubSpelling"
        private const val FIELD_TRAINER_SPELLING = "trainerSpelling"
        private const val FIELD_CLASS_SPELLING = "classSpelling"

        private const val FIELD_SITE_URL = "siteUrl"
        private const val FIELD_HASH_TWITTER_TAG = "twitterHashtag"
        private const val FIELD_HASH_TWITTER_URL = "twitterUrl"
        private const val FIELD_HASH_INSTAGRAM_TAG = "instagramHashtag"
        private const val FIELD_HASH_INSTAGRAM_URL = "instagramUrl"
        private const val FIELD_HASH_VK_TAG = "vkHashtag"
        private const val FIELD_HASH_VK_URL = "vkUrl"

        private const val FIELD_PRE_ENTRY_ENABLED = "preEntryEnabled"
        private const val FIELD_RESERVE_CANCELLATION_GROUP = "reserveCancellation"
        private const val FIELD_RESERVE_CANCELLATION_PERSONAL = "reservePersonalCancellation"
        private const val FIELD_RESERVE_BOOKING_TEXT_GROUP = "afterGroupBookingText"
        private const val FIELD_RESERVE_BOOKING_TEXT_PERSONAL = "afterPersonalBookingText"
        private const val FIELD_AUTO_GENERATED_CARD = "autoGeneratedCard"
        private const val FIELD_RATING_SYSTEM = "ratingSystem"
        private const val FIELD_CURRENCY = "currency"
        private const val FIELD_BOOKING_WITHOUT_TRAINER_ALLOWED = "isBookingWithoutTrainerAllowed"
        private const val FIELD_DAY_HOURS = "dayHours"
        private const val FIELD_CUSTOMER_SCHEME = "customerScheme"
        private const val FIELD_COLORED_SCHEME = "coloredScheme"
        private const val FIELD_START_BUTTONS = "startScreenButtonInfo"
        private const val FIELD_ADD_FAVOURITES_ENABLED = "addFavouritesEnabled"

        private const val FIELD_FEATURES = "features"
        private const val FIELD_SCHEDULE_WEEKS = "visibleWeeksCount"
        private const val FIELD_WELCOME_SCREEN = "welcomeScreenInfo"
        private const val FIELD_STATUSES = "statuses"
        private const val FIELD_NAVIGATION = "navigation"
        /**
         * Prefix keys: "customUrl:", "palette:" and "authorized:" are followed by an index, a
         * palette type or a screen action.
         */
        private const val FIELD_CUSTOM_URL = "customUrl:"
        private const val FIELD_LOYALTY_RULES = "loyaltyRulesUrl"
        private const val FIELD_SCHEDULE_CATEGORY_SCREEN = "isScheduleCategoryScreen"
        private const val FIELD_START_SCREEN_NEWS_COUNT = "startScreenNewsCount"
        private const val FIELD_CALL_BUTTON = "isCallButtonEnabled"
        private const val FIELD_REFERRAL_TEXT = "referralText"
        private const val FIELD_FRANCHISE_TITLE = "title"
        private const val FIELD_REFERRAL_PROGRAM = "hasReferralProgram"
        private const val FIELD_LOYALTY_MODE = "loyaltyMode"
        private const val FIELD_LOYALTY_TEXT = "loyaltyText"
        private const val FIELD_LOYALTY_INTRO = "loyaltyIntro"
        private const val FIELD_CARD_SUSPENSION = "cardSuspensionAllowed"
        private const val FIELD_CARD_PROLONGATION = "cardProlongationAllowed"
        private const val FIELD_MIN_FREEZE_DAYS = "minFreezeDays"
        private const val FIELD_COUNTRY = "country"
        private const val FIELD_INTEGRATIONS = "integrations"
        private const val FIELD_SALON_RESERVE_FIELDS_ORDER = "salonReserveFieldsOrder"

        private const val FIELD_DESIGN_PROPERTIES = "designProperties"
        private const val FIELD_COLOR_PALETTE = "palette:"
        private const val FIELD_SCREEN_SCHEME = "screenScheme"
        private const val FIELD_FEEDBACK_TOPICS = "feedbackTopics"

        /**
         * update scans all stored keys for this prefix and may delete any match, so no other key
         * may start with it.
         */
        private const val AUTH_SCREEN_PREFIX = "authorized:"

        /**
         * A null action yields no key; callers then skip it or answer false.
         */
        private fun getAuthScreenKey(action: String?): String? {
            return if (action == null) null else AUTH_SCREEN_PREFIX + action
        }

        private fun getCustomUrlKey(index: Int): String {
            return FIELD_CUSTOM_URL + index
        }

        private fun getPaletteKey(type: String): String {
            return FIELD_COLOR_PALETTE + type
        }
    }
}
