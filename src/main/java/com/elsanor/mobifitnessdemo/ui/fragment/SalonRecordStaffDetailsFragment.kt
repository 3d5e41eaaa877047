/*
 * Shows one staff member's photos, name, position, description, rating and social links, and lets
 * the user either pick that member for the calling screen or go on to booking. Arguments packed by
 * with() and newInstance() are read back through the getters that the presenter calls. Data
 * loading starts in onScreenReady, and the result comes back through onDataLoaded. Button clicks
 * go to the presenter, which answers through onSelected or onRecordPrepared. photoPagerAdapter is
 * created in onViewCreated, so data must not arrive before the view exists.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordStuffDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignSalonRecord
import com.elsanor.mobifitnessdemo.ui.common.startDesignSalonStaffComments
import com.elsanor.mobifitnessdemo.ui.widgets.AppShareButton
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.ImagePagerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.utils.IntentUtils
import com.elsanor.mobifitnessdemo.utils.RatingHelper
import kotlinx.android.synthetic.main.component_salon_record_staff_details_canvas.*
import java.text.DecimalFormat

/**
 * Presentation (screen) of ONE [SalonRecordViewModel.Stuff] (staff-member i.e. employee).
 *
 * It supports 3 modes:
 *
 *  1. Preview Only - simple view with image, name, position.
 *
 *  1.1 Preview+Book - same as "Preview Only" but with "Book" (for current user) button.
 *
 *  2. Select - to choose member from list.
 *
 * @see [SalonRecordStaffDetailsPresenter]
 * */
