/*
 * Shows the customer's referral promo code either as text or as an image loaded with Glide, then
 * asks the presenter for a points value and shows a pluralized description only when that value is
 * positive. onScreenReady reads the code from accountPrefs, picks which view is visible and calls
 * presenter.loadData, whose result comes back through onDataLoaded. As a ShareContentProvider it
 * builds share content from the franchise referral text with the promo code filled in, a Facebook
 * URL built from string resources, and the promo code image.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.view.View
import android.widget.ImageView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs
import com.elsanor.mobifitnessdemo.mvp.presenter.GetPointsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.GetPointsView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.utils.share.ShareContentProvider

class PointsGettingFragment : DesignMvpFragment<GetPointsView, GetPointsPresenter>(), ShareContentProvider, GetPointsView {
    override val componentName = "profile"

    override fun getShareContentType() = 6

    override fun onScreenReady() {
        super.onScreenReady()

        // orEmpty turns a null code or image into an empty string, so null and blank values take
        // the same branch below.
        val promoCode = accountPrefs.getSettings().customer.promoCode.orEmpty()
        val qrCode = accountPrefs.getSettings().customer.promoCodeImage.orEmpty()

        requireView().findViewById<AppTextView4>(R.id.pointsGettingReferralCodeView).text = promoCode
        // The code image is shown only when there is no text code but an image is available
        if (promoCode.isNotBlank() || qrCode.isBlank()) {
            // When both values are blank this branch still runs, and the text view is shown
            // holding an empty string.
            requireView().findViewById<View>(R.id.pointsGettingReferralCodeView).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.pointsGettingReferralCodeImageView).visibility = View.GONE
        } else {
            requireView().findViewById<View>(R.id.pointsGettingReferralCodeView).visibility = View.GONE
            requireView().findViewById<View>(R.id.pointsGettingReferralCodeImageView).visibility = View.VISIBLE
            // The else branch is reached only when the image value is not blank, so Glide always
            // gets a non-blank source here.
            GlideApp.with(requireView().findViewById<View>(R.id.pointsGettingReferralCodeImageView))
                    .load(accountPrefs.getSettings().customer.promoCodeImage)
                    .into(requireView().findViewById<ImageView>(R.id.pointsGettingReferralCodeImageView))
        }
        presenter.loadData()
    }

    override fun onDataLoaded(points: Int) {
        // The count picks the plural form and is also passed as its format argument; for example,
        // 5 selects the form for 5, and that text is placed into get_points_description.
        val pointsString = resources.getQuantityString(R.plurals.points, points, points)
        requireView().findViewById<AppTextView4>(R.id.pointsGettingDescriptionView).text = getString(R.string.get_points_description, pointsString)
        // Zero or a negative count hides the description.
        requireView().findViewById<View>(R.id.pointsGettingDescriptionView).visibility = if (points <= 0) View.GONE else View.VISIBLE
    }

    /**
     * The type codes are returned in this exact order.
     */
    override fun getAvailableShareTypes(): List<Int> =
        listOf(0, 1, 3, 2, 4, 5)

    override fun getShareContent() = ShareContentProvider.PromoCodeContent(shareMessageText, facebookShareUrl, promoCodeImageUri)

    private val shareMessageText: String get() {
        val promoCode = accountPrefs.getSettings().customer?.promoCode.orEmpty()
        // Replaces the literal placeholder with the code; for example, "Use {{ customer.promoCode
        // }}" with code ABC gives "Use ABC", and a null referralText gives an empty string.
        return franchisePrefs.referralText?.replace("{{ customer.promoCode }}", promoCode).orEmpty()
    }

    private val facebookShareUrl: String get() {
        val shareUrl = getString(R.string.share_promo_facebook_url_template)
        // The franchise string is the only argument given to the template's format call.
        return shareUrl.format(getString(R.string.franchise))
    }

    /**
     * Returned unchanged, so it may be null.
     */
    private val promoCodeImageUri get() = accountPrefs.getSettings().customer.promoCodeImage


    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_points_getting_canvas

    override fun getCardsLayoutId(variant: String): Int = R.layout.component_points_getting_cards


    companion object {
        /**
         * The screen name travels in the fragment arguments built by DesignFragment.getArgBundle.
         */
        fun newInstance(screen: String): PointsGettingFragment {
            return PointsGettingFragment().apply {
                arguments = DesignFragment.getArgBundle(screen)
            }
        }
    }
}
