/*
 * Shows personal-training SKUs as a sectioned list whose sections expand on tap. The presenter
 * fetches the data and pushes it back through onDataLoaded, which swaps the held model and redraws
 * the list. The adapter reads everything through lambdas over the current model and the
 * expanded-section set, so it keeps no copy of the data. Search text goes to the presenter's
 * filter, and tapping a SKU selects it through the presenter. The details button opens a details
 * screen, and an OK result from it finishes the hosting activity with OK as well.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkusPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSkusView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignPersonalTrainingSkuDetails
import com.elsanor.mobifitnessdemo.ui.utils.SearchMenuItemHelper
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwipeRefreshLayout
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.PersonalTrainingSkusAdapter

class PersonalTrainingSkusFragment : DesignMvpFragment<PersonalTrainingSkusView, PersonalTrainingSkusPresenter>(), PersonalTrainingSkusView {

    /**
     * Starts as a default Skus so the adapter's providers have a model to read before the first
     * load arrives.
     */
    private var model: PersonalTrainingViewModel.Skus = PersonalTrainingViewModel.Skus()
    /**
     * Ids of expanded sections, holding at most one id because toggleExpandSection clears the set
     * before adding. It survives onDataLoaded, so a section stays open after a refresh if its id
     * is still present.
     */
    private val expandedSet = mutableSetOf<String>()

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
        val searchItem = menu.findItem(R.id.menu_search) ?: return
        // Hands presenter.updateFilter to the helper as the callback for search input.
        SearchMenuItemHelper(searchItem, presenter::updateFilter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppSwipeRefreshLayout>(R.id.personalTrainingSkusSwipeRefreshLayout).setOnRefreshListener {
            presenter.getData()
        }
        // Sections, items, sizes and expansion state are all read through these callbacks, so
        // after the model or expandedSet changes, only notifyDataSetChanged is needed.
        view.findViewById<AppRecyclerView>(R.id.personalTrainingSkusRecyclerView).adapter = PersonalTrainingSkusAdapter(
            fragment = this,
            layoutIds = getLayoutIds(),
            sectionProvider = { model.items[it] },
            skuProvider = { section, item -> model.items[section].items[item] },
            onSelectSku = ::selectSku,
            onDetailsClicked = ::showSkuDetails,
            sectionSizeProvider = ::getSectionSize,
            sectionExpandedProvider = ::isSectionExpanded,
            sectionOnClickListener = ::toggleExpandSection,
            priceFormatter = { price -> model.moneyFormat?.format(price, true).orEmpty() },
            sectionCountProvider = { model.items.size }
        )
    }

    /**
     * The order is section layout, item layout, then trailing view. The "cards" palette picks the
     * card-styled variant of each.
     */
    private fun getLayoutIds(): List<Int> {
        return if (paletteName == "cards") listOf(
            R.layout.component_personal_training_skus_list_section_cards,
            R.layout.component_personal_training_skus_list_item_cards,
            R.layout.design_base_list_item_footer_cards
        ) else listOf(
            R.layout.component_personal_training_skus_list_section,
            R.layout.component_personal_training_skus_list_item,
            R.layout.design_base_spacer
        )
    }

    /**
     * Out-of-range and collapsed sections both count as zero rows. With 3 sections, position 3
     * gives 0, and an expanded section holding 5 items gives 5.
     */
    fun getSectionSize(sectionPosition: Int): Int {
        return when {
            sectionPosition < 0 -> 0
            sectionPosition >= model.items.size -> 0
            isSectionExpanded(sectionPosition) -> model.items[sectionPosition].items.size
            else -> 0
        }
    }

    fun isSectionExpanded(position: Int): Boolean {
        // allExpanded overrides the set. There is no bounds check, so position must be a valid
        // index.
        return model.allExpanded || model.items[position].id in expandedSet
    }

    fun toggleExpandSection(position: Int) {
        if (position >= 0) {
            val allExpanded = model.allExpanded
            // Does nothing while allExpanded is set, because every section is already shown.
            if (!allExpanded) {
                // A null id becomes "", so all sections with null ids share one expansion key.
                val sectionId = model.items[position].id.orEmpty()
                // Only one section stays expanded at a time
                val expand = sectionId !in expandedSet
                expandedSet.clear()
                if (expand) {
                    expandedSet.add(sectionId)
                }
                // A full refresh is used because both the previously open section and the toggled
                // one change size.
                requireView().findViewById<AppRecyclerView>(R.id.personalTrainingSkusRecyclerView).adapter?.notifyDataSetChanged()
            }
        }
    }

    fun selectSku(position: Int, itemPosition: Int) {
        // Negative positions are ignored, and only the SKU id reaches the presenter.
        if (position >= 0 && itemPosition >= 0) {
            val item: PersonalTrainingViewModel.Skus.Item = model.items[position].items[itemPosition]
            presenter.selectSku(item.id)
        }
    }

    fun showSkuDetails(position: Int, itemPosition: Int) {
        if (position >= 0 && itemPosition >= 0) {
            val item: PersonalTrainingViewModel.Skus.Item = model.items[position].items[itemPosition]
            val skuId: String = item.id
            // The result returns through onActivityResult under REQUEST_SKU_DETAILS.
            startDesignPersonalTrainingSkuDetails(skuId, REQUEST_SKU_DETAILS)
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Loading starts once the screen is ready, not in onViewCreated.
        presenter.getData()
    }

    override fun onDataLoaded(data: PersonalTrainingViewModel.Skus) {
        model = data
        requireView().findViewById<AppRecyclerView>(R.id.personalTrainingSkusRecyclerView).adapter?.notifyDataSetChanged()
        // The spinner follows model.isLoading, so a pull-to-refresh ends when the presenter
        // delivers a model that is not loading.
        requireView().findViewById<AppSwipeRefreshLayout>(R.id.personalTrainingSkusSwipeRefreshLayout).isRefreshing = model.isLoading
    }

    override fun finishWithResult(success: Boolean) {
        val resultCode: Int = if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED
        // Nothing happens if the fragment is not attached to an activity.
        activity?.run {
            setResult(resultCode)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_SKU_DETAILS -> {
                // A cancelled details screen leaves this list open.
                if (resultCode == Activity.RESULT_OK) {
                    finishWithResult(true)
                }
            }
        }
    }

    override val componentName: String
        get() = "personal_training_services"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_personal_training_skus

    companion object {

        fun newInstance(screen: String, bundle: Bundle? = null): PersonalTrainingSkusFragment {
            return PersonalTrainingSkusFragment().apply {
                // Extra bundle entries are merged into the screen arguments and overwrite keys
                // with the same name.
                arguments = DesignFragment.getArgBundle(screen).apply { bundle?.let(::putAll) }
            }
        }

        const val REQUEST_SKU_DETAILS = 0
    }
}
