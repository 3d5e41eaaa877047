/*
 * Lists the ways to earn points in a RecyclerView whose adapter reads the fragment's data through
 * lambdas instead of holding its own copy. The adapter is attached once in onViewCreated, and
 * onScreenReady asks the presenter to load data. onDataLoaded then swaps the list and calls
 * notifyDataSetChanged, so the adapter picks up the new items on its next read. The adapter wraps
 * the items in a header row and a footer row. With the "cards" palette these use real layouts;
 * with any other palette they use an empty view.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.PointsInfo
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsHelpPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PointsHelpView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class PointsHelpFragment : DesignMvpFragment<PointsHelpView, PointsHelpPresenter>(), PointsHelpView {
    override val componentName = "how_to_get_points"
    /**
     * The list is replaced as a whole rather than changed in place. The adapter lambdas read this
     * field on every call, so they always see the latest list.
     */
    private var data = listOf<PointsInfo>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before any data arrives, so the first item count is 0 and nothing is drawn
        // until onDataLoaded.
        requireView().findViewById<AppRecyclerView>(R.id.pointsHelpRecyclerView).adapter = PointsHelpRecyclerAdapter(this, createLayoutIds(paletteName), { data.size }, { data[it] })
    }

    /**
     * Every palette name other than "cards" gets the canvas triple, whose header and footer slots
     * are both the empty view layout.
     */
    private fun createLayoutIds(palette: String): Triple<Int, Int, Int> = if (palette == "cards") {
        Triple(R.layout.component_points_help_list_header_cards, R.layout.component_points_help_list_item_cards, R.layout.component_points_help_list_footer_cards)
    } else {
        Triple(R.layout.component_points_help_empty_view, R.layout.component_points_help_list_item_canvas, R.layout.component_points_help_empty_view)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataLoaded(items: List<PointsInfo>) {
        this.data = items
        // The safe call skips the refresh if no adapter is set.
        requireView().findViewById<AppRecyclerView>(R.id.pointsHelpRecyclerView).adapter?.notifyDataSetChanged()
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_points_help_canvas

    override fun getCardsLayoutId(variant: String): Int = R.layout.component_points_help_cards

    companion object {
        fun newInstance(screenName: String): PointsHelpFragment {
            return PointsHelpFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName)
            }
        }
    }

    class PointsHelpRecyclerAdapter(paletteProvider: ColorStyler.PaletteProvider, private val layoutIds: Triple<Int, Int, Int>, private val dataCountProvider: () -> Int, private val dataProvider: (Int) -> PointsInfo) :
            BaseDesignRecyclerAdapter(false, paletteProvider) {
        /**
         * Any other view type maps to layout 0 and is given a bare View holder.
         */
        private val viewTypeHeader = 1
        private val viewTypeItem = 2
        private val viewTypeFooter = 3
        /**
         * With 3 items itemCount is 5: position 0 is the header, positions 1 to 3 are items, and
         * position 4 is the footer.
         */
        override fun getItemViewType(position: Int): Int {
            return when (position) {
                0 -> viewTypeHeader
                itemCount - 1 -> viewTypeFooter
                else -> viewTypeItem
            }
        }

        override fun getLayoutId(viewType: Int): Int {
            return when (viewType) {
                viewTypeHeader -> layoutIds.first
                viewTypeItem -> layoutIds.second
                viewTypeFooter -> layoutIds.third
                else -> 0
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
            return when (viewType) {
                viewTypeHeader -> SimpleRecyclerViewHolder(createDesignView(parent, viewType))
                // Only item holders get getItemData, which turns the adapter position into a data
                // index.
                viewTypeItem -> PointHelpViewHolder(createDesignView(parent, viewType), this::getItemData)
                viewTypeFooter -> SimpleRecyclerViewHolder(createDesignView(parent, viewType))
                else -> SimpleRecyclerViewHolder(View(parent.context))
            }
        }

        // Position 0 is the header, so items start at position 1
        private fun getItemData(position: Int): PointsInfo = dataProvider.invoke(position - 1)

        // Header and footer are added only when there are items
        override fun getItemCount(): Int = if (dataCountProvider.invoke() > 0) dataCountProvider.invoke() + 2 else 0
    }

    class PointHelpViewHolder(view: View, dataProvider: (Int) -> PointsInfo) : SimpleRecyclerViewHolder(view) {
        private val dataProvider = dataProvider
        /**
         * Both views are looked up once, when the holder is created, from the item layout.
         */
        private val valueView = view.findViewById<TextView>(R.id.pointsHelpItemValueView)
        private val titleView = view.findViewById<TextView>(R.id.pointsHelpItemTitleView)

        override fun applyData(position: Int) {
            super.applyData(position)
            // The position passed in is the adapter position; getItemData shifts it, so position 1
            // reads data[0].
            val data = dataProvider.invoke(position)
            titleView.text = data.help
            // credits both picks the plural form and fills the number into the text.
            valueView.text = valueView.resources.getQuantityString(R.plurals.points, data.credits, data.credits)
        }

    }
}
