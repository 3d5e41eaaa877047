/*
 * Shows one club in a bottom sheet with its photos, title, address, distance from the user and
 * action buttons. The club id and a selectable flag travel in the arguments set by newInstance. On
 * every resume the presenter loads the club and answers through onDataLoaded, which stores the
 * model and refreshes photos, text and buttons. Location fixes update the shared customerLocation
 * and redraw the distance. A six-second timer advances the photo pager while more than one image
 * is loaded.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.LocationManager
import com.elsanor.mobifitnessdemo.android.integration.MapManager
import com.elsanor.mobifitnessdemo.database.LatLngLocation
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubDetailsViewModel
import com.elsanor.mobifitnessdemo.ui.common.startDesignSalonRecord
import com.elsanor.mobifitnessdemo.ui.common.startMapRoute
import com.elsanor.mobifitnessdemo.ui.common.startPhoneCall
import com.elsanor.mobifitnessdemo.ui.common.startSimpleShare
import com.elsanor.mobifitnessdemo.ui.utils.distanceFormat
import com.elsanor.mobifitnessdemo.ui.widgets.LifeCycleTimer
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.ImagePagerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank
import kotlinx.android.synthetic.main.component_clubs_map_info.*

class ClubDetailsBottomSheetDialogFragment :
    DesignMvpBottomSheetDialogFragment<ClubView, ClubPresenter>(), ClubView {

    // The hosting activity implements this to learn which club was chosen; onAttach finds it by
    // casting the context.
    interface Callback {
        fun onClubSelected(
            clubId: Long,
            title: String,
        )
    }

    // Must be assigned before onViewCreated, otherwise its first use throws
    // UninitializedPropertyAccessException.
    lateinit var locationManager: LocationManager

    // Must be assigned before the first distance update, for the same reason as locationManager.
    lateinit var mapManager: MapManager

    // Holds an empty default until the presenter delivers data, so listeners and the distance
    // update can read it before loading finishes.
    private var model: ClubDetailsViewModel = ClubDetailsViewModel()
    private lateinit var imagePagerAdapter: ImagePagerAdapter
    // Stays null until the location listener delivers a fix.
    private var customerLocation: LatLngLocation? = null
    private lateinit var pagerTimer: LifeCycleTimer

    private var callback: Callback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves callback null when the context does not implement Callback, so
        // selecting then only dismisses the sheet.
        callback = context as? Callback
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.component_clubs_map_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViewPager creates imagePagerAdapter and pagerTimer, which onDataLoaded needs, so it
        // must run before presenter results arrive.
        startLocationManager()
        initViewListeners()
        initViewPager()
    }

    private fun startLocationManager() {
        activity?.let { activity ->
            locationManager.setup(activity)
            locationManager.permissionRequestsLeft = 0
            locationManager.locationListener = { location ->
                customerLocation = location
                updateClubDistance()
            }
        }
    }

    private fun initViewListeners() {
        clubsMapInfoSelectButton.setOnClickListener { onSelected() }
        clubsMapInfoDetailsButton.setOnClickListener { onSelected() }
        clubsMapInfoBookingButton.setOnClickListener { presenter.prepareForRecord() }
        clubsMapInfoCallButton.setOnClickListener { activity?.let { it.startPhoneCall(model.phone) } }
        clubsMapInfoRouteButton.setOnClickListener { onRoute() }
        clubsMapInfoShareButton.setOnClickListener { shareClub() }
    }

    private fun onSelected() {
        dismissAllowingStateLoss()
        // A club id that is not numeric falls back to 0, for example "abc" gives 0L.
        callback?.onClubSelected(clubId.toLongOrNull() ?: 0, model.title)
    }

    private fun onRoute() {
        // Without coordinates no route is started; updateButtons also hides the route button in
        // that case.
        if (model.location.isEmpty) return
        startMapRoute(clubLocation = model.location)
    }

    private fun shareClub() {
        // Empty fields leave blank lines. The share is skipped only when every field is empty,
        // because "\n\n\n" is blank.
        val text = "${model.title}\n${model.address}\n${model.siteUrl}\n${model.description}"
        if (text.isBlank()) return
        activity?.let { it.startSimpleShare(text) }
    }

    private fun initViewPager() {
        imagePagerAdapter = ImagePagerAdapter()
        // Every 6000 ms it moves to the next page and wraps around: with 3 pages and current item
        // 2, (2 + 1) % 3 gives 0.
        pagerTimer = LifeCycleTimer(this, 6000L) {
            val pager = clubsMapInfoPhotoPagerView
            val count = pager.adapter?.count ?: 0
            if (count == 0) return@LifeCycleTimer
            val next = (pager.currentItem + 1) % count
            pager.setCurrentItem(next)
        }
        clubsMapInfoPhotoPagerView.adapter = imagePagerAdapter
        clubsMapInfoPhotoPagerView.addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Calls scheduleTimer on every page change, whether a swipe or the timer itself
                // caused it.
                pagerTimer.scheduleTimer()
            }
        })
        clubsMapInfoPageIndicatorView.setViewPager(clubsMapInfoPhotoPagerView)
    }

    override fun onResume() {
        super.onResume()
        // Because loading happens in onResume, the club is reloaded each time the sheet returns to
        // the foreground.
        presenter.loadClub(clubId)
        locationManager.requestLocationUpdates()
    }

    override fun onPause() {
        locationManager.stopLocationUpdates()
        super.onPause()
    }

    // A missing argument yields "0", which onSelected turns into 0L.
    private val clubId: String
        get() = arguments?.getString(ARG_CLUB_ID) ?: "0"

    private val isSelectable: Boolean
        get() = arguments?.getBoolean(ARG_IS_SELECTABLE, false) ?: false

    override fun onDataLoaded(data: ClubDetailsViewModel) {
        model = data
        updateClubPhotos()
        updateClubInfo()
        updateButtons()
    }

    private fun updateClubPhotos() {
        // Prefers the normal image and falls back to the high one; photos with neither are
        // dropped.
        val images = model.photos.mapNotNull { it.normal ?: it.high }
        imagePagerAdapter.setItems(images)
        // With exactly one image the pager is shown, but the timer and the page indicator are off.
        pagerTimer.enabled = images.size > 1
        clubsMapInfoPhotoPagerView.visibility =
            if (images.isNotEmpty()) View.VISIBLE else View.GONE
        clubsMapInfoPageIndicatorView.visibility =
            if (images.size > 1) View.VISIBLE else View.GONE
    }

    private fun updateClubInfo() {
        // While the fragment is not visible, the title, address and distance keep their old values
        // until the next onDataLoaded.
        if (!isVisible) return
        clubsMapInfoTitleView.text = model.title
        clubsMapInfoAddressView.text = model.address
        // Show club distance
        updateClubDistance()
    }

    private fun updateClubDistance() {
        if (!isVisible) return
        val distance = mapManager.computeDistanceNullable(model.location, customerLocation)
        // When there is no distance, null text is passed on to setTextOrHide.
        val distanceText = distance?.let { resources.distanceFormat(it) }
        clubsMapInfoDistanceView.setTextOrHide(distanceText)
    }

    private fun updateButtons() {
        // The local copy reads the arguments once for all the checks below.
        val isSelectable = isSelectable
        clubsMapInfoCallButton.visibility =
            if (model.phone.isNotBlank()) View.VISIBLE else View.GONE
        clubsMapInfoSelectButton.visibility =
            if (isSelectable) View.VISIBLE else View.GONE
        // Details and Select are exclusive, so exactly one of them is shown.
        clubsMapInfoDetailsButton.visibility =
            if (!isSelectable) View.VISIBLE else View.GONE
        clubsMapInfoBookingButton.visibility =
            if (!isSelectable && model.allowSalonBooking) View.VISIBLE else View.GONE
        clubsMapInfoBookingButton.text = bookingOnlineLabel
        clubsMapInfoRouteButton.visibility =
            if (!model.location.isEmpty) View.VISIBLE else View.GONE
        clubsMapInfoShareButton.visibility = View.VISIBLE
    }

    private val bookingOnlineLabel: String
        get() {
            val navItem = franchisePrefs.findNavigationItemByAction("salon")
            // Uses the title of the navigation item with action "salon" when it is not blank,
            // otherwise the booking_online string.
            return navItem.title.takeIfNotBlank() ?: spellingHelper.getString(R.string.booking_online)
        }

    // Runs after presenter.prepareForRecord and opens the record screen with the raw string id,
    // not the number that onSelected parses.
    override fun onRecordPrepared() {
        activity?.let { activity ->
            activity.startDesignSalonRecord(clubId)
        }
    }

    companion object {

        private const val ARG_CLUB_ID = "clubId"
        private const val ARG_IS_SELECTABLE = "isSelectable"

        /**
         * The id and flag are kept in the fragment arguments, so they survive when the fragment is
         * re-created.
         */
        fun newInstance(
            clubId: String,
            isSelectable: Boolean = false,
        ): ClubDetailsBottomSheetDialogFragment {
            val fragment = ClubDetailsBottomSheetDialogFragment()
            val args = Bundle()
            args.putString(ARG_CLUB_ID, clubId)
            args.putBoolean(ARG_IS_SELECTABLE, isSelectable)
            fragment.arguments = args
            return fragment
        }
    }
}
