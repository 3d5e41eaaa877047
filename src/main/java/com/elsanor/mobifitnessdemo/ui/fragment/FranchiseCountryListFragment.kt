/*
 * Shows a searchable list of franchise countries and hands the user's choice to the presenter.
 * When the screen is ready the presenter loads data and returns a CountryListViewModel through
 * onDataLoaded, which replaces the fragment's model and refreshes the list and progress view. The
 * adapter and view holders keep no items of their own; they read counts and titles through lambdas
 * over the fragment's current model. A tap becomes presenter.selectItem with the item's id, and
 * the presenter's success callback opens the city list.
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
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCountryListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FranchiseCountryListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.CountryListViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startFranchiseCityList
import com.elsanor.mobifitnessdemo.ui.utils.SearchMenuItemHelper
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class FranchiseCountryListFragment : DesignMvpFragment<FranchiseCountryListView, FranchiseCountryListPresenter>(), FranchiseCountryListView {

  companion object {
    /**
     * Starts from the screen's argument bundle and copies every key of the optional extra bundle
     * into it, so a key present in both ends up with the extra bundle's value.
     */
    fun newInstance(screen: String, bundle: Bundle? = null): FranchiseCountryListFragment {
      return FranchiseCountryListFragment().apply {
        arguments = DesignFragment.getArgBundle(screen).apply {
          bundle?.let { putAll(it) }
        }
      }
    }
  }

  override fun getComponentName(): String = "local/countries"

  override fun getCanvasLayoutId(variant: String): Int {
    return R.layout.design_simple_list
  }

  private var model: CountryListViewModel = CountryListViewModel()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Without this call the fragment gets no menu callbacks, so the search item would never be
    // inflated or wired.
    setHasOptionsMenu(true)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)
    inflater.inflate(R.menu.menu_only_search, menu)
  }

  override fun onPrepareOptionsMenu(menu: Menu) {
    super.onPrepareOptionsMenu(menu)
    // If the menu has no search item the method returns before creating the helper; otherwise
    // presenter.setFilter becomes the helper's callback.
    SearchMenuItemHelper(menu.findItem(R.id.menu_search) ?: return,
        presenter::setFilter)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Providers read the current model on every call, so a replaced model is picked up
    requireView().findViewById<AppRecyclerView>(R.id.simpleRecyclerView).adapter =
        CountryRecyclerAdapter(this, { model.items.size },
            { i -> model.items[i].title }, ::onItemClicked)
  }

  private fun onItemClicked(position: Int) {
    // getOrNull ignores a tap on a row that no longer exists, e.g. position 5 after a reload
    // shrank the list to 3 items.
    model.items.getOrNull(position)?.let { presenter.selectItem(it.id) }
  }

  override fun onItemSelectSuccessful() {
    startFranchiseCityList()
  }

  override fun onScreenReady() {
    super.onScreenReady()
    presenter.loadData()
  }

  override fun onDataLoaded(data: CountryListViewModel) {
    model = data
    requireView().findViewById<AppRecyclerView>(R.id.simpleRecyclerView).let {
      // The adapter then pulls the count and titles again through its providers, which now read
      // the new model.
      it.adapter?.notifyDataSetChanged()
    }
    requireView().findViewById<View>(R.id.simpleProgressView).let {
      // The spinner is visible only while the loaded model reports isLoading.
      it.visibility = if (model.isLoading) View.VISIBLE else View.GONE
    }
  }

  class CountryRecyclerAdapter(
      paletteProvider: ColorStyler.PaletteProvider,
      private val dataSizeProvider: () -> Int,
      private val itemDataProvider: (Int) -> String,
      private val onItemClickListener: (Int) -> Unit
  ) : BaseDesignRecyclerAdapter(false, paletteProvider) {

    override fun getLayoutId(viewType: Int) = R.layout.design_simple_list_item

    override fun getItemCount() = dataSizeProvider()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
      return CountryViewHolder(createDesignView(parent, viewType), itemDataProvider, onItemClickListener)
    }
  }

  class CountryViewHolder(
      itemView: View,
      private val dataProvider: (Int) -> String,
      private val onClickListener: (Int) -> Unit
  ) : SimpleRecyclerViewHolder(itemView) {

    private val titleView = itemView.findViewById<TextView>(android.R.id.text1)

    init {
      // The listener is set once per holder but reads dataPosition at tap time, so a recycled
      // holder reports the row it currently shows.
      itemView.setOnClickListener { onClickListener(dataPosition) }
    }

    override fun applyData(position: Int) {
      super.applyData(position)
      // The title is looked up by position in the fragment's model on each bind.
      titleView.text = dataProvider(position)
    }
  }
}
