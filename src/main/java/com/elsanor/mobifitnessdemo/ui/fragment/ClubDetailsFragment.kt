/*
 * Shows the details of one fitness club and reacts to taps on it, as the view side of a
 * ClubPresenter. The club id comes from the fragment arguments or, if absent, from the default
 * club in settings, and is passed to the presenter once the screen is ready. The presenter replies
 * through onDataLoaded, which stores the model and redraws the photo pager, text, load panel,
 * buttons, map and default-club star from it. A LocationManager feeds the customer's position into
 * the distance label, and a MapManager hosts a single marker for the club. The layout ids, share
 * content and component name returned at the end are what the DesignMvpFragment base and the
 * sharing code query.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.LocationManager
import com.elsanor.mobifitnessdemo.android.integration.MapManager
import com.elsanor.mobifitnessdemo.database.LatLngLocation
import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubDetailsViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignGroupSchedule
import com.elsanor.mobifitnessdemo.ui.common.startDesignInstructorList
import com.elsanor.mobifitnessdemo.ui.common.startDesignPhotoPager
import com.elsanor.mobifitnessdemo.ui.common.startDesignSalonRecord
import com.elsanor.mobifitnessdemo.ui.common.startDesignSalonRecordStaffs
import com.elsanor.mobifitnessdemo.ui.common.startEmailDelivery
import com.elsanor.mobifitnessdemo.ui.common.startMapRoute
import com.elsanor.mobifitnessdemo.ui.common.startPhoneCall
import com.elsanor.mobifitnessdemo.ui.common.startSimpleShare
import com.elsanor.mobifitnessdemo.ui.common.startWebExternal
import com.elsanor.mobifitnessdemo.ui.utils.distanceFormat
import com.elsanor.mobifitnessdemo.ui.utils.getClubLoadTitle
import com.elsanor.mobifitnessdemo.ui.widgets.AppFloatingActionButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppPagerIndicator
import com.elsanor.mobifitnessdemo.ui.widgets.AppShareButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.ui.widgets.LifeCycleTimer
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.ImagePagerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.utils.LinkifyUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.share.ShareContentProvider
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank

class ClubDetailsFragment : DesignMvpFragment<ClubView, ClubPresenter>(), ClubView, ShareContentProvider {

    /**
     * Public lateinit: it must be assigned from outside before onViewCreated, because initMap and
     * updateMap use it.
     */
    lateinit var mapManager: MapManager

    /**
     * Must be assigned before onCreate, which calls setup on it; otherwise access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var locationManager: LocationManager

    /**
     * The lateinit containers below are bound in initViews, so any method that reads them must run
     * after onViewCreated has started.
     */
    private lateinit var  clubDetailsClubLoadingContainer: View

    private lateinit var clubDetailsDescriptionContainer: View
    private lateinit var clubDetailsNavigationsContainer: View
    private lateinit var clubDetailsMapContainer: View
    private lateinit var clubDetailsSocialsContainer: View
    private lateinit var clubDetailsBookingContainer: View
    private lateinit var imagePagerAdapter: ImagePagerAdapter
    private lateinit var pagerTimer: LifeCycleTimer
    /**
     * Stays null until the first location fix arrives, so the route starts with no origin and no
     * distance is computed before then.
     */
    private var customerLocation: LatLngLocation? = null

    /**
     * Replaced as a whole by each onDataLoaded; every click handler reads the current value, so
     * until the first load they see EMPTY.
     */
    private var model = ClubDetailsViewModel.EMPTY

    /**
     * Read again on each access rather than cached, so a missing argument always gives the default
     * club id stored in settings at that moment.
     */
    private val clubId: String
        get() = arguments?.getString(ARG_CLUB_ID) ?: accountPrefs.getSettings().defaultClubId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // If the fragment is not attached, it returns before the listeners are set, and location
        // fixes are then never shown.
        val activity = activity?:return
        locationManager.setup(activity)
        // Limits this screen to asking for permission one time.
        locationManager.permissionRequestsLeft = 1
        // Each fix replaces the stored location and redraws the distance label right away.
        locationManager.locationListener = {
            customerLocation = it
            updateClubDistance()
        }
        // Errors are always logged, but the snackbar appears only while the fragment is visible.
        locationManager.errorListener = {
            LogHelper.e(TAG,"Obtain location failure", it)
            if (isVisible) {
                showSnackbar(R.string.could_not_obtain_location)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.club_activity_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Hides the map item when the club has no location; updateMap calls invalidateOptionsMenu
        // so this runs again once data arrives.
        menu.findItem(R.id.menu_show_map).isVisible = !model.location.isEmpty
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_show_map -> {
                showRoute()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The order matters: initViews binds the containers that the map callback and later updates
     * use, and initViewPager creates the adapter and timer that updateClubPhotos needs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        initViewListeners()
        initViewPager()
        initMap()

    }

    private fun initViews(view: View){
        clubDetailsClubLoadingContainer = view.findViewById(R.id.clubDetailsClubLoadingContainer)

        clubDetailsDescriptionContainer = view.findViewById(R.id.clubDetailsDescriptionContainer)
        clubDetailsNavigationsContainer = view.findViewById(R.id.clubDetailsNavigationsContainer)
        clubDetailsMapContainer = view.findViewById(R.id.clubDetailsMapContainer)
        clubDetailsSocialsContainer = view.findViewById(R.id.clubDetailsSocialsContainer)
        clubDetailsBookingContainer = view.findViewById(R.id.clubDetailsBookingContainer)
    }

    private fun initViewListeners(){
        // Each listener reads model when it is clicked, not when it is set, so it always acts on
        // the most recently loaded club.
        requireView().findViewById<AppFloatingActionButton>(R.id.clubDetailsMakeDefaultButton).setOnClickListener { makeClubDefault() }
        requireView().findViewById<AppTextView4>(R.id.clubDetailsAddressView).setOnClickListener { showRoute() }
        requireView().findViewById<AppMaterialButton>(R.id.clubDetailsCallButton).setOnClickListener {
            activity?.let { it.startPhoneCall(model.phone) }
        }
        requireView().findViewById<AppMaterialButton>(R.id.clubDetailsRouteButton).setOnClickListener { showRoute() }
        requireView().findViewById<AppMaterialButton>(R.id.clubDetailsShareButton).setOnClickListener { shareClub() }
        requireView().findViewById<AppMaterialButton>(R.id.clubDetailsEmailButton).setOnClickListener {
            activity?.let { it.startEmailDelivery(model.email) }
        }
        requireView().findViewById<AppMaterialButton>(R.id.clubDetailsSiteButton).setOnClickListener {
            activity?.let { it.startWebExternal(model.siteUrl) }
        }
        requireView().findViewById<AppMaterialButton>(R.id.clubDetailsScheduleButton).setOnClickListener {
            activity?.let { it.startDesignGroupSchedule(GroupScheduleArgsDto(clubId)) }
        }
        requireView().findViewById<AppMaterialButton>(R.id.clubDetailsBookingButton).setOnClickListener {
            // Booking does not navigate directly; the presenter prepares first and then calls back
            // onRecordPrepared.
            presenter.prepareForRecord()
        }
        requireView().findViewById<AppMaterialButton>(R.id.clubDetailsTrainersButton).setOnClickListener {
            activity?.startDesignInstructorList(clubId)
        }
        requireView().findViewById<AppMaterialButton>(R.id.clubDetailsStaffsButton).setOnClickListener {
            activity?.startDesignSalonRecordStaffs(clubId)
        }
        requireView().findViewById<AppMaterialButton>(R.id.clubDetailsVirtualTourButton).setOnClickListener {
            activity?.let { it.startWebExternal(model.virtualTourUrl) }
        }

        // Each share button sends its numeric social type, which getSocialUrl turns into a URL
        // when clicked.
        for ((view, socialType) in getShareButtons()) {
            view.setOnClickListener { onSocialButtonClick(socialType) }
        }
    }

    private fun makeClubDefault() {
        presenter.setAsDefaultClub()
    }

    private fun showRoute(){
        val point = model.location
        // Does nothing when the club has no location or the fragment is detached; a null
        // customerLocation is passed through as is.
        if (!point.isEmpty && isAdded) startMapRoute(customerLocation, point)
    }

    /**
     * Builds title, a newline, then address, site and description, one per line. For example, with
     * only the title "Gym" set, the text is "Gym" followed by three newlines.
     */
    private fun shareClub() {
        val data = StringBuilder()
                .append(model.title)
                .appendLine()
                .appendLine(model.address)
                .appendLine(model.siteUrl)
                .append(model.description)
                .toString()
        // When every field is blank, the text is only newlines, isBlank is true and no share sheet
        // opens.
        if (!data.isBlank()) activity?.let { it.startSimpleShare(data) }
    }

    private fun initViewPager() {
        imagePagerAdapter = ImagePagerAdapter()
        // The photo list is rebuilt here, with the high-resolution image preferred. Both this and
        // updateClubPhotos drop only photos that have neither image, so the tapped position
        // matches the same photo.
        imagePagerAdapter.onSelectListener = { _, position ->
            val items = model.photos
                    .mapNotNull { it.high ?: it.normal }
                    .toCollection(ArrayList())
            activity?.let { it.startDesignPhotoPager(items, position) }
        }
        // Advances the photo pager to the next page, wrapping around at the end
        pagerTimer = LifeCycleTimer(this, 6000L, {
            with(requireView().findViewById<ViewPager>(R.id.clubDetailsPhotoPagerView)) {
                val count = adapter?.count ?: 0
                // With zero or one page there is nothing to rotate. With 3 pages on item 2, (2 +
                // 1) % 3 gives 0.
                if (count > 1) {
                    currentItem = (currentItem + 1) % count
                }
            }
        })
        requireView().findViewById<ViewPager>(R.id.clubDetailsPhotoPagerView).adapter = imagePagerAdapter
        requireView().findViewById<ViewPager>(R.id.clubDetailsPhotoPagerView).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Called for every selected page, including the timer's own advances as well as
                // user swipes.
                pagerTimer.scheduleTimer()
            }
        })
        requireView().findViewById<AppPagerIndicator>(R.id.clubDetailsPageIndicatorView).setViewPager(requireView().findViewById<ViewPager>(R.id.clubDetailsPhotoPagerView))
    }

    /**
     * The numbers are the social types that getSocialUrl understands: 0 is VK, 1 Facebook, 2
     * Twitter and 3 Instagram. The list order does not follow the numbers, but each pair is
     * matched correctly. The views are looked up again on every call.
     */
    private fun getShareButtons(): List<Pair<AppShareButton, Int>> {
        return listOf(
                requireView().findViewById<AppShareButton>(R.id.clubDetailsShareVkButton) to 0,
                requireView().findViewById<AppShareButton>(R.id.clubDetailsShareFacebookButton) to 1,
                requireView().findViewById<AppShareButton>(R.id.clubDetailsShareInstagramButton) to 3,
                requireView().findViewById<AppShareButton>(R.id.clubDetailsShareTwitterButton) to 2
        )
    }

    private fun onSocialButtonClick(socialType: Int) {
        activity?.let { it.startWebExternal(getSocialUrl(socialType)) }
    }

    private fun getSocialUrl(socialType: Int): String {
        return when (socialType) {
            0 -> model.socialVkUrl
            1 -> model.socialFacebookUrl
            2 -> model.socialTwitterUrl
            3 -> model.socialInstagramUrl
            else -> ""
        }
    }

    private fun initMap() {
        // The callback runs once the map is ready. It may run before or after onDataLoaded, so
        // both places call updateMap and the later call shows the loaded location.
        mapManager.setupMap(childFragmentManager, R.id.clubDetailsMapFragment) {
            mapManager.setControlsEnabled(false)
            updateMap()
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Starts both the club load and location updates; onPause stops only the location updates.
        presenter.loadClub(clubId)
        locationManager.requestLocationUpdates()
    }

    override fun onDataLoaded(data: ClubDetailsViewModel) {
        model = data
        // updateClubPhotos must run before updateClubInfo, because the offset of the make-default
        // button depends on whether the pager is visible.
        updateClubPhotos()
        updateClubInfo()
        updateClubLoad()
        updateButtons()
        updateMap()
        onDefaultClubChangeFinished(model.isDefault)
    }

    private fun updateClubPhotos(){
        // Here the normal image is preferred; photos with neither image are skipped. For example,
        // with 3 photos and one missing both, there are 2 pages.
        val photos = model.photos.mapNotNull { it.normal ?: it.high }
        imagePagerAdapter.setItems(photos)
        // Auto-rotation is on only with two or more pages, which is also the only case where the
        // indicator shows.
        pagerTimer.enabled = photos.size > 1
        requireView().findViewById<View>(R.id.clubDetailsPhotoPagerView).isVisible = photos.isNotEmpty()
        requireView().findViewById<View>(R.id.clubDetailsPageIndicatorView).isVisible = photos.size > 1
    }

    private fun updateClubInfo() {
        with(requireView().findViewById<FloatingActionButton>(R.id.clubDetailsMakeDefaultButton)) {
            val pager = requireView().findViewById<View>(R.id.clubDetailsPhotoPagerView)
            // While the photo pager is shown, the button is lifted by half its own height;
            // otherwise it sits at rest.
            translationY = if (pager.isVisible) -height / 2f else 0f
        }
        requireView().findViewById<AppTextView4>(R.id.clubDetailsTitleView).text = model.title
        requireView().findViewById<AppTextView4>(R.id.clubDetailsAddressView).text = model.address
        // The container is hidden for blank text, but the text view still gets the description
        // passed through LinkifyUtils.
        clubDetailsDescriptionContainer.isVisible = !model.description.isBlank()
        LinkifyUtils.addLinks(requireView().findViewById<TextView>(R.id.clubDetailsDescriptionView), model.description)
        // Redrawn here as well as in the location listener, so the label is filled by whichever of
        // data or fix arrives last.
        updateClubDistance()
    }

    private fun updateButtons(){
        // Always shown, even for an empty model; shareClub then does nothing if all fields are
        // blank.
        requireView().findViewById<View>(R.id.clubDetailsShareButton).isVisible = true

        requireView().findViewById<TextView>(R.id.clubDetailsWorkTimeButton).setTextOrHide(model.workingHours)
        requireView().findViewById<View>(R.id.clubDetailsScheduleButton).isVisible = model.hasSchedule
        requireView().findViewById<View>(R.id.clubDetailsTrainersButton).isVisible = model.allowInstructors
        requireView().findViewById<AppMaterialButton>(R.id.clubDetailsTrainersButton).text = getTrainersLabel("instructors")
        requireView().findViewById<View>(R.id.clubDetailsStaffsButton).isVisible   = model.allowStaffs
        requireView().findViewById<AppMaterialButton>(R.id.clubDetailsStaffsButton).text = getTrainersLabel("staff")
        requireView().findViewById<View>(R.id.clubDetailsCallButton).isVisible = model.phone.isNotBlank()
        requireView().findViewById<TextView>(R.id.clubDetailsEmailButton).setTextOrHide(model.email)
        requireView().findViewById<TextView>(R.id.clubDetailsSiteButton).setTextOrHide(model.siteUrl)
        requireView().findViewById<View>(R.id.clubDetailsVirtualTourButton).isVisible = model.virtualTourUrl.isNotBlank()
        requireView().findViewById<AppMaterialButton>(R.id.clubDetailsVirtualTourButton).text = spellingResHelper.getString(R.string.drawer_virtual_club_tour)
        // The booking container and the button inside it follow the same flag.
        clubDetailsBookingContainer.isVisible = model.allowSalonBooking
        requireView().findViewById<View>(R.id.clubDetailsBookingButton).isVisible = model.allowSalonBooking
        requireView().findViewById<AppMaterialButton>(R.id.clubDetailsBookingButton).text = getBookingOnlineLabel()
        val shareButtons = getShareButtons()
        for ((button, socialId) in shareButtons) {
            // A button shows only if its URL is not blank. For example, with only a VK URL, only
            // the VK button shows.
            button.isVisible = getSocialUrl(socialId).isNotBlank()
        }
        // isVisible reads back the visibility just set above, so the socials container hides when
        // no button is shown.
        clubDetailsSocialsContainer.isVisible = shareButtons.any { it.first.isVisible }
    }

    private fun updateClubLoad() {
        val loadView = clubDetailsClubLoadingContainer.findViewById<TextView>(R.id.clubLoadTitleView)
        val loadValue = clubDetailsClubLoadingContainer.findViewById<TextView>(R.id.clubLoadValueView)

        loadView.text = spellingResHelper.getClubLoadTitle(model.loadSpelling)
        loadValue.text = model.currentLoad
        // The panel needs both a non-blank load value and a nonzero loadSpelling; either one alone
        // keeps it hidden.
        clubDetailsClubLoadingContainer.isVisible =  !model.currentLoad.isBlank() && model.loadSpelling != 0

    }

    private fun updateMap() {
        val point = model.location
        // Refreshes the options menu so that onPrepareOptionsMenu shows or hides the map item to
        // match the new location.
        activity?.invalidateOptionsMenu()
        clubDetailsMapContainer.isVisible = !point.isEmpty
        requireView().findViewById<View>(R.id.clubDetailsRouteButton).isVisible = !point.isEmpty
        if (!point.isEmpty) {
            // The map is cleared before drawing, so repeated calls leave only one marker, for the
            // current club.
            mapManager.clearMap()
            val data = MapManager.MarkerData(model.id, model.title, point)
            mapManager.setMarkerColor(palette.primary)
            mapManager.createMarkers(listOf(data), true)
            mapManager.moveCamera(point, 13)
        }
    }

    private fun updateClubDistance(){
        // Skipped while not visible; the next call from updateClubInfo or a later fix fills the
        // label in.
        if (!isVisible) return
        // The distance is null if either point is missing, and the null is passed to setTextOrHide
        // as is.
        val distance = mapManager.computeDistanceNullable(model.location, customerLocation)?.let { resources.distanceFormat(it) }
        requireView().findViewById<TextView>(R.id.clubDetailsDistanceView).setTextOrHide(distance)
    }

    /**
     * Uses the title of the franchise's navigation item for the "salon" action, and falls back to
     * the booking_online string when that title is blank.
     */
    private fun getBookingOnlineLabel() = (
            franchisePrefs.findNavigationItemByAction("salon").title
    ).takeIfNotBlank()?:spellingResHelper.getString(R.string.booking_online)


    /**
     * Takes the title from the navigation item with the given action, or the club_trainers string
     * if that title is blank; both the "instructors" and "staff" calls use this.
     */
    private fun getTrainersLabel(action: String) = franchisePrefs
            .findNavigationItemByAction(action)
            .title.ifBlank {
                spellingResHelper.getString(R.string.club_trainers)
            }

    private fun onDefaultClubChangeFinished(isDefault: Boolean) {
        val starImgRes = if (isDefault) {
            R.drawable.ic_star_filled_black_24dp
        } else {
            R.drawable.ic_star_outline_black_24dp
        }
        requireView().findViewById<AppFloatingActionButton>(R.id.clubDetailsMakeDefaultButton).setImageResource(starImgRes)
        // Once the club is the default, the button is disabled, so this screen offers no way to
        // unset it.
        requireView().findViewById<AppFloatingActionButton>(R.id.clubDetailsMakeDefaultButton).isEnabled = !isDefault
    }

    /**
     * The presenter calls this after prepareForRecord, which the booking button triggers.
     */
    override fun onRecordPrepared() {
        activity?.let { it.startDesignSalonRecord(clubId) }
    }

    override fun onPause() {
        super.onPause()
        // Only location updates stop here; the presenter load is not affected.
        locationManager.stopLocationUpdates()
    }

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_club_details_1_canvas
    }


    override fun getCardsLayoutId(variant: String): Int {
        return R.layout.component_club_details_1_cards
    }


    override val componentName: String
        get() = "clubs_detail"

    /**
     * Passes the four social URLs of the current model, blank ones included.
     */
    override fun getShareContent(): Any {
        return ShareContentProvider.ClubContent(
                model.socialTwitterUrl,
                model.socialVkUrl,
                model.socialInstagramUrl,
                model.socialFacebookUrl
        )
    }

    /**
     * These are the same four social type numbers, in the same order, as getShareButtons.
     */
    override fun getAvailableShareTypes(): List<Int> {
        @Suppress("RemoveExplicitTypeArguments")
        return listOf<Int>(
                0,
                1,
                3,
                2
        )
    }

    override fun getShareContentType(): Int {
        return 5
    }

    companion object {

        private const val ARG_CLUB_ID = "clubId"

        private const val TAG = "ClubDetailsFragment"

        /**
         * Starts from the bundle DesignFragment builds for the screen and copies any extra args
         * over it, so a key in args replaces the same key there.
         */
        fun newInstance(screen: String, args: Bundle? = null): ClubDetailsFragment {
            return ClubDetailsFragment().apply {
                arguments = DesignFragment.getArgBundle(screen).apply {
                    args?.also { putAll(it) }
                }
            }
        }

        /**
         * Writes the club id into the given bundle, or into a new one. For example,
         * newInstance(screen, withClubId(clubId = "42")) makes the clubId getter return "42"
         * instead of the default club.
         */
        fun withClubId(args: Bundle? = null, clubId: String): Bundle {
            return (args ?: Bundle()).apply{
                putString(ARG_CLUB_ID, clubId)
            }
        }

    }

}
