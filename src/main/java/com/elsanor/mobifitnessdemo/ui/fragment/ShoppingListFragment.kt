/*
 * Shows a sectioned shopping list in a RecyclerView, with a search menu item that sends filter
 * text to the presenter. The presenter pushes a ShoppingListViewModel through onDataLoaded, which
 * replaces the stored model and refreshes the adapter. The adapter holds no data of its own: it
 * reads counts, titles, items and section states through lambdas and method references over the
 * current model. Section toggles and item clicks go back to the presenter, and onScreenReady
 * starts loading for the id taken from the arguments.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ShoppingListViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignSkuDetails
import com.elsanor.mobifitnessdemo.ui.utils.SearchMenuItemHelper
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.ShoppingListAdapter
import com.elsanor.mobifitnessdemo.utils.getParamId

class ShoppingListFragment: DesignMvpFragment<ShoppingListView,ShoppingListPresenter>(), ShoppingListView {
    private lateinit var shoppingRecyclerView: RecyclerView
    private lateinit var shoppingProgressView: View

    /**
     * Replaced as a whole in onDataLoaded; every adapter callback reads this field when called, so
     * after a refresh they all see the latest model.
     */
    private var model = ShoppingListViewModel.EMPTY

    companion object {
        fun newInstance(screenName: String, bundle: Bundle? = null): ShoppingListFragment {
            return ShoppingListFragment().apply {
                // The caller's entries are added after the screen-name bundle, so a duplicate key
                // from the caller overrides it.
                arguments = DesignFragment.getArgBundle(screenName).apply{
                    bundle?.let { argsBundle->
                        putAll(argsBundle)
                    }
                }
            }
        }

        private const val SECTION_TYPE_HEADER = 1
        private const val SECTION_TYPE_SUB_HEADER = 2

    }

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
        val searchMenuItem: MenuItem = menu.findItem(R.id.menu_search) ?: return
        // Runs on each menu preparation, building a new helper each time that forwards filter text
        // to presenter.updateFilter.
        SearchMenuItemHelper(searchMenuItem, presenter::updateFilter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shoppingRecyclerView = view.findViewById(R.id.shoppingRecyclerView)
        shoppingProgressView = view.findViewById(R.id.shoppingProgressView)
        shoppingRecyclerView.adapter = createRecyclerAdapter()
    }

    private fun createRecyclerAdapter(): ShoppingListAdapter {
        // The destructuring relies on getLayoutIds returning exactly header, sub header, item and
        // footer ids in that order.
        val (headerId, subHeaderId, itemId, footerId) = getLayoutIds()
        // The third lambda is true when the next section is missing or is a super section; with 3
        // sections, position 2 gives true because index 3 is out of range. The fourth lambda is
        // true for every position except the last.
        return ShoppingListAdapter(
            this@ShoppingListFragment,
            headerId,
            subHeaderId,
            itemId,
            footerId,
            { model.data.size },
            ::getSectionSize,
            { position-> model.data.getOrNull(position + 1)?.isSuperSection ?: true },
            { position-> position < model.data.lastIndex },
            ::isSectionExpanded,
            ::sectionExpandEnabled,
            { position-> model.data[position].title },
            { sectionNum, itemNum-> model.data[sectionNum].items[itemNum]},
            { cost: Float? -> model.moneyFormat?.format(cost, true) ?: "" },
            ::toggleExpandSection,
            ::handleItemClick,
            ::getSectionType, SECTION_TYPE_HEADER, SECTION_TYPE_SUB_HEADER
        )
    }


    // Layouts in order: header, sub header, item, footer
    private fun getLayoutIds() = if (paletteName=="cards") listOf(
            R.layout.component_shopping_list_1_header_cards,
            R.layout.component_shopping_list_1_subheader_cards,
            R.layout.component_shopping_list_1_item_cards,
            R.layout.component_shopping_list_1_footer_cards
    ) else listOf(
            R.layout.component_shopping_list_1_header_canvas,
            R.layout.component_shopping_list_1_subheader_canvas,
            R.layout.component_shopping_list_1_item_canvas,
            R.layout.component_shopping_list_1_footer_canvas
    )

    /**
     * Out-of-range positions and collapsed sections both give 0 rows.
     */
    internal fun getSectionSize(position: Int): Int {
        return if (position in 0 until model.data.size && isSectionExpanded(position)) {
            model.data[position].items.size
        } else 0
    }

    /**
     * There is no bounds check here, but allExpanded short-circuits, so data is only indexed when
     * not all sections are forced open.
     */
    internal fun isSectionExpanded(position: Int): Boolean {
        return model.allExpanded || model.expandedSections.contains(model.data[position].id)
    }

    /**
     * Out-of-range positions fall back to the header type.
     */
    internal fun getSectionType(position: Int): Int {
        return if (position in 0 until model.data.size && !model.data[position].isSuperSection) {
            SECTION_TYPE_SUB_HEADER
        } else SECTION_TYPE_HEADER
    }

    /**
     * The position is ignored; toggling is disabled for every section while allExpanded is set.
     */
    internal fun sectionExpandEnabled(position: Int): Boolean {
        return !model.allExpanded
    }

    /**
     * A negative position is ignored. The presenter gets the section id rather than the index,
     * matching how expandedSections is checked by id.
     */
    internal fun toggleExpandSection(position: Int) {
        if(position < 0) return
        val sectionId = model.data[position].id
        presenter.toggleExpandSection(sectionId)
    }


    internal fun handleItemClick(sectionNum: Int, itemNum: Int) {
        // Indexes without bounds checks, so the positions must come from the current model.
        val item = model.data[sectionNum].items[itemNum]
        presenter.selectSku(item.id)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // With no arguments, the presenter gets an empty string.
        val paramId = arguments?.let { it.getParamId() } ?: ""
        presenter.setData(paramId)
    }

    override fun onDataLoaded(model: ShoppingListViewModel) {
        this.model = model
        // The whole list is refreshed because the model is replaced at once.
        shoppingRecyclerView.adapter?.notifyDataSetChanged()
        shoppingProgressView.isVisible = model.isLoading
    }

    override fun navigateToSkuDetails(paramId: String) {
        activity?.let {
            it.startDesignSkuDetails(paramId) }
    }


    override fun finishWithSuccess() {
        // Does nothing if the fragment has no activity.
        activity?.let{
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }

    override fun paymentSuccessful() {
        showSnackbar(R.string.purchase_snackbar_success)
    }

    /**
     * The variant is ignored; every variant uses the same layout.
     */
    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_shopping_list_1
    override fun getComponentName(): String  = "shopping"
}
