/*
 * Shows one price option of an item and lets the user confirm it, using the same layouts as the
 * item details screen. onViewCreated therefore hides the restriction block and the price-type
 * button, which this screen never uses. The MVP flow is the same: onScreenReady hands the param id
 * from the arguments to the presenter, and ShoppingSkuPriceDetailsViewModel snapshots arrive in
 * onDataChanged, which caches them for the agreement link and recomputes the visibilities.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuPriceDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingSkuPriceDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ShoppingSkuPriceDetailsViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignPaymentForm
import com.elsanor.mobifitnessdemo.ui.common.startDesignWeb
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.utils.getParamId

class ShoppingSkuPriceDetailsFragment :
    DesignMvpFragment<ShoppingSkuPriceDetailsView, ShoppingSkuPriceDetailsPresenter>(), ShoppingSkuPriceDetailsView {

    /**
     * A default instance, so an early link click reads a valid agreementUrl before any data
     * arrives.
     */
    private var model: ShoppingSkuPriceDetailsViewModel = ShoppingSkuPriceDetailsViewModel()

    private lateinit var descriptionContainer: View
    private lateinit var rulesContainer: View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These ids come from the shared item details layouts.
        descriptionContainer = view.findViewById(R.id.shoppingSkuDetailsDescriptionContainer)
        rulesContainer = view.findViewById(R.id.shoppingSkuDetailsRulesContainer)
        // Hidden once here and never shown again by this fragment.
        view.findViewById<View>(R.id.shoppingSkuDetailsRestrictionContainer).visibility = View.GONE
        requireView().findViewById<View>(R.id.shoppingSkuDetailsChoosePriceTypeButton).visibility = View.GONE
        with(requireView()) {
            findViewById<AppTextView4>(R.id.shoppingSkuDetailsRulesLink).paint.isUnderlineText = true
            findViewById<AppTextView4>(R.id.shoppingSkuDetailsRulesLink).setOnClickListener { openAgreementLink() }
            // The purchase button calls confirm here, not the item screen's selectSku.
            findViewById<AppMaterialButton>(R.id.shoppingSkuDetailsPurchaseButton).setOnClickListener { presenter.confirm() }
        }
    }

    private fun openAgreementLink() {
        // Does nothing when the fragment is detached and activity is null.
        activity?.apply {
            startDesignWeb(model.agreementUrl,getString(R.string.activity_title_agreement))
        }
    }

    /**
     *  ShoppingSkuPriceDetailsView
     */
    override fun finishWithSuccess() {
        activity?.apply {
            // Reports RESULT_OK to the host activity's caller before closing it.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun navigateToPayment(paramId: String) {
        activity?.apply {
            startDesignPaymentForm(paramId)
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // A missing argument is passed on as an empty id.
        presenter.setData(arguments?.getParamId() ?: "")
    }

    /** ShoppingSkuPriceDetailsView */

    override fun onDataChanged(data: ShoppingSkuPriceDetailsViewModel) {
        model = data
        // A price is always formatted here, because this screen has no price-type case. Without a
        // moneyFormat the subtitle is empty.
        val subtitle = data.moneyFormat?.format(data.price, true).orEmpty()
        // The title is assigned directly, unlike the subtitle, so this code never hides the title
        // view.
        this.requireView().findViewById<AppTextView4>(R.id.shoppingSkuDetailsTitleView).text = data.title
        with(requireView().findViewById<TextView>(R.id.shoppingSkuDetailsSubtitleView)) { setTextOrHide(subtitle) }
        descriptionContainer.visibility = when {
            data.description.isNotBlank() -> View.VISIBLE
            else -> View.GONE
        }
        rulesContainer.visibility = when {
            // Depends only on a non-blank agreementUrl, without the item screen's hasAgreementLink
            // check or its price-type condition.
            data.agreementUrl.isNotBlank() -> View.VISIBLE
            else -> View.GONE
        }
        requireView().findViewById<AppTextView4>(R.id.shoppingSkuDetailsDescriptionView).text = data.description
        requireView().findViewById<View>(R.id.shoppingSkuDetailsProgressBar).visibility = when {
            data.isLoading -> View.VISIBLE
            else -> View.GONE
        }
        requireView().findViewById<View>(R.id.shoppingSkuDetailsPurchaseButton).visibility = when {
            // Unlike the item screen, a blank id hides the button. With id "" the button is GONE
            // even when loading has finished. With id "7" it shows only after loading.
            data.id.isBlank() || data.isLoading -> View.GONE
            else -> View.VISIBLE
        }
    }

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_shopping_sku_details_1_canvas
    }

    override fun getCardsLayoutId(variant: String): Int {
        return R.layout.component_shopping_sku_details_1_cards
    }

    override fun getComponentName(): String {
        return "shopping_sku_price_detail"
    }

    companion object {
        fun newInstance(screenName: String, args: Bundle? = null): ShoppingSkuPriceDetailsFragment {
            return ShoppingSkuPriceDetailsFragment().apply {
                // The screenName base bundle is merged with args, and duplicate keys take the
                // value from args.
                arguments = DesignFragment.getArgBundle(screenName).also { bundle ->
                    args?.let { bundle.putAll(args) }
                }
            }
        }
    }

}