class SalonRecordStaffDetailsFragment :
    DesignMvpFragment<SalonRecordStuffDetailsView, SalonRecordStaffDetailsPresenter>(),
    SalonRecordStuffDetailsView {

    companion object {
        /**
         * Key for the result extra in onSelected when the caller gave no result key.
         */
        private const val DEFAULT_RESULT_KEY = "data"

        private const val EXTRA_STAFF_ID: String = "extra_staff_id"
        private const val EXTRA_CLUB_ID: String = "extra_club_id"

        private const val EXTRA_IS_SELECT: String = "extra_action_select"

        private const val EXTRA_RESULT_KEY: String = "extra_result_key"

        /** If [staffId] is not Blank() - output of this method will be Preview (you can book it). */
        fun with(
            bundle: Bundle? = null,
            staffId: String, clubId: String? = null,
            isSelect: Boolean = false, resultKey: String? = null
        ) =
            (bundle ?: Bundle()).apply {
                // A null clubId or resultKey is stored as null, so the matching getters later
                // return null or fall back to a default.
                putString(EXTRA_CLUB_ID, clubId)
                putString(EXTRA_STAFF_ID, staffId)
                putBoolean(EXTRA_IS_SELECT, isSelect)
                putString(EXTRA_RESULT_KEY, resultKey)
            }

        /**
         * The screen's base bundle is built first and the caller's bundle is merged on top, so a
         * caller's key overrides any base entry with the same name.
         */
        fun newInstance(screen: String, bundle: Bundle? = null): SalonRecordStaffDetailsFragment {
            return SalonRecordStaffDetailsFragment()
                .apply {
                    arguments = DesignFragment.getArgBundle(screen).apply {
                        if (bundle != null) putAll(bundle)
                    }
                }
        }
    }

    /**
     * Assigned only in initViewPager; reading it earlier throws.
     */
    private lateinit var photoPagerAdapter: ImagePagerAdapter

    /**
     * With no arguments this is false, so the screen falls back to preview mode.
     */
    override fun isActionSelect(): Boolean = arguments?.getBoolean(EXTRA_IS_SELECT, false) ?: false
    override fun getClubId(): String? = arguments?.getString(EXTRA_CLUB_ID)
    override fun getStaffId(): String? = arguments?.getString(EXTRA_STAFF_ID)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewPager()

        // Worked cases: staffId "42" without select shows only Book; "42" with select shows only
        // Confirm; a blank staffId hides both buttons.
        val staffId = getStaffId().orEmpty()
        val isRecord = staffId.isNotBlank()

        salonRecordStaffDetailsConfirmButton.isVisible = isRecord && isActionSelect()
        salonRecordStaffDetailsConfirmButton.setOnClickListener { onConfirmButtonClicked() }

        salonRecordStaffDetailsBookingButton.isGone = !isRecord || isActionSelect()
        salonRecordStaffDetailsBookingButton.setOnClickListener { onBookingButtonClicked() }

        // The staff id is captured once here, when the view is created.
        salonRecordStaffDetailsRatingContainer.setOnClickListener {
            startDesignSalonStaffComments(staffId)
        }
    }

    // #region Photo viewPager
    private fun initViewPager() {
        photoPagerAdapter = ImagePagerAdapter().apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        salonRecordStaffDetailsPhotoViewPager.adapter = photoPagerAdapter
    }
    // #endregion

    private fun onConfirmButtonClicked() {
        presenter.select()
    }

    private fun onBookingButtonClicked() {
        presenter.prepareForRecord()
    }

    override fun onScreenReady() {
        super.onScreenReady()

        // Data is requested only once the screen is ready, not in onViewCreated.
        presenter.getData()
    }

    // #region Data setup
    override fun onDataLoaded(data: SalonRecordViewModel.Stuff) {
        // Views (UI) update
        photoPagerAdapter.setItems(data.images)
        // The placeholder is visible only when there are no images.
        salonRecordStaffDetailsPhotoPlaceholderView.isVisible = data.images.isEmpty()
        salonRecordStaffDetailsNameView.text = data.name
        salonRecordStaffDetailsPositionView.setTextOrHide(data.position)

        // Text is still assigned even when the container is hidden for a blank description.
        salonRecordStaffDetailsDescriptionContainer.isVisible = data.description.isNotBlank()
        salonRecordStaffDetailsDescriptionView.text = data.description

        updateRatingView(data.rating, data.commentsCount)
        updateSocials(data)
    }

    private fun updateRatingView(rating: Number, commentsCount: Number) {
        // The franchise's rating scale is passed along with the raw rating, and the helper's
        // result is cut to an Int for the star count.
        val ratingMax = getFranchisePrefs().ratingSystem.type

        val ratingValue: Int = RatingHelper.normalizeAndRoundRatingToFive(rating, ratingMax).toInt()
        // Keeps at most one fraction digit, so 4.0 shows as "4" and 4.56 as "4.6".
        var ratingTitle = DecimalFormat("###.#").format(rating.toFloat())

        // A count of 3 gives a plural string such as "4.6   (3 …)"; zero or a negative count adds
        // nothing.
        val reviewsTitle = commentsCount.toInt()
            .run { if (this > 0) resources.getQuantityString(R.plurals.reviews, this, this) else "" }
        if (reviewsTitle.isNotBlank()) {
            ratingTitle += "   ($reviewsTitle)"
        }

        // A rating of zero or less hides the whole block, including the review count.
        salonRecordStaffDetailsRatingContainer.isVisible = rating.toFloat() > 0
        // Always five stars, with ratingValue of them filled.
        salonRecordStaffDetailsRatingValueView.setCount(5, ratingValue)
        salonRecordStaffDetailsRatingTitleView.text = ratingTitle
    }

    private fun updateSocials(stuff: SalonRecordViewModel.Stuff) {
        // The Twitter entry has an empty link, so its button is always hidden.
        val socials: List<Pair<AppShareButton, String?>> = listOf(
            salonRecordStaffDetailsVkButton to stuff.socialVk,
            salonRecordStaffDetailsFacebookButton to stuff.socialFb,
            salonRecordStaffDetailsInstagramButton to stuff.socialInstagram,
            salonRecordStaffDetailsTwitterButton to ""
        )

        // A button is visible only for a non-blank link, and its click opens that link.
        socials.forEach { (button, link) ->
            button.isVisible = link.orEmpty().isNotBlank()
            button.setOnClickListener { IntentUtils.openUrl(context, link) }
        }
        // The container is shown only when at least one button was just made visible.
        salonRecordStaffDetailsSocialsContainer.isVisible = socials.any { it.first.isVisible }
    }
    // #endregion

    override fun onSelected() {
        // Nothing happens if the fragment has no activity.
        activity?.run {
            // Returns the staff id under the caller's key, or under "data" by default.
            setResult(Activity.RESULT_OK, Intent().putExtra(getArgResultKey(), getStaffId()))
            finish()
        }
    }

    override fun onRecordPrepared() {
        // The club id may be null when none was passed in the arguments.
        activity?.run { startDesignSalonRecord(getClubId()) }
    }

    private fun getArgResultKey(): String = arguments?.getString(EXTRA_RESULT_KEY) ?: DEFAULT_RESULT_KEY

    /**
     * Both layout methods ignore variant and always return the same layout.
     */
    override fun getCanvasLayoutId(variant: String): Int =
        R.layout.component_salon_record_staff_details_canvas

    override fun getCardsLayoutId(variant: String): Int =
        R.layout.component_salon_record_staff_details_cards

    override fun getComponentName() = "salon_booking_staff_detail"
}
