/*
 * Shows one shop item's details and sends the user on to price-type choice, payment or the
 * agreement web page. The fragment is the view half of an MVP pair: once the screen is ready it
 * hands the param id from its arguments to the presenter, and SkuDetailsViewModel snapshots come
 * back through dataChanged. Each snapshot is stored in model, so a later link click reads the
 * newest agreement URL, and every visibility in the layout is recomputed from it. Button clicks go
 * to the presenter, while the navigate and finish methods are the view callbacks it can call.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingSkuDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SkuDetailsViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignPaymentForm
import com.elsanor.mobifitnessdemo.ui.common.startDesignShoppingSkuPrices
import com.elsanor.mobifitnessdemo.ui.common.startDesignWeb
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.utils.getParamId

class ShoppingSkuDetailsFragment : DesignMvpFragment<ShoppingSkuDetailsView, ShoppingSkuDetailsPresenter>(),
    ShoppingSkuDetailsView {

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String {
        return spellingHelper.getString(R.string.activity_label_shopping_list)
    }

    /**
     * Starts as a default instance so openAgreementLink can read agreementUrl before the first
     * dataChanged arrives; each update replaces it as a whole.
     */
    private var model: SkuDetailsViewModel = SkuDetailsViewModel()

    /**
     * These containers are only set in initViews, so touching them before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shoppingSkuDetailsDescriptionContainer: View
    private lateinit var shoppingSkuDetailsRestrictionContainer: View
    private lateinit var shoppingSkuDetailsRulesContainer: View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before any code reads the lateinit containers.
        initViews(view)
        with(requireView()) {
            // Underlining the text paint makes the rules text look like a link.
            findViewById<AppTextView4>(R.id.shoppingSkuDetailsRulesLink).paint.isUnderlineText = true
            findViewById<AppTextView4>(R.id.shoppingSkuDetailsRulesLink).setOnClickListener { openAgreementLink() }
            findViewById<AppMaterialButton>(R.id.shoppingSkuDetailsPurchaseButton).setOnClickListener { presenter.selectSku() }
            findViewById<AppMaterialButton>(R.id.shoppingSkuDetailsChoosePriceTypeButton).setOnClickListener { presenter.selectPriceTypes() }
        }
    }

    private fun initViews(view: View) {
        shoppingSkuDetailsDescriptionContainer = view.findViewById(R.id.shoppingSkuDetailsDescriptionContainer)
        shoppingSkuDetailsRestrictionContainer = view.findViewById(R.id.shoppingSkuDetailsRestrictionContainer)
        shoppingSkuDetailsRulesContainer = view.findViewById(R.id.shoppingSkuDetailsRulesContainer)
    }

    private fun openAgreementLink() {
        // activity is null once the fragment is detached, and the click then does nothing.
        activity?.apply {
            startDesignWeb(model.agreementUrl,getString(R.string.activity_title_agreement))
        }
    }

    override fun navigateToSkuPriceTypes(paramId: String) {
        activity?.apply {
            startDesignShoppingSkuPrices(paramId)
        }
    }

    /** ShoppingSkuDetailsView **/

    override fun navigateToPayment(paramId: String) {
        activity?.apply {
            startDesignPaymentForm(paramId)
        }
    }

    override fun finishWithSuccess() {
        activity?.apply {
            // The result is set on the host activity before finishing, so the screen that started
            // it receives RESULT_OK.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // A missing argument becomes an empty id rather than null, and the presenter gets to
        // handle it.
        presenter.setData(arguments?.getParamId() ?: "")
    }

    override fun dataChanged(model: SkuDetailsViewModel) {
        this.model = model
        // With price types the subtitle is a fixed hint instead of one price. Without a
        // moneyFormat the subtitle is an empty string.
        val subtitle = when {
            model.hasPriceTypes -> {
                getString(R.string.price_types_available)
            }
            else -> {
                model.moneyFormat?.format(model.price, true).orEmpty()
            }
        }
        with(requireView()) {
            findViewById<AppTextView4>(R.id.shoppingSkuDetailsTitleView).setTextOrHide(model.title)
            findViewById<AppTextView4>(R.id.shoppingSkuDetailsSubtitleView).setTextOrHide(subtitle)
            shoppingSkuDetailsDescriptionContainer.visibility = when {
                model.description.isNotBlank() -> View.VISIBLE
                else -> View.GONE
            }
            shoppingSkuDetailsRestrictionContainer.visibility = when {
                model.restriction.isNotBlank() -> View.VISIBLE
                else -> View.GONE
            }
            findViewById<AppTextView4>(R.id.shoppingSkuDetailsDescriptionView).text = model.description
            findViewById<AppTextView4>(R.id.shoppingSkuDetailsRestrictionView).text = model.restriction
            shoppingSkuDetailsRulesContainer.visibility = when {
                // The rules block shows only for an item that has an agreement link and no price
                // types.
                model.hasAgreementLink() && !model.hasPriceTypes -> View.VISIBLE
                else -> View.GONE
            }
            // While loading, or when price types exist, the button becomes INVISIBLE and keeps its
            // space, but only once an id is set. With id "" and isLoading true the condition is
            // false and the button stays VISIBLE.
            findViewById<View>(R.id.shoppingSkuDetailsPurchaseButton).visibility = when {
                (model.id.isNotBlank() && (model.isLoading || model.hasPriceTypes)) -> View.INVISIBLE
                else -> View.VISIBLE
            }
            // This button appears only after loading has ended and only when price types exist, so
            // it never shows at the same time as the progress bar.
            findViewById<View>(R.id.shoppingSkuDetailsChoosePriceTypeButton).visibility = when {
                (model.isLoading || !model.hasPriceTypes) -> View.GONE
                else -> View.VISIBLE
            }
            findViewById<View>(R.id.shoppingSkuDetailsProgressBar).visibility = when {
                model.isLoading -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    override fun onError(throwable: Throwable) {
        // A NumberFormatException is swapped for a generic EXTERNAL_ERROR ApiException before the
        // base handler sees it. Any other throwable passes through unchanged.
        val actualError = throwable.takeIf { it !is NumberFormatException }
        super.onError(actualError ?: ApiException(errorType = ApiErrorType.EXTERNAL_ERROR))
    }

    /**
     * The variant is ignored, and both layout getters return a fixed layout.
     */
    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_shopping_sku_details_1_canvas
    }

    override fun getCardsLayoutId(variant: String): Int {
        return R.layout.component_shopping_sku_details_1_cards
    }

    override fun getComponentName(): String {
        return "shopping_sku_detail"
    }

    companion object {
        fun newInstance(screenName: String, args: Bundle? = null): ShoppingSkuDetailsFragment {
            return ShoppingSkuDetailsFragment().apply {
                // The bundle from getArgBundle(screenName) is merged with args, and putAll
                // overwrites any key the two share with the value from args.
                arguments = DesignFragment.getArgBundle(screenName).also { bundle ->
                    args?.let { bundle.putAll(args) }
                }
            }
        }
    }

}
