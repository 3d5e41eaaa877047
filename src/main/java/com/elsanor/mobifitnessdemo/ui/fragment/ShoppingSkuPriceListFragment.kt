/*
 * Shows a searchable list of SKU prices whose data comes from the presenter. onScreenReady sends
 * the id from the arguments to presenter.setData, and the presenter replies through onDataChanged,
 * which swaps the held model and rebinds the list. The adapter is built once from three ranges:
 * header, price rows and footer. Their sizes and row data are read from the current model each
 * time they are needed. The search item goes to presenter::updateFilter, a row tap goes to
 * presenter.selectSkuPrice, and the presenter then calls navigateToPriceDetails or
 * finishWithSuccess.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuPriceListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingSkuPriceListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ShoppingSkuPricesViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignShoppingSkuPriceDetails
import com.elsanor.mobifitnessdemo.ui.utils.SearchMenuItemHelper
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.RangesRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.getParamId

class ShoppingSkuPriceListFragment : DesignMvpFragment<ShoppingSkuPriceListView, ShoppingSkuPriceListPresenter>(),
    ShoppingSkuPriceListView {

    companion object {

        private const val REQUEST_CODE_PRICE_DETAILS = 1003

        /**
         * The arguments start from getArgBundle(screenName), then extras are merged in with
         * putAll, so any extras key with the same name replaces the base value.
         */
        fun newInstance(screenName: String, extras: Bundle? = null): ShoppingSkuPriceListFragment = ShoppingSkuPriceListFragment().apply {
            arguments = getArgBundle(screenName).apply {
                extras?.let {
                    putAll(it)
                }
            }
        }
    }

    override val componentName: String get() = "shopping_sku_price_list"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.design_simple_list

    /**
     * This is a var because onDataChanged replaces it whole, and every range size and provider
     * lambda reads this field, so all of them see the newest model.
     */
    private var model = ShoppingSkuPricesViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_only_search, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // If the inflated menu has no search item, no helper is attached. This runs every time the
        // menu is prepared, so a new helper is made each time.
        val searchMenuItem = menu.findItem(R.id.menu_search) ?: return
        SearchMenuItemHelper(searchMenuItem, presenter::updateFilter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The chosen layouts depend on paletteName; see createLayoutIds.
        val (headerLayoutId, priceLayoutId, footerLayoutId) = createLayoutIds()

        // Range order sets list order: header first, then one row per item, then footer.
        requireView().findViewById<AppRecyclerView>(R.id.simpleRecyclerView).adapter = RangesRecyclerAdapter(
            listOf(
                createEdgeRangeItem(headerLayoutId),
                createPriceRangeItem(priceLayoutId),
                createEdgeRangeItem(footerLayoutId)
            )
        )
    }

    /**
     * The "cards" palette wraps rows in card header and footer layouts. Any other palette gets an
     * empty header and a spacer footer.
     */
    private fun createLayoutIds(): Triple<Int, Int, Int> = when (paletteName) {
        "cards" -> Triple(
            R.layout.design_base_list_item_header_cards,
            R.layout.component_shopping_sku_price_list_1_item_cards,
            R.layout.design_base_list_item_footer_cards
        )
        else -> Triple(
            R.layout.design_base_empty_layout,
            R.layout.component_shopping_sku_price_list_1_item_canvas,
            R.layout.design_base_spacer
        )
    }

    /**
     * The size is computed on each call, so the header and footer appear only while the model has
     * items. With 3 items the list has 1+3+1=5 positions, and with none it has 0.
     */
    private fun createEdgeRangeItem(layoutId: Int): RangesRecyclerAdapter.RangeItem = RangesRecyclerAdapter.RangeItem(
        size = {
            if (model.items.isNotEmpty()) {
                1
            } else {
                0
            }
        },
        createViewHolder = { parent, _ ->
            val view = createView(layoutId, parent)
            SimpleRecyclerViewHolder(view)
        }
    )

    private fun createPriceRangeItem(layoutId: Int): RangesRecyclerAdapter.RangeItem = RangesRecyclerAdapter.RangeItem(
        size = { model.items.size },
        createViewHolder = { parent, _ ->
            val view = createView(layoutId, parent)
            SkuPriceViewHolder(
                view,
                dataProvider = this::getPriceItem,
                moneyFormatProvider = this::formatMoneyValue,
                this::onItemClicked
            )
        }
    )

    private fun createView(@LayoutRes layoutId: Int, parent: ViewGroup): View = withPalette(layoutInflater.inflate(layoutId, parent, false))

    /**
     * The holder keeps no item of its own. applyData pulls the item through dataProvider by
     * position, so a rebind after a model swap shows the new data.
     */
    class SkuPriceViewHolder(
        view: View,
        private val dataProvider: (Int) -> ShoppingSkuPricesViewModel.Item,
        private val moneyFormatProvider: (price: Float?) -> String,
        onClickListener: (Int) -> Unit
    ) : SimpleRecyclerViewHolder(view) {

        private val titleView: TextView = itemView.findViewById(R.id.shoppingSkuPriceListItemTitleView)
        private val subtitleView: TextView = itemView.findViewById(R.id.shoppingSkuPriceListItemSubtitleView)
        private val priceView: TextView = itemView.findViewById(R.id.shoppingSkuPriceListItemPriceView)

        init {
            itemView.setOnClickListener {
                onClickListener.invoke(dataPosition)
            }
        }

        override fun applyData(position: Int) {
            super.applyData(position)
            val data = dataProvider.invoke(position)
            titleView.setTextOrHide(data.title)
            subtitleView.setTextOrHide(data.subtitle)
            // The price is passed as a Float, and a null price stays null before formatting.
            priceView.setTextOrHide(moneyFormatProvider (data.price?.toFloat()))
        }
    }

    private fun getPriceItem(index: Int): ShoppingSkuPricesViewModel.Item = model.items[index]

    /**
     * Returns an empty string when the model has no moneyFormat.
     */
    private fun formatMoneyValue(value: Number?): String = model.moneyFormat?.format(value, true).orEmpty()

    private fun onItemClicked(position: Int) {
        // The id is looked up in the model current at click time, so position must be a valid
        // index into model.items.
        val shoppingSkuPriceId = model.items[position].id
        presenter.selectSkuPrice(shoppingSkuPriceId)
    }


    override fun onScreenReady() {
        super.onScreenReady()
        // If there are no arguments or no id, an empty string is passed to setData.
        val paramId = arguments?.getParamId().orEmpty()
        presenter.setData(paramId)
    }

    override fun onDataChanged(data: ShoppingSkuPricesViewModel) {
        this.model = data

        // Reassigning the same adapter makes the list rebind all items
        requireView().findViewById<AppRecyclerView>(R.id.simpleRecyclerView).apply {
            adapter = adapter
        }

        requireView().findViewById<View>(R.id.simpleProgressView).apply {
            // The progress view takes up space only while data.isLoading is true. Otherwise it is
            // GONE, not INVISIBLE.
            visibility = if (data.isLoading) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun navigateToPriceDetails(paramId: String) {
        // If the fragment is detached and activity is null, nothing happens.
        activity?.startDesignShoppingSkuPriceDetails(paramId = paramId)
    }

    override fun finishWithSuccess() {
        activity?.apply {
            // RESULT_OK is set before finish so the calling screen receives it.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

}
