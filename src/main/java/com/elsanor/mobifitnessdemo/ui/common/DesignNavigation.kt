/*
 * Turns navigation requests into started activities. Most screens open through
 * DesignActivity.createDesignIntent, which gets a route string, sometimes an action string and a
 * title, and a navigationItems map from key to argument Bundle (the key usually equals the route).
 * Other helpers hand off to outside apps (browser, dialer, mail, share, calendar, maps, app store)
 * and show a toast when no handler exists. startDesignNavigation maps menu action strings to these
 * launchers, and several launchers need the activity to be a NavigationDetailsProvider for titles
 * and preferences. Launchers that take a nullable requestCode pass through the private
 * startActivity overloads at the end of the file, which start for a result only when a code is
 * given.
 */
package com.elsanor.mobifitnessdemo.ui.common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.activity.SplashActivity
import com.elsanor.mobifitnessdemo.database.LatLngLocation
import com.elsanor.mobifitnessdemo.domain.model.dto.Integration
import com.elsanor.mobifitnessdemo.mvp.model.dto.CardBarcodeDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.CommentsArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.InstructorDetailsArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ScheduleItemArgsDto
import com.elsanor.mobifitnessdemo.ui.activity.AchievementsActivity
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity
import com.elsanor.mobifitnessdemo.ui.activity.GroupScheduleActivity
import com.elsanor.mobifitnessdemo.ui.activity.NewsActivity
import com.elsanor.mobifitnessdemo.ui.activity.ScheduleFilterActivity
import com.elsanor.mobifitnessdemo.ui.activity.StartActivity
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.ui.fragment.BarcodeFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ClubDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ConfirmSmsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorsFilterFragment
import com.elsanor.mobifitnessdemo.ui.fragment.NewsDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSkuDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PhotoPagerFragment
import com.elsanor.mobifitnessdemo.ui.fragment.RegistrationFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordServiceDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordStaffDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordStaffsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordSummaryFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonStaffCommentsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.VideoDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.WebViewFragment
import com.elsanor.mobifitnessdemo.utils.IntentUtils
import com.elsanor.mobifitnessdemo.utils.putParamId

/**
 * Opens url with an implicit VIEW intent and returns true only when an activity was started. A
 * null or blank url returns false with no toast, and a missing handler shows a toast and returns
 * false, so callers can branch on the result.
 */
fun Activity.startWebExternal(url: String?): Boolean {
    if (url.isNullOrBlank()) return false
    return try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        true
    } catch (ignore: ActivityNotFoundException) {
        // Only ActivityNotFoundException is caught here; the user gets a short toast instead of a
        // crash.
        Toast.makeText(this, R.string.webbrowser_not_found, Toast.LENGTH_SHORT).show()
        false
    }
}

/**
 * Opens the dialer with the number filled in. ACTION_DIAL does not place the call and needs no
 * call permission. A null or blank number is ignored with no feedback.
 */
