/*
 * Lists cities and lets the user narrow them through a search action in the options menu, passing
 * the query to the presenter's setFilter. The presenter loads data after onScreenReady and hands a
 * whole new CityListViewModel to onDataLoaded. That method swaps the model, refreshes the list and
 * toggles the progress view. The adapter reads the model only through lambdas, so it always sees
 * the current one. Tapping a row sends the city id to presenter.selectItem, and only the success
 * callback opens the franchise list.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCityListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FranchiseCityListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.CityListViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startFranchiseList
import com.elsanor.mobifitnessdemo.ui.utils.SearchMenuItemHelper
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class FranchiseCityListFragment : DesignMvpFragment<FranchiseCityListView, FranchiseCityListPresenter>(), FranchiseCityListView {
    companion object {
        fun newInstance(screen: String, bundle: Bundle? = null): FranchiseCityListFragment {
            return FranchiseCityListFragment().apply {
                val argBundle = DesignFragment.getArgBundle(screen)
                // The caller's bundle is merged after the screen arguments, so a key present in
                // both takes the caller's value.
                bundle?.let { argBundle.putAll(it) }
                arguments = argBundle
            }
        }
    }

    /**
     * Starts with an empty view model so the list has nothing to show before the first load.
     */
    private var model = CityListViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's menu callbacks below are not invoked, and the search
        // item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_only_search, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.menu_search)?.also {
            // The search item is handed to SearchMenuItemHelper together with presenter::setFilter
            // as the receiver of filter input.
            SearchMenuItemHelper(it, presenter::setFilter)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lambdas capture the fragment, not the list, so replacing model in onDataLoaded needs
        // only notifyDataSetChanged and no new adapter.
        requireView().findViewById<AppRecyclerView>(R.id.simpleRecyclerView).adapter = CityRecyclerAdapter(this, { model.items.size }, { model.items[it].title }, ::onItemClicked)
    }

    private fun onItemClicked(position: Int) {
        // getOrNull ignores stale taps: with 3 items, a tap reporting position 5 returns without
        // calling the presenter.
        val item = model.items.getOrNull(position) ?: return
        presenter.selectItem(item.id)
    }

    override fun onItemSelectSuccessful() {
        // Navigation waits for the presenter to confirm the selection rather than happening
        // directly in onItemClicked.
        startFranchiseList()
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataLoaded(data: CityListViewModel) {
        model = data
        requireView().findViewById<AppRecyclerView>(R.id.simpleRecyclerView).adapter?.notifyDataSetChanged()
        // The progress view is VISIBLE while the new model reports isLoading and GONE otherwise,
        // so the state follows each delivered model.
        requireView().findViewById<View>(R.id.simpleProgressView).visibility = if (model.isLoading) View.VISIBLE else View.GONE
    }

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.design_simple_list
    }

    override fun getComponentName(): String {
        return "local/cities"
    }

    /**
     * Has no data of its own: item count, titles and click handling all come from the supplied
     * lambdas. The fragment itself is passed in as the palette provider.
     */
    class CityRecyclerAdapter(
            paletteProvider: ColorStyler.PaletteProvider,
            private val dataSizeProvider: () -> Int,
            private val itemDataProvider: (position: Int) -> String,
            private val onItemClickListener: (position: Int) -> Unit
    ) : BaseDesignRecyclerAdapter(false, paletteProvider) {
        override fun getItemCount(): Int {
            return dataSizeProvider()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
            return CityViewHolder(createDesignView(parent, viewType), itemDataProvider, onItemClickListener)
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.design_simple_list_item
        }
    }

    class CityViewHolder(
            view: View,
            private val dataProvider: (position: Int) -> String,
            private val onClickListener: (position: Int) -> Unit
    ) : SimpleRecyclerViewHolder(view) {
        /**
         * The row layout must contain a TextView with the id android.R.id.text1, or this lookup
         * yields null.
         */
        private val titleView = view.findViewById<TextView>(android.R.id.text1)

        init {
            view.setOnClickListener {
                // dataPosition comes from SimpleRecyclerViewHolder and is passed unchanged to the
                // click lambda, which the fragment bounds-checks.
                onClickListener(dataPosition)
            }
        }

        override fun applyData(position: Int) {
            super.applyData(position)
            // The title is fetched through the provider at bind time, so rebinding after a model
            // swap shows the new city name.
            titleView.text = dataProvider(position)
        }
    }
}
