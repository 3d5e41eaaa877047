/*
 * Shows a searchable list of franchises and lets the user pick one, after which the app restarts.
 * The presenter loads data and pushes a whole FranchiseListViewModel into onDataLoaded, which
 * swaps the model and refreshes the list. The adapter and view holders read that model only
 * through lambdas, so replacing the field and calling notifyDataSetChanged is enough to update
 * rows. A tap opens a confirm dialog that carries the franchise id in its params. The positive
 * button hands the id to presenter.selectItem, and success ends in onItemSelectSuccessful.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FranchiseListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.FranchiseListViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.restartApplication
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.utils.SearchMenuItemHelper
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class FranchiseListFragment : DesignMvpFragment<FranchiseListView, FranchiseListPresenter>(), FranchiseListView, AlertDialogFragment.AlertDialogListener {

    companion object {
        private const val DIALOG_SELECT_CONFIRM = 1
        private const val CONFIRM_PARAM_ID = "franchise_id"

        /**
         * The screen argument bundle is built first, then the optional extras are merged with
         * putAll, so an extra with the same key replaces the screen value.
         */
        fun newInstance(screen: String, bundle: Bundle? = null): FranchiseListFragment {
            return FranchiseListFragment().apply {
                this.arguments = DesignFragment.getArgBundle(screen).apply {
                    if (bundle != null) {
                        putAll(bundle)
                    }
                }
            }
        }
    }

    /**
     * Starts as an empty instance and is replaced as a whole in onDataLoaded; the adapter lambdas
     * read this field on every call, so they always see the latest model.
     */
    private var model = FranchiseListViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called and the search
        // item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_only_search, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // If the menu has no search item, the filter is simply not wired; otherwise the helper is
        // given presenter.setFilter as its callback.
        val searchMenuItem = menu.findItem(R.id.menu_search) ?: return
        SearchMenuItemHelper(searchMenuItem, presenter::setFilter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment itself is passed as the palette provider, and the size and item lambdas
        // capture the fragment rather than the current list.
        this.view!!.findViewById<AppRecyclerView>(R.id.simpleRecyclerView).adapter =
            FranchiseRecyclerAdapter(this, { model.items.size }, { pos -> model.items[pos] }, ::onItemClicked)
    }

    private fun onItemClicked(pos: Int) {
        val context = this.context ?: return
        // getOrNull ignores a tap on a position that no longer exists, for example after a reload
        // shrank the list.
        val franchiseItem = model.items.getOrNull(pos) ?: return
        val dialogTitle = getString(R.string.confirm_selected_franchise_title, franchiseItem.title)
        val dialogArguments = Bundle().apply {
            // The id travels inside the dialog params, so the fragment keeps no pending selection
            // state between the tap and the button press.
            putString(CONFIRM_PARAM_ID, franchiseItem.id)
        }
        AlertDialogFragment.AlertDialogBuilder(context)
            .setRequestCode(DIALOG_SELECT_CONFIRM)
            .setTitle(dialogTitle)
            .setMessage(R.string.confirm_selected_franchise_message)
            .setParams(dialogArguments)
            .setPositiveButtonText(R.string.ok)
            .setNegativeButtonText(R.string.cancel)
            .build().show(childFragmentManager, null)
    }

    override fun onPositiveButtonClicked(requestCode: Int, params: Bundle) {
        when (requestCode) {
            DIALOG_SELECT_CONFIRM -> {
                // A result without an id is ignored and nothing is selected.
                val franchiseId = params.getString(CONFIRM_PARAM_ID) ?: return
                presenter.selectItem(franchiseId)
            }
        }
    }

    override fun onNegativeButtonClicked(requestCode: Int, params: Bundle) {

    }

    override fun onItemSelectSuccessful() {
        activity?.let {
            // The result is set before finish so the calling activity receives RESULT_OK, and the
            // restart runs after that.
            it.setResult(Activity.RESULT_OK)
            it.finish()
            it.restartApplication()
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Loading begins only once the screen reports it is ready, not in onViewCreated.
        presenter.loadData()
    }

    override fun onDataLoaded(data: FranchiseListViewModel) {
        model = data
        view!!.findViewById<AppRecyclerView>(R.id.simpleRecyclerView).adapter?.notifyDataSetChanged()
        // The progress view stays visible only while the model reports isLoading and is removed
        // from layout otherwise.
        view!!.findViewById<View>(R.id.simpleProgressView).visibility = if (model.isLoading) View.VISIBLE else View.GONE
    }

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.design_simple_list
    }

    override fun getComponentName(): String {
        return "local/franchises"
    }

    class FranchiseRecyclerAdapter(
        paletteProvider: ColorStyler.PaletteProvider,
        private val dataSizeProvider: () -> Int,
        private val itemDataProvider: (Int) -> FranchiseListViewModel.Item,
        private val onItemClickListener: (Int) -> Unit
    ) : BaseDesignRecyclerAdapter(false, paletteProvider) {

        override fun getItemCount(): Int {
            // Evaluated on each call, so the count always matches the model currently held by the
            // fragment.
            return dataSizeProvider()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
            return FranchiseViewHolder(createDesignView(parent, viewType), itemDataProvider, onItemClickListener)
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.design_franchise_list_item
        }
    }

    class FranchiseViewHolder(
        itemView: View,
        private val dataProvider: (Int) -> FranchiseListViewModel.Item,
        private val onClickListener: (Int) -> Unit
    ) : SimpleRecyclerViewHolder(itemView) {

        private val imageView: ImageView = itemView.findViewById(R.id.franchiseItemLogoView)
        private val titleView: TextView = itemView.findViewById(R.id.franchiseItemTitleView)

        init {
            // The listener is set once per holder and reads dataPosition at click time, so a
            // recycled holder reports its current row.
            itemView.setOnClickListener { onClickListener(dataPosition) }
        }

        override fun applyData(data: Int) {
            super.applyData(data)
            val model: FranchiseListViewModel.Item = dataProvider(data)
            // For example, title "Gym" with code "A1" shows "Gym (A1)", while a blank code shows
            // just "Gym".
            titleView.text =
                if (model.code.isBlank()) model.title else "${model.title} (${model.code})"

            if (model.imageUrl.isBlank()) {
                // Clearing cancels any pending load on this recycled view, so an earlier image
                // cannot replace the placeholder afterwards.
                GlideApp.with(imageView).clear(imageView)
                imageView.setImageResource(R.drawable.ic_about_logo_mobifitness_gray)
            } else {
                GlideApp.with(imageView).load(model.imageUrl).circleCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView)
            }
        }
    }
}