fun Activity.startPhoneCall(phone: String?) {
    if (phone.isNullOrBlank()) return
    try {
        // Uri.fromParts treats the number as the scheme-specific part and encodes it, so
        // characters such as '#' are escaped rather than read as URI syntax.
        val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null))
        startActivity(intent)
    } catch (ignore: ActivityNotFoundException) {
        Toast.makeText(this, R.string.phone_caller_not_found, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Opens a mail composer addressed to email through a chooser. This helper checks isNullOrEmpty
 * rather than isNullOrBlank, so an address of only spaces still gets through.
 */
fun Activity.startEmailDelivery(email: String?) {
    if (email.isNullOrEmpty()) return
    try {
        // A SENDTO intent with a mailto URI narrows the candidates to apps that handle that
        // scheme.
        val emailIntent = Intent(
            Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", email, null
            )
        )
        // The chooser uses the send_email_chooser_title string as its title and lets the user pick
        // among the matching apps each time.
        startActivity(
            Intent.createChooser(
                emailIntent,
                getString(R.string.send_email_chooser_title)
            )
        )
    } catch (ignore: ActivityNotFoundException) {
        // Shown only when starting the chooser throws ActivityNotFoundException.
        Toast.makeText(this, R.string.email_sender_not_found, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Shares text as plain text through a chooser. The text is sent as given, even when it is empty.
 */
fun Activity.startSimpleShare(text: String) {
    try {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        // The text/plain type is what lets apps that accept plain-text sends appear in the
        // chooser.
        intent.type = "text/plain"
        startActivity(Intent.createChooser(intent, getString(R.string.share_activity_send)))
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, R.string.activity_not_found, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Builds one route intent per routing app, keeps the ones IntentUtils.isIntentCanBeHandled accepts
 * for the hosting activity, and then opens the single match, asks the user to pick, or shows a
 * dialog when nothing matches. A null clubLocation or a detached fragment does nothing. A null
 * fromLocation only removes the start point from the builders that take it.
 */
fun Fragment.startMapRoute(fromLocation: LatLngLocation? = null, clubLocation: LatLngLocation? = null) {
    // The destination is required because every intent builder below needs a non-null target.
    val club = clubLocation ?: return
    val activity = this.activity ?: return
    // Each pair holds a menu label resource and its intent. This order is kept in the picker, so
    // reordering the list reorders the menu.
    val routingApps = listOf(
        R.string.menu_route_google to getGoogleMapIntent(fromLocation, club),
        R.string.menu_route_huawei to getHuaweiMapIntent(club),
        R.string.menu_route_yandex_navigator to getYandexNavigatorIntent(fromLocation, club),
        R.string.menu_route_yandex to getYandexMapIntent(fromLocation, club),
        R.string.menu_route_2gis to get2GisMapIntent(club)
    )
    // Collected in the same order as routingApps, so index i here matches item i in the dialog.
    val route = arrayListOf<Pair<Int, Intent>>()
    routingApps.forEach { if (IntentUtils.isIntentCanBeHandled(activity, it.second)) route.add(it) }
    when {
        // No app can handle any route intent, so the user is told to install one instead.
        route.isEmpty() -> showRoutingDisabledDialog(this)
        // With exactly one match the app opens without asking. For example, if only the third
        // builder resolves, route holds that one pair and it opens directly.
        route.size == 1 -> route.firstOrNull()?.second?.let { IntentUtils.open(activity, it) }
        else -> {
            // Labels are resolved in route order. With two matches, a choice at position 1 opens
            // route[1].
            val routeCommands = ArrayList<String>(route.size)
            route.forEach { routeCommands.add(getString(it.first)) }
            val choiceDialogFragment = SingleChoiceBottomSheetDialogFragment.newInstance(
                items = routeCommands
            )
            // getOrNull makes a position outside the list do nothing instead of throwing.
            choiceDialogFragment.onChoiceHandler = { _, position ->
                route.getOrNull(position)?.second?.let { IntentUtils.open(activity, it) }
            }
            // The sheet goes on the activity's fragment manager with no tag, and its handler
            // captures the activity, not the fragment.
            choiceDialogFragment.show(activity.supportFragmentManager, null)
        }
    }
}

/**
 * Shows a single-button message dialog on the fragment's parent fragment manager, and does nothing
 * when the fragment has no context.
 */
private fun showRoutingDisabledDialog(fragment: Fragment) {
    val context = fragment.context ?: return
    AlertDialogFragment.AlertDialogBuilder(context)
        .setMessage(R.string.install_routing_app)
        .setPositiveButtonText(R.string.ok)
        .build()
        .show(fragment.parentFragmentManager, null)
}

/**
 * Builds an https maps URL and adds saddr and daddr as "lat,lng" only for non-null points; the
 * builder percent-encodes these values. setPackage limits resolution to that one app, so the
 * earlier handle check fails when the app is not installed, even though a browser could open the
 * URL.
 */
private fun getGoogleMapIntent(from: LatLngLocation? = null, to: LatLngLocation? = null): Intent {
    val uriBuilder = Uri.Builder().scheme("https").authority("maps.google.com").path("maps")
    if (from != null) uriBuilder.appendQueryParameter("saddr", "${from.lat},${from.lng}")
    if (to != null) uriBuilder.appendQueryParameter("daddr", "${to.lat},${to.lng}")
    return Intent(Intent.ACTION_VIEW, uriBuilder.build()).setPackage("com.google.android.apps.maps")
}

/**
 * Any app or browser that handles the https link can resolve this intent, because no package is
 * set.
 */
private fun getYandexMapIntent(from: LatLngLocation? = null, to: LatLngLocation? = null): Intent {
    val uriBuilder = Uri.Builder().scheme("https").authority("yandex.ru").path("maps")
    // listOfNotNull drops missing points and keeps the origin first, and
    // DesignNavigationLatLngText formats each one. With both points present the value is
    // origin~destination, and with only a destination it is that one point.
    val rtext = listOfNotNull(from, to).joinToString(separator = "~",
        transform = DesignNavigationLatLngText
    )
    // The parameter is added only when at least one point produced text, so a bare maps URL is
    // sent when both are null.
    if (rtext.isNotBlank()) uriBuilder.appendQueryParameter("rtext", rtext)
    return Intent(Intent.ACTION_VIEW, uriBuilder.build())
}

/**
 * Uses a custom action with coordinates as extras instead of a URI, and is pinned to the navigator
 * package. The start extras are added only when from is known.
 */
private fun getYandexNavigatorIntent(from: LatLngLocation? = null, to: LatLngLocation): Intent {
    val intent = Intent("ru.yandex.yandexnavi.action.BUILD_ROUTE_ON_MAP")
    if (from != null) {
        intent.putExtra("lat_from", from.lat)
        intent.putExtra("lon_from", from.lng)
    }
    intent.putExtra("lat_to", to.lat)
    intent.putExtra("lon_to", to.lng)
    return intent.setPackage("ru.yandex.yandexnavi")
}

/**
 * Passes only the destination through a custom mapapp scheme and never the origin. No package is
 * set, so any app registered for that scheme can resolve it.
 */
private fun getHuaweiMapIntent(to: LatLngLocation): Intent {
    val uri = Uri.parse("mapapp://route?daddr=${to.lat},${to.lng}")
    return Intent(Intent.ACTION_VIEW, uri)
}

/**
 * Puts longitude before latitude in the final path segment, unlike the other builders, which use
 * "lat,lng". It then pins the intent to one package.
 */
private fun get2GisMapIntent(to: LatLngLocation): Intent {
    val uriBuilder = Uri.Builder().scheme("dgis").authority("2gis.ru")
        .path("routeSearch/rsType/car")
        .appendPath("to").appendPath("${to.lng},${to.lat}")
    return Intent(Intent.ACTION_VIEW, uriBuilder.build()).setPackage("ru.dublgis.dgismobile")
}

/**
 * Opens the calendar's insert screen with the event filled in, so the user confirms before
 * anything is saved. Times are epoch milliseconds. The empty-string defaults are still added as
 * extras.
 */
fun Activity.startCalendarEvent(
    beginTimeMillis: Long,
    endTimeMillis: Long,
    title: String = "",
    address: String = ""
) {
    try {
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTimeMillis)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTimeMillis)
            .putExtra(CalendarContract.Events.TITLE, title)
            .putExtra(CalendarContract.Events.EVENT_LOCATION, address)
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // A long toast is used when no calendar app handles the insert intent.
        Toast.makeText(this, R.string.calendar_activity_not_found_error_message, Toast.LENGTH_LONG).show()
    }
}

/**
 * Finishing after starting removes the current activity, so Back does not return to it from the
 * start screen.
 */
fun Activity.startDesignMain() {
    startActivity(StartActivity.createIntent(this))
    finish()
}

/**
 * Passes route and action with no navigationItems, so no argument Bundle is attached for the
 * screen.
 */
fun Activity.startDesignAbout() {
    startActivity(
        DesignActivity.createDesignIntent(
            context = this,
            route = "about_app",
            action = "about_app",
            title = getString(R.string.activity_title_about)
        )
    )
}

/**
 * The barcode goes into a Bundle stored under "local/barcode", the same key as the route. Most
 * launchers below follow this pairing.
 */
fun Activity.startDesignBarcode(barcode: CardBarcodeDto) {
    val barcodeDetails = BarcodeFragment.withArguments(barcode = barcode)
    val navigationItems = mapOf(
        "local/barcode" to barcodeDetails
    )
    val intent = DesignActivity.createDesignIntent(
        context = this,
        route = "local/barcode",
        navigationItems = navigationItems
    )
    startActivity(intent)
}

/**
 * Delegates to the Context builder so both entry points share the same route, action and title.
 */
fun Activity.startDesignNotificationList() {
    val intent = getDesignNotificationListIntent()
    startActivity(intent)
}

/**
 * Returns the intent without starting it, so a caller that holds only a Context can start or wrap
 * it itself.
 */
fun Context.getDesignNotificationListIntent(): Intent {
    return DesignActivity.createDesignIntent(
        context = this,
        route = "notifications",
        action = "notifications",
        title = getString(R.string.screen_title_notifications)
    )
}

/**
 * Unlike the notification list, no action is passed here, only a route and a title.
 */
fun Activity.startDesignNotificationSettings() {
    val intent = DesignActivity.createDesignIntent(
        context = this,
        route = "notifications_settings",
        title = getString(R.string.activity_title_notification_settings)
    )
    startActivity(intent)
}

fun Activity.startDesignFeedback() {
    val intent = DesignActivity.createDesignIntent(
        context = this,
        route = "feedback",
        action = "feedback",
        title = getString(R.string.feedback_activity_title)
    )
    startActivity(intent)
}

/**
 * select is checked before setDefault, and a non-null requestCode switches to
 * startActivityForResult. For example, select=true, setDefault=true, requestCode=5 starts the
 * select list for result 5.
 */
fun Activity.startDesignClubList(
    select: Boolean = false, setDefault: Boolean = false,
    requestCode: Int? = null
) {
    when {
        select && requestCode != null ->
            startActivityForResult(ClubListActivity.createSelectIntent(this), requestCode)
        select -> startActivity(ClubListActivity.createSelectIntent(this))
        setDefault && requestCode != null ->
            startActivityForResult(ClubListActivity.createSetDefaultIntent(this), requestCode)
        setDefault -> startActivity(ClubListActivity.createSetDefaultIntent(this))
        // Reached only when both flags are false, because any true flag matched an earlier branch.
        // requestCode is ignored here.
        !setDefault && !select -> startActivity(ClubListActivity.createIntent(this))
    }
}

/**
 * The fragment version routes results back to the fragment through the private helper. customerId
 * is used only by the set-default intent. A detached fragment does nothing.
 */
fun Fragment.startDesignClubList(
    select: Boolean = false, setDefault: Boolean = false,
    customerId: String = "",
    requestCode: Int? = null
) {
    val activity = activity ?: return
    when {
        select ->
            startActivity(ClubListActivity.createSelectIntent(activity), requestCode)
        setDefault ->
            startActivity(ClubListActivity.createSetDefaultIntent(activity, customerId), requestCode)

        else -> startActivity(ClubListActivity.createIntent(activity))
    }
}

/**
 * A null title becomes an empty string before it is passed on.
 */
fun Activity.startDesignClubDetails(clubId: String, title: String?) {
    val fragment = ClubDetailsFragment.withClubId(clubId = clubId)
    val navigationItems = mapOf<String, Bundle?>(
        "clubs_detail" to fragment
    )
    val intent = DesignActivity.createDesignIntent(
        context = this,
        route = "club_detail",
        title = title.orEmpty(),
        navigationItems = navigationItems
    )
    startActivity(intent)
}

/**
 * The news list has its own activity and does not use DesignActivity.
 */
fun Activity.startDesignNewsList() {
    startActivity(NewsActivity.createIntent(this))
}

/**
 * The title comes from getSpellingString and is null when the activity is not a
 * NavigationDetailsProvider.
 */
fun Activity.startDesignMembership() {
    startActivity(
        DesignActivity.createDesignIntent(
            this,
            "membership",
            "membership",
            getSpellingString(R.string.activity_title_become_member)
        )
    )
}

/**
 * This is the private two-argument startActivity: a null requestCode gives a plain start, and any
 * other value starts for result.
 */
fun Activity.startDesignAuth(requestCode: Int? = null) {
    val intent = DesignActivity.createDesignIntent(
        context = this, route = "authorization", title = getString(R.string.activity_title_login)
    )
    startActivity(intent, requestCode)
}

/**
 * clubId is passed to InstructorListFragment.withClubId as is, including null. The title is null
 * when no spelling helper is available.
 */
fun Activity.startDesignInstructorList(clubId: String? = null) {
    val fragment = InstructorListFragment.withClubId(clubId = clubId)
    val navigationItems = mapOf(
        "instructors_list" to fragment
    )
    val intent = DesignActivity.createDesignIntent(
        context = this,
        route = "instructors",
        action = "instructors",
        title = getSpellingString(R.string.activity_title_trainer_list),
        navigationItems = navigationItems
    )
    startActivity(intent)
}

fun Activity.startDesignInstructorFilter(clubId: String? = null) {
    // Returns silently unless the activity is a NavigationDetailsProvider. The smart cast then
    // allows provideSpellingHelper to be called directly.
    if (this !is NavigationDetailsProvider) return
    val fragment = InstructorsFilterFragment.withClubId(clubId = clubId)
    val navigationItems = mapOf(
        "instructors_filter" to fragment
    )
    val intent = DesignActivity.createDesignIntent(
        context = this,
        route = "instructors_filter",
        title = provideSpellingHelper().getString(R.string.activity_title_trainer_filter),
        navigationItems = navigationItems,
        isModal = true
    )
    startActivity(intent)
}

/**
 * The schedule filter has its own activity instead of a DesignActivity route.
 */
fun Activity.startDesignScheduleFilter(clubId: String) {
    startActivity(ScheduleFilterActivity.createIntent(this, clubId))
}

fun Activity.startDesignInstructorDetails(trainerId: String, clubId: String) {
    // Returns silently unless the activity is a NavigationDetailsProvider, which is needed for the
    // title.
    if (this !is NavigationDetailsProvider) return
    val args = InstructorDetailsArgsDto(trainerId, clubId)
    // The DTO is turned into a Bundle so it can go into navigationItems under the detail key.
    val fragmentArgs = args.toBundle()
    val navigationItems = mapOf(
        "instructors_detail" to fragmentArgs
    )
    val intent = DesignActivity.createDesignIntent(
        context = this,
        route = "instructors_detail",
        title = provideSpellingHelper().getString(R.string.activity_title_trainer_details),
        navigationItems = navigationItems
    )
    startActivity(intent)
}

/**
 * A fragment entry point, so with a requestCode the result comes back to this fragment. A detached
 * fragment does nothing.
 */
fun Fragment.startDesignInstructorComments(args: CommentsArgsDto, requestCode: Int? = null) {
    val activity = activity ?: return
    val intent = DesignActivity.createDesignIntent(
        context = activity,
        route = "instructor_comments",
        title = getString(R.string.title_reviews),
        navigationItems = mapOf(
            "instructor_comments" to args.toBundle()
        )
    )
    startActivity(intent, requestCode)
}

fun Activity.startDesignNewsDetails(newsId: String) {
    // Uses the Context builder so the activity and non-activity paths produce the same intent.
    startActivity(getDesignNewsDetailsIntent(newsId = newsId))
}

fun Context.getDesignNewsDetailsIntent(newsId: String): Intent {
    // The action is the explicit string "none" rather than an omitted value.
    return DesignActivity.createDesignIntent(
        context = this,
        route = "news_detail",
        action = "none",
        title = getString(R.string.news_tab_title),
        navigationItems = mapOf(
            "news_detail" to NewsDetailsFragment.withNewsId(newsId = newsId)
        )
    )
}

/**
 * Opens modally with action "none", and puts the video arguments under "video_preview".
 */
fun Activity.startDesignVideoPreview(videoId: String) {
    val fragment = VideoDetailsFragment.withVideoId(id = videoId)
    val navigationItems = mapOf<String, Bundle?>(
        "video_preview" to fragment
    )
    val intent = DesignActivity.createDesignIntent(
        context = this,
        route = "video_sharing",
        action = "none",
        title = getString(R.string.video_sharing_activity_title),
        navigationItems = navigationItems,
        isModal = true
    )
    startActivity(intent)
}

/**
 * With no arguments, GroupScheduleArgsDto.EMPTY is passed through.
 */
fun Activity.startDesignGroupSchedule(args: GroupScheduleArgsDto = GroupScheduleArgsDto.EMPTY) {
    startActivity(GroupScheduleActivity.createIntent(context = this, args = args))
}

fun Activity.startDesignMySchedule() {
    startActivity(getDesignMyScheduleIntent())
}

/**
 * The action "myschedule" is the same string startDesignNavigation accepts, while the route is
 * spelled "my_schedule".
 */
fun Context.getDesignMyScheduleIntent(): Intent {
    return DesignActivity.createDesignIntent(
        context = this,
        route = "my_schedule",
        action = "myschedule",
        title = getSpellingString(R.string.my_schedule)
    )
}

/**
 * Forwards both ids to the Context builder unchanged.
 */
fun Activity.startDesignScheduleDetails(scheduleItemId: String, extraId: String? = null) {
    startActivity(
        getDesignScheduleDetailsIntent(
            scheduleItemId = scheduleItemId,
            extraId = extraId
        )
    )
}

fun Context.getDesignScheduleDetailsIntent(
    scheduleItemId: String,
    extraId: String? = null
): Intent {
    // A null extraId becomes an empty string, so the DTO always gets a non-null value.
    val args = ScheduleItemArgsDto(scheduleItemId, extraId.orEmpty())
    val fragmentArgs = args.toBundle()
    val navigationItems = mapOf(
        "schedule_detail" to fragmentArgs
    )
    // Besides the route, id is set to the same "schedule_detail" string.
    return DesignActivity.createDesignIntent(
        context = this,
        route = "schedule_detail",
        id = "schedule_detail",
        navigationItems = navigationItems
    )
}

/**
 * A null url does nothing. linkPlaceholderUsage is passed as needAddQueryParameters, and
 * navigationAction is passed as the action, defaulting to "none". The page always opens modally.
 */
fun Activity.startDesignWeb(
    url: String?, title: String? = null,
    linkPlaceholderUsage: Boolean = false,
    navigationAction: String = "none"
) {
    url ?: return
    val fragmentArgs = WebViewFragment.withParams(
        title = title, url = url,
        needAddQueryParameters = linkPlaceholderUsage
    )
    val intent = DesignActivity.createDesignIntent(
        context = this,
        route = "local/web_view",
        action = navigationAction,
        title = title,
        navigationItems = mapOf("local/web_view" to fragmentArgs),
        isModal = true
    )
    // The page is always started for result with request code 0, whatever the caller does with it.
    val reqCode = 0
    startActivityForResult(intent, reqCode)
}

fun Activity.startFranchiseCountryList(requestCode: Int? = null) {
    // Bundle.EMPTY gives an argument map with no arguments.
    val navigationItems = mapOf(
        "local/countries" to Bundle.EMPTY
    )
    // NEW_TASK together with CLEAR_TASK clears the current task, so the country list becomes its
    // only activity. CLEAR_TOP is added as well.
    val intent = DesignActivity.createDesignIntent(
        context = this,
        route = "local/countries",
        title = getString(R.string.choose_country),
        navigationItems = navigationItems,
        isModal = true
    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    startActivity(intent, requestCode)
}

/**
 * A fragment entry point for the city list; it does nothing when the fragment is detached.
 */
fun Fragment.startFranchiseCityList(requestCode: Int? = null) {
    val activity = activity ?: return
    val navigationItems = mapOf(
        "local/cities" to Bundle.EMPTY
    )
    val intent = DesignActivity.createDesignIntent(
        context = activity,
        route = "local/cities",
        title = getString(R.string.choose_city),
        navigationItems = navigationItems
    )
    startActivity(intent, requestCode)
}

/**
 * Same as the city list but for the franchise route, with results going back to this fragment.
 */
fun Fragment.startFranchiseList(requestCode: Int? = null) {
    val activity = activity ?: return
    val navigationItems = mapOf(
        "local/franchises" to Bundle.EMPTY
    )
    val intent = DesignActivity.createDesignIntent(
        context = activity,
        route = "local/franchises",
        title = getString(R.string.choose_franchise),
        navigationItems = navigationItems
    )
    startActivity(intent, requestCode)
}

/**
 * The arguments are built before the detach check, so they are simply dropped if there is no
 * activity.
 */
fun Fragment.startDesignRegistration(cardNumber: String?, requestCode: Int) {
    val fragmentArgs = RegistrationFragment.withCard(card = cardNumber)
    val context = this.activity ?: return
    val intent = DesignActivity.createDesignIntent(
        context = context,
        route = "registration",
        title = getString(R.string.activity_title_password_confirmation),
        navigationItems = mapOf(
            "registration" to fragmentArgs
        )
    )
    startActivity(intent, requestCode)
}

/**
 * Arguments come from ConfirmSmsFragment.withParams. Nothing starts when the fragment is detached.
 */
fun Fragment.startDesignSmsCode(
    phone: String, timeout: Int? = null,
    requestCode: Int? = null
) {
    val args = ConfirmSmsFragment.withParams(phone = phone, codeLength = timeout)
    val context = this.activity ?: return
    val intent = DesignActivity.createDesignIntent(
        context = context,
        route = "sms_confirmation",
        title = getString(R.string.activity_confirm_sms_title),
        navigationItems = mapOf(
            "sms_confirmation" to args
        )
    )
    startActivity(intent, requestCode)
}

/**
 * The default empty paramId is still written into the Bundle through putParamId.
 */
fun Activity.startDesignRelativeSettings(paramId: String = "") {
    val fragmentArgs = Bundle().putParamId(idValue = paramId)
    val intent = DesignActivity.createDesignIntent(
        context = this,
        route = "profile_relative_settings",
        navigationItems = mapOf(
            "profile_relative_settings" to fragmentArgs
        )
    )
    startActivity(intent)
}

/**
 * Picks the profile flow. A non-blank integration in the club preferences selects the new profile.
 * A non-provider activity, missing preferences or a blank integration fall back to false, which
 * selects the old profile; for example, an integration of "" opens the old one. paramId is used
 * only by the new flow.
 */
fun Activity.startDesignProfile(paramId: String = "") {
    val isIntegration = (this as? NavigationDetailsProvider)
        ?.provideClubPrefs()
        ?.integration
        ?.isNotBlank()
        ?: false

    if (isIntegration) {
        startDesignProfileNew(paramId = paramId)
    } else {
        startDesignProfileOld()
    }
}

fun Activity.startDesignProfileNew(paramId: String) {
    // The id is written into a fresh Bundle under the key that putParamId uses.
    val fragmentArgs = Bundle().putParamId(idValue = paramId)
    val intent = DesignActivity.createDesignIntent(
        context = this,
        route = "profile",
        action = "profile",
        title = getString(R.string.activity_title_profile),
        navigationItems = mapOf(
            "profile" to fragmentArgs
        )
    )
    startActivity(intent)
}

/**
 * Opens the editor for the new profile flow, for result when requestCode is given.
 */
fun Activity.startDesignProfileNewEdit(paramId: String, requestCode: Int? = null) {
    val fragmentArgs = Bundle().putParamId(idValue = paramId)
    val intent = DesignActivity.createDesignIntent(
        context = this,
        route = "profile_edit",
        title = getString(R.string.personal_info_activity_title),
        navigationItems = mapOf(
            "profile_edit" to fragmentArgs
        )
    )
    startActivity(intent, requestCode)
}

/**
 * Opens debt management with the same id-Bundle pattern.
 */
fun Activity.startDesignProfileNewDebt(paramId: String, requestCode: Int? = null) {
    val fragmentArgs = Bundle().putParamId(idValue = paramId)
    val intent = DesignActivity.createDesignIntent(
        context = this,
        route = "profile_debt",
        title = getString(R.string.debt_management_activity_title),
        navigationItems = mapOf(
            "profile_debt" to fragmentArgs
        )
    )
    startActivity(intent, requestCode)
}

/**
 * Uses the same action "profile" as the new profile, so both routes answer to that action.
 */
fun Activity.startDesignProfileOld() {
    startActivity(
        DesignActivity.createDesignIntent(
            context = this,
            route = "profile_old",
            action = "profile",
            title = getString(R.string.activity_title_profile)
        )
    )
}

/**
 * requestCode is a non-null Int here, so this always starts for result through the fragment.
 */
fun Fragment.startDesignProfileOldEdit(requestCode: Int) {
    val context = this.activity ?: return
    val intent = DesignActivity.createDesignIntent(
        context = context,
        route = "profile_old_edit",
        title = getString(R.string.edit)
    )
    startActivity(intent, requestCode)
}

/**
 * Always starts for result through the fragment; it does nothing when the fragment is detached.
 */
fun Fragment.startDesignSuspendCard(requestCode: Int) {
    val context = this.activity ?: return
    val intent = DesignActivity.createDesignIntent(
        context = context,
        route = "profile_old_freeze",
        title = getString(R.string.activity_title_suspend_card)
    )
    startActivity(intent, requestCode)
}

/**
 * Opens the renew-card route with the id Bundle under the route key.
 */
fun Activity.startDesignRenewCard(paramId: String, requestCode: Int? = null) {
    val fragmentArgs = Bundle().putParamId(idValue = paramId)
    val intent = DesignActivity.createDesignIntent(
        context = this,
        route = "profile_old_prolongate",
        title = getString(R.string.activity_title_renew_card),
        navigationItems = mapOf(
            "profile_old_prolongate" to fragmentArgs
        )
    )
    startActivity(intent, requestCode)
}

/**
 * Passes no title, unlike most profile launchers.
 */
fun Activity.startDesignAccountDepositDetails(paramId: String, requestCode: Int? = null
) {
    val fragmentArgs = Bundle().putParamId(idValue = paramId)
    val intent = DesignActivity.createDesignIntent(
        context = this,
        route = "profile_account_deposit_detail",
        navigationItems = mapOf(
            "profile_account_deposit_detail" to fragmentArgs
        )
    )
    startActivity(intent, requestCode)
}

/**
 * The replenish screen gets the same paramId Bundle as the deposit detail.
 */
fun Activity.startDesignAccountBalanceReplenishment(
    paramId: String,
    requestCode: Int? = null
) {
    val fragmentArgs = Bundle().putParamId(idValue = paramId)
    val intent = DesignActivity.createDesignIntent(
        context = this,
        route = "profile_account_deposit_replenish",
        title = getString(R.string.account_balance_replenish_short),
        navigationItems = mapOf(
            "profile_account_deposit_replenish" to fragmentArgs
        )
    )
    startActivity(intent, requestCode)
}

/**
 * Opens the guest visit history for one id.
 */
fun Activity.startDesignProfileGuestHistory(paramId: String, requestCode: Int? = null) {
    val fragmentArgs = Bundle().putParamId(idValue = paramId)
    val intent = DesignActivity.createDesignIntent(
        context = this,
        route = "profile_guest_history",
        title = getString(R.string.guest_visit_history),
        navigationItems = mapOf(
            "profile_guest_history" to fragmentArgs
        )
    )
    startActivity(intent, requestCode)
}

/**
 * The same Bundle instance is stored under two keys, so both screens read the same paramId.
 */
fun Activity.startDesignProfileServiceDetails(
    paramId: String,
    requestCode: Int? = null
) {
    val args = Bundle().putParamId(idValue = paramId)
    val intent = DesignActivity.createDesignIntent(
        context = this,
        route = "profile_membership_detail",
        navigationItems = mapOf(
            "profile_membership_detail" to args,
            "fitnessmania_membership_visits_history_calendar" to args
        )
    )
    startActivity(intent, requestCode)
}

/**
 * Opens the list of freezes for one membership id.
 */
fun Activity.startDesignProfileServiceFreezings(
    paramId: String,
    requestCode: Int? = null
) {
    val fragmentArgs = Bundle().putParamId(idValue = paramId)
    val intent = DesignActivity.createDesignIntent(
        context = this,
        route = "profile_membership_freezes",
        title = getString(R.string.my_freezings),
        navigationItems = mapOf(
            "profile_membership_freezes" to fragmentArgs
        )
    )
    startActivity(intent, requestCode)
}

/**
 * Opens the add-freeze form, for result when requestCode is given.
 */
fun Activity.startDesignProfileServiceFreezingForm(
    paramId: String,
    requestCode: Int? = null
) {
    val fragmentArgs = Bundle().putParamId(idValue = paramId)
    val intent = DesignActivity.createDesignIntent(
        context = this,
        route = "profile_membership_add_freeze",
        title = getString(R.string.freezing_label),
        navigationItems = mapOf(
            "profile_membership_add_freeze" to fragmentArgs
        )
    )
    startActivity(intent, requestCode)
}

/**
 * Opens the visit history for one service id.
 */
fun Activity.startDesignProfileServiceHistory(
    paramId: String,
    requestCode: Int? = null
) {
    val fragmentArgs = Bundle().putParamId(idValue = paramId)
    val intent = DesignActivity.createDesignIntent(
        context = this,
        route = "profile_service_history",
        title = getString(R.string.visit_history),
        navigationItems = mapOf(
            "profile_service_history" to fragmentArgs
        )
    )
    startActivity(intent, requestCode)
}

fun Fragment.startDesignRegistrationWelcome(
    requestCode: Int
) {
    // Checks only the context and not the activity. The welcome entry has a null Bundle, which the
    // Bundle? value type allows.
    val context = context ?: return
    val intent = DesignActivity.createDesignIntent(
        context = context,
        route = "local/welcome",
        title = getString(R.string.activity_title_welcome),
        navigationItems = mapOf(
            "local/welcome" to null
        ),
        isModal = true
    )
    startActivity(intent, requestCode)
}

/**
 * Builds the same intent as the Activity overload below, but the result goes to this fragment.
 */
fun Fragment.startDesignRefilling(requestCode: Int) {
    val activity = activity ?: return
    val intent = DesignActivity.createDesignIntent(
        context = activity,
        route = "profile_fields_refill",
        title = getString(R.string.activity_profile_refilling_title),
        isModal = true
    )
    startActivity(intent, requestCode)
}

/**
 * The Activity overload of the refill screen, always started for result with the given code.
 */
fun Activity.startDesignRefilling(requestCode: Int) {
    val intent = DesignActivity.createDesignIntent(
        context = this,
        route = "profile_fields_refill",
        title = getString(R.string.activity_profile_refilling_title),
        isModal = true
    )
    startActivity(intent, requestCode)
}

/**
 * The title is an explicit empty string, and the screen opens modally.
 */
fun Activity.startDesignEventRating(requestCode: Int) {
    val intent = DesignActivity.createDesignIntent(
        context = this,
        route = "rate_visit",
        title = "",
        isModal = true
    )
    startActivity(intent, requestCode)
}

/**
 * With the defaults, paramId is an empty string and the list opens without a result request.
 */
fun Activity.startDesignShopping(paramId: String = "", requestCode: Int? = null) {
    val fragmentArgs = Bundle().putParamId(idValue = paramId)
    val intent = DesignActivity.createDesignIntent(
        context = this,
        route = "shopping",
        action = "shopping",
        title = getString(R.string.activity_label_shopping_list),
        navigationItems = mapOf(
            "shopping" to fragmentArgs
        )
    )
    startActivity(intent, requestCode)
}

/**
 * The title is passed as given and may be null.
 */
fun Activity.startDesignSkuDetails(
    paramId: String,
    title: String? = null,
    requestCode: Int? = null
) {
    val fragmentArgs = Bundle().putParamId(idValue = paramId)
    val intent = DesignActivity.createDesignIntent(
        context = this,
        route = "shopping_sku_detail",
        title = title,
        navigationItems = mapOf(
            "shopping_sku_detail" to fragmentArgs
        )
    )
    startActivity(intent, requestCode)
}

/**
 * Lists price types for one item id.
 */
fun Activity.startDesignShoppingSkuPrices(paramId: String, requestCode: Int? = null) {
    val fragmentArgs = Bundle().putParamId(idValue = paramId)
    val intent = DesignActivity.createDesignIntent(
        context = this,
        route = "shopping_sku_price_list",
        title = getString(R.string.title_select_price_type),
        navigationItems = mapOf(
            "shopping_sku_price_list" to fragmentArgs
        )
    )
    startActivity(intent, requestCode)
}

/**
 * Shows the details of one price id.
 */
fun Activity.startDesignShoppingSkuPriceDetails(paramId: String, requestCode: Int? = null) {
    val fragmentArgs = Bundle().putParamId(idValue = paramId)
    val intent = DesignActivity.createDesignIntent(
        context = this,
        route = "shopping_sku_price_detail",
        title = getString(R.string.price_description),
        navigationItems = mapOf(
            "shopping_sku_price_detail" to fragmentArgs
        )
    )
    startActivity(intent, requestCode)
}

/**
 * Passes no title, only the id Bundle under "local/reserve".
 */
fun Activity.startDesignClubBooking(paramId: String, requestCode: Int? = null) {
    val fragmentArgs = Bundle().putParamId(idValue = paramId)
    val intent = DesignActivity.createDesignIntent(
        context = this,
        route = "local/reserve",
        navigationItems = mapOf(
            "local/reserve" to fragmentArgs
        )
    )
    startActivity(intent, requestCode)
}

/**
 * The title is the spelling variant and is null for non-provider activities.
 */
fun Activity.startDesignPersonalTraining(requestCode: Int? = null) {
    val intent = DesignActivity.createDesignIntent(
        context = this,
        route = "personal_training",
        action = "personaltraining",
        title = getSpellingString(R.string.personal_training_non_spell)
    )
    startActivity(intent, requestCode)
}

/**
 * Passes the whole URL list and the start index. The default index of 0 opens the first photo.
 */
fun Activity.startDesignPhotoPager(imageUrlList: List<String>, currentItem: Int = 0) {
    val navigationItems = mapOf<String, Bundle?>(
        "local/photo_pager" to PhotoPagerFragment.withArguments(
            photos = imageUrlList,
            startPosition = currentItem
        )
    )
    val intent = DesignActivity.createDesignIntent(
        context = this,
        route = "local/photo_pager",
        navigationItems = navigationItems
    )
    startActivity(intent)
}

/**
 * Achievements have their own activity.
 */
fun Activity.startDesignAchievements() {
    startActivity(AchievementsActivity.createIntent(context = this))
}

/**
 * A fresh Bundle is used here instead of Bundle.EMPTY, but it carries no arguments either.
 */
fun Activity.startDesignAchievementsHelp() {
    startActivity(
        DesignActivity.createDesignIntent(
            context = this,
            route = "local/achievements_imt",
            title = getString(R.string.activity_title_bmi_help),
            navigationItems = mapOf(
                "local/achievements_imt" to Bundle()
            )
        )
    )
}

/**
 * Same pattern as the help screen, for the weight chart route.
 */
fun Activity.startDesignWeightChart() {
    startActivity(
        DesignActivity.createDesignIntent(
            context = this,
            route = "local/achievements_weight_chart",
            title = getString(R.string.activity_title_weight_chart),
            navigationItems = mapOf(
                "local/achievements_weight_chart" to Bundle()
            )
        )
    )
}

/**
 * The action string "howtogetpoints" is the one startDesignNavigation handles for this screen.
 */
fun Activity.startDesignPointsHelp() {
    startActivity(
        DesignActivity.createDesignIntent(
            context = this,
            route = "how_to_get_points",
            action = "howtogetpoints",
            title = getString(R.string.activity_title_points_help)
        )
    )
}

fun Activity.startDesignPoints() {
    // Reuses the Context builder so every caller gets the same points intent.
    startActivity(getDesignPointsIntent())
}

/**
 * Returns the points intent without starting it.
 */
fun Context.getDesignPointsIntent(): Intent {
    return DesignActivity.createDesignIntent(
        context = this,
        route = "points",
        action = "points",
        title = getString(R.string.activity_title_points)
    )
}

fun Fragment.startDesignPointsHistory() {
    // Does nothing when the fragment is not attached, because activity is null then.
    activity?.startDesignPointsHistory()
}

/**
 * Opens the history with a title and no action.
 */
fun Activity.startDesignPointsHistory() {
    val intent = DesignActivity.createDesignIntent(
        context = this,
        route = "points_history",
        title = getString(R.string.points_history)
    )
    startActivity(intent)
}

/**
 * The route "prizes" and the action "prizes" match the dispatcher entry.
 */
fun Activity.startDesignPrizes() {
    startActivity(
        DesignActivity.createDesignIntent(
            context = this,
            route = "prizes",
            action = "prizes",
            title = getString(R.string.activity_title_prizes)
        )
    )
}

/**
 * The menu action "referralprogram" opens the "referral_program" route.
 */
fun Activity.startDesignGetPoints() {
    startActivity(
        DesignActivity.createDesignIntent(
            context = this,
            route = "referral_program",
            action = "referralprogram",
            title = getString(R.string.activity_title_get_points)
        )
    )
}

fun Activity.startDesignSalonRecordsHistory() {
    // The title falls back to the plain resource when there is no spelling helper, so unlike most
    // salon launchers it is never null.
    val title = (this as? NavigationDetailsProvider)
        ?.provideSpellingHelper()
        ?.getString(R.string.salon_my_records) ?: getString(R.string.salon_my_records)
    startActivity(
        DesignActivity.createDesignIntent(
            context = this,
            route = "salon_my_bookings",
            action = "mybookings",
            title = title
        )
    )
}

fun Activity.startDesignSalonRecord(recordId: String? = null) {
    // The optional id is passed to SalonRecordSummaryFragment.with. The title stays null without a
    // spelling helper.
    val fragmentArgs = SalonRecordSummaryFragment.with(clubId = recordId)
    val title = (this as? NavigationDetailsProvider)
        ?.provideSpellingHelper()
        ?.getString(R.string.create_salon_reserve_activity_title)
    val intent = DesignActivity.createDesignIntent(
        context = this,
        route = "salon_booking",
        action = "salon",
        title = title,
        navigationItems = mapOf(
            "salon_booking" to fragmentArgs
        )
    )
    startActivity(intent)
}

fun Activity.startDesignSalonRecordStaffs(clubId: String?, select: Boolean = false,
                                          requestCode: Int = 0
) {
    // select is forwarded as isActionSelect, so the fragment knows it was opened to pick someone.
    val fragmentArgs = SalonRecordStaffsFragment.with(clubId = clubId, isActionSelect = select)
    val navigationItems = mapOf(
        "salon_booking_staff" to fragmentArgs
    )
    // In select mode the action is "none", so the screen is not tied to a menu item. Otherwise it
    // is "staff", the same string the dispatcher uses.
    val action = if (select) "none" else "staff"
    // With select=true the title is the select-staff text. Otherwise it is the franchise menu
    // title for "staff", falling back to the club_trainers text.
    val title = if (select) {
        getSpellingString(R.string.salon_select_staff_activity_title)
    } else {
        getNavigationTitle(this, action) ?: getSpellingString(R.string.club_trainers)
    }
    val intent = DesignActivity.createDesignIntent(
        context = this,
        route = "salon_booking_staff",
        action = action,
        title = title,
        navigationItems = navigationItems
    )
    // Always started for result, with code 0 when the caller gives none.
    startActivityForResult(intent, requestCode)
}

/**
 * Returns null when the context is not a NavigationDetailsProvider, so launchers that use it can
 * pass a null title.
 */
private fun Context.getSpellingString(@StringRes resId: Int): String? {
    val provider = this as? NavigationDetailsProvider
    return provider?.provideSpellingHelper()?.getString(resId)
}

/**
 * Looks up the menu item for action in the franchise preferences and returns its title. The result
 * is null when the activity is not a provider or no item matches.
 */
private fun getNavigationTitle(activity: Activity, action: String): String? {
    val provider = activity as? NavigationDetailsProvider
    return provider?.provideFranchisePrefs()?.findNavigationItemByAction(action)?.title
}

fun Fragment.startDesignSalonRecordStaffDetails(
    staffId: String,
    clubId: String? = null,
    select: Boolean = false,
    resultKey: String? = null,
    requestCode: Int? = null
) {
    // Does nothing when the fragment is detached; otherwise results come back to the fragment when
    // requestCode is set.
    val activity = activity ?: return
    val intent = activity.createIntentForSalonRecordStaffDetails(
        staffId = staffId,
        clubId = clubId,
        select = select,
        resultKey = resultKey
    )
    startActivity(intent, requestCode)
}

/**
 * A null staffId becomes an empty string. The select title can be null without a spelling helper,
 * while the other title becomes an empty string; for example, a non-provider activity gets "" when
 * select=false and null when select=true.
 */
private fun Activity.createIntentForSalonRecordStaffDetails(
    staffId: String?,
    clubId: String? = null,
    select: Boolean = false,
    resultKey: String? = null
): Intent {
    val navigationId = "salon_booking_staff_detail"
    val fragmentArgs = SalonRecordStaffDetailsFragment.with(
        staffId = staffId.orEmpty(), clubId = clubId, isSelect = select, resultKey = resultKey
    )
    val navigationItems = mapOf(
        navigationId to fragmentArgs
    )
    val title = if (select) {
        getSpellingString(R.string.salon_select_staff_activity_title)
    } else {
        getSpellingString(R.string.salon_staff).orEmpty()
    }
    return DesignActivity.createDesignIntent(
        context = this,
        route = navigationId,
        title = title,
        navigationItems = navigationItems
    )
}

fun Fragment.startDesignSalonStaffComments(
    staffId: String,
    requestCode: Int? = null
) {
    // Arguments are built before the detach check, and a detached fragment does nothing.
    val fragmentArgs = SalonStaffCommentsFragment.with(staffId = staffId)
    val context = activity ?: return
    val intent = DesignActivity.createDesignIntent(
        context = context,
        route = "salon_staff_comments",
        title = getString(R.string.title_reviews),
        navigationItems = mapOf("salon_staff_comments" to fragmentArgs)
    )
    startActivity(intent, requestCode)
}

/**
 * Always started for result with the given code, 0 by default, and with no arguments.
 */
fun Activity.startDesignSalonRecordSlots(requestCode: Int = 0) {
    val intent = DesignActivity.createDesignIntent(
        context = this,
        route = "salon_booking_dates",
        title = getString(R.string.salon_select_time_activity_title)
    )
    startActivityForResult(intent, requestCode)
}

fun Activity.startDesignSalonRecordServices(requestCode: Int = 0) {
    // The title comes from the spelling helper and is null for non-provider activities.
    val title = (this as? NavigationDetailsProvider)
        ?.provideSpellingHelper()
        ?.getString(R.string.salon_select_service_activity_title)
    val intent = DesignActivity.createDesignIntent(
        context = this,
        route = "salon_booking_services",
        title = title
    )
    startActivityForResult(intent, requestCode)
}

fun Fragment.startDesignSalonRecordServiceDetails(
    serviceId: String,
    resultKey: String? = null,
    requestCode: Int? = null
) {
    // A fragment entry point: results go to this fragment, and a detached fragment does nothing.
    val activity = activity ?: return
    val intent = activity.createIntentForSalonRecordServiceDetails(
        serviceId = serviceId, resultKey = resultKey
    )
    startActivity(intent, requestCode)
}

fun Activity.startDesignSalonRecordServiceDetails(
    serviceId: String,
    authorId: String? = null,
    requestCode: Int = 0
) {
    // Builds the shared intent and always starts it for result, with code 0 by default.
    val intent = createIntentForSalonRecordServiceDetails(serviceId, authorId)
    startActivityForResult(intent, requestCode)
}

private fun Activity.createIntentForSalonRecordServiceDetails(
    serviceId: String?,
    resultKey: String? = null
): Intent {
    // A null serviceId becomes an empty string, and resultKey is passed through unchanged.
    val fragmentArgs = SalonRecordServiceDetailsFragment.with(
        serviceId = serviceId.orEmpty(), resultKey = resultKey
    )
    val navigationItems = mapOf(
        "salon_booking_service_detail" to fragmentArgs
    )
    // Uses the select-service title, which is null without a spelling helper.
    val title = (this as? NavigationDetailsProvider)
        ?.provideSpellingHelper()
        ?.getString(R.string.salon_select_service_activity_title)
    return DesignActivity.createDesignIntent(
        context = this,
        route = "salon_booking_service_detail",
        title = title,
        navigationItems = navigationItems,
    )
}

/**
 * A modal payment form for one id.
 */
fun Activity.startDesignPaymentForm(paramId: String, requestCode: Int? = null) {
    val fragmentArgs = Bundle().putParamId(idValue = paramId)
    val intent = DesignActivity.createDesignIntent(
        context = this,
        route = "payment_mixed",
        title = getString(R.string.payment_form_title),
        navigationItems = mapOf(
            "payment_mixed" to fragmentArgs
        ),
        isModal = true
    )
    startActivity(intent, requestCode)
}

/**
 * A modal screen for choosing the payment variant.
 */
fun Activity.startDesignSelectPaymentVariant(
    paramId: String,
    requestCode: Int? = null
) {
    val fragmentArgs = Bundle().putParamId(idValue = paramId)
    val intent = DesignActivity.createDesignIntent(
        context = this,
        route = "payment_choose_type",
        title = getString(R.string.payment_variant_selection),
        navigationItems = mapOf(
            "payment_choose_type" to fragmentArgs
        ),
        isModal = true
    )
    startActivity(intent, requestCode)
}

/**
 * The same id-Bundle pattern, but not modal, unlike the two payment screens above.
 */
fun Activity.startDesignSelectPaymentDeposit(
    paramId: String,
    requestCode: Int? = null
) {
    val fragmentArgs = Bundle().putParamId(idValue = paramId)
    val intent = DesignActivity.createDesignIntent(
        context = this,
        route = "payment_choose_deposit",
        title = getString(R.string.payment_deposit_selection),
        navigationItems = mapOf(
            "payment_choose_deposit" to fragmentArgs
        )
    )
    startActivity(intent, requestCode)
}

/**
 * requestCode is required, so payment always starts for result on the activity.
 */
fun Activity.startPayment(url: String, postBody: String? = null, requestCode: Int) {
    val intent = getPaymentIntent(this, url, postBody)
    startActivity(intent, requestCode)
}

/**
 * Same as the Activity version, but the result comes back to this fragment. A detached fragment
 * does nothing.
 */
fun Fragment.startPayment(url: String, postBody: String? = null, requestCode: Int) {
    val context = activity ?: return
    val intent = getPaymentIntent(context, url, postBody)
    startActivity(intent, requestCode)
}

/**
 * Puts url and the optional POST body into the payment fragment's arguments under "local/payment"
 * and opens that route modally.
 */
private fun getPaymentIntent(context: Context, url: String?, postBody: String? = null): Intent {
    val fragmentArgs = PaymentFragment.withParams(postBody = postBody, url = url)
    val navigationItems = mapOf<String, Bundle?>("local/payment" to fragmentArgs)
    return DesignActivity.createDesignIntent(
        context = context,
        route = "local/payment",
        navigationItems = navigationItems,
        isModal = true
    )
}

/**
 * Opens the personal-training service list for result through the fragment.
 */
fun Fragment.startDesignPersonalTrainingSkus(requestCode: Int) {
    val activity = activity ?: return
    val intent = DesignActivity.createDesignIntent(
        context = activity,
        route = "personal_training_services",
        title = getString(R.string.select_personal_class_activity_title)
    )
    startActivity(intent, requestCode)
}

/**
 * trainingId may be null and is passed to the fragment's argument builder as is.
 */
fun Fragment.startDesignPersonalTrainingSkuDetails(trainingId: String?, requestCode: Int) {
    val activity = activity ?: return
    val intent = DesignActivity.createDesignIntent(
        context = activity,
        route = "personal_training_services_detail",
        title = getString(R.string.select_personal_class_activity_title),
        navigationItems = mapOf<String, Bundle?>(
            "personal_training_services_detail" to PersonalTrainingSkuDetailsFragment.withId(id = trainingId)
        )
    )
    startActivity(intent, requestCode)
}

/**
 * The title is read through getSpellingString on the activity and is null when it is not a
 * provider.
 */
fun Fragment.startDesignPersonalTrainingInstructors(requestCode: Int) {
    val activity = activity ?: return
    val intent = DesignActivity.createDesignIntent(
        context = activity,
        route = "personal_training_instructors",
        title = this.activity?.getSpellingString(R.string.select_personal_trainer_activity_title)
    )
    startActivity(intent, requestCode)
}

/**
 * The trainer id goes into the arguments under the instructor detail key. The title is the same
 * nullable spelling text as the trainer list.
 */
fun Fragment.startDesignPersonalTrainingInstructorDetails(
    trainerId: String?, requestCode: Int) {
    val activity = activity ?: return
    val navigationItems = mapOf<String, Bundle?>(
        "personal_training_instructors_detail" to PersonalTrainingSkuDetailsFragment.withId(id = trainerId)
    )
    val intent = DesignActivity.createDesignIntent(
        context = activity,
        route = "personal_training_instructors_detail",
        title = this.activity?.getSpellingString(R.string.select_personal_trainer_activity_title),
        navigationItems = navigationItems
    )
    startActivity(intent, requestCode)
}

/**
 * Opens the time-slot picker for personal training, for result through the fragment.
 */
fun Fragment.startDesignPersonalTrainingSlots(requestCode: Int) {
    val context = activity ?: return
    val intent = DesignActivity.createDesignIntent(
        context = context,
        route = "personal_training_dates",
        title = getString(R.string.select_time_activity_title)
    )
    startActivity(intent, requestCode)
}

/**
 * A modal screen with an empty argument Bundle.
 */
fun Activity.startDesignTestPanel() {
    startActivity(
        DesignActivity.createDesignIntent(
            context = this,
            route = "local/test_panel",
            title = getString(R.string.activity_title_test_panel),
            navigationItems = mapOf(
                "local/test_panel" to Bundle.EMPTY
            ),
            isModal = true
        )
    )
}

fun Activity.startDesignNavigation(action: String) {
    // Returns silently for activities that are not a NavigationDetailsProvider, because several
    // branches need club or franchise preferences.
    if (this !is NavigationDetailsProvider) return
    // Action strings are matched exactly and are case-sensitive. Any unknown string falls to the
    // toast in the else branch.
    when (action) {
        "about_app" -> startDesignAbout()
        "home" -> startDesignMain()
        "clubs" -> {
            // In single-club mode the club's own details open, with its id turned into a string.
            // Otherwise the plain club list opens.
            provideClubPrefs().run {
                if (singleClubFlag) startDesignClubDetails(
                    clubId = id.toString(),
                    title = title
                ) else startDesignClubList()
            }
        }
        "staff" -> startDesignSalonRecordStaffs(clubId = provideClubPrefs().id.toString())
        "news" -> startDesignNewsList()
        "salon" -> startDesignSalonRecord()
        "myschedule" -> startDesignMySchedule()
        "timetable" -> startDesignGroupSchedule()
        "instructors" -> startDesignInstructorList()
        "membership" -> startDesignMembership()
        "profile" -> startDesignProfile()
        "shopping" -> startDesignShopping()
        "points" -> startDesignPoints()
        "feedback" -> startDesignFeedback()
        "howtogetpoints" -> startDesignPointsHelp()
        "personaltraining" -> startDesignPersonalTraining()
        "referralprogram" -> startDesignGetPoints()
        "mybookings" -> startDesignSalonRecordsHistory()
        "notifications" -> startDesignNotificationList()
        "prizes" -> startDesignPrizes()
        "call" -> {
            // startPhoneCall ignores a null or blank club phone, so this branch may do nothing.
            startPhoneCall(provideClubPrefs().phone)
        }
        "achievements" -> startDesignAchievements()
        "myeappaudio",
        "mywellnesscloud",
        "lfconnect" -> {
            // The toast appears only when getIntegration returns null, because startIntegratedApp
            // returns Unit and the elvis never sees null after it.
            provideFranchisePrefs().getIntegration(action)?.let { startIntegratedApp(it) }
                ?: Toast.makeText(this, R.string.no_active_integration_toast, Toast.LENGTH_SHORT).show()
        }
        "custompage" -> startNavigationCustomPage(action, 1)
        "custompage2" -> startNavigationCustomPage(action, 2)
        "custompage3" -> startNavigationCustomPage(action, 3)
        "custompage4" -> startNavigationCustomPage(action, 4)
        "custompage5" -> startNavigationCustomPage(action, 5)
        "custompage6" -> startNavigationCustomPage(action, 6)
        "custompage7" -> startNavigationCustomPage(action, 7)
        "custompage8" -> startNavigationCustomPage(action, 8)
        "custompage9" -> startNavigationCustomPage(action, 9)
        "custompage10" -> startNavigationCustomPage(action, 10)
        else -> Toast.makeText(this, R.string.no_such_start_action_toast, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Returns silently for non-provider activities. The URL for pageId comes from the franchise
 * preferences, and startDesignWeb does nothing if it is null. The menu item's title and action go
 * with it, and query parameters are turned on.
 */
fun Activity.startNavigationCustomPage(action: String, pageId: Int) {
    if (this !is NavigationDetailsProvider) return
    val franchise = provideFranchisePrefs()
    startDesignWeb(
        url = franchise.getCustomUrl(pageId),
        title = franchise.findNavigationItemByAction(action).title,
        navigationAction = action,
        linkPlaceholderUsage = true
    )
}

/**
 * Starts the integration's app through its launch intent when one exists, and otherwise opens the
 * store listing. Either start can fail and show the activity_not_found toast.
 */
fun Activity.startIntegratedApp(integration: Integration) {
    try {
        val packageName = integration.packageName
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity.
        val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
        if (launchIntent != null) {
            startActivity(launchIntent)
        } else {
            // App is not installed, open its store page instead
            val marketIntent = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "market://details?id=$packageName"
                )
            )
            startActivity(marketIntent)
        }
    } catch (e: PackageManager.NameNotFoundException) {
        // The same toast is shown for both caught failures.
        Toast.makeText(this, R.string.activity_not_found, Toast.LENGTH_SHORT).show()
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, R.string.activity_not_found, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Starts the splash activity with the intent SplashActivity.createNewTaskIntent builds. The
 * current activity is not finished here.
 */
fun Activity.restartApplication() {
    startActivity(SplashActivity.createNewTaskIntent(context = this))
}

/**
 * A null requestCode starts normally. Any other value calls Fragment.startActivityForResult, so
 * the result goes to that fragment's onActivityResult.
 */
private fun Fragment.startActivity(
    intent: Intent,
    requestCode: Int?
) {
    if (requestCode == null) {
        startActivity(intent)
    } else {
        startActivityForResult(intent, requestCode)
    }
}

/**
 * The Activity counterpart: a null requestCode starts normally, and any other value starts for a
 * result delivered to this activity.
 */
private fun Activity.startActivity(
    intent: Intent,
    requestCode: Int?
) {
    if (requestCode == null) {
        startActivity(intent)
    } else {
        startActivityForResult(intent, requestCode)
    }
}
