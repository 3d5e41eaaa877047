/*
 * Shows a pull-to-refresh list of point history records under a title giving their count. A load
 * starts when the screen is ready or on a swipe: loadData turns the spinner on and asks the
 * presenter, and the results come back in onHistoryLoaded, which stores them, redraws the list,
 * stops the spinner and updates the title. The adapter reads the fragment's list only through
 * lambdas, so it always sees the newest list. It wraps the records in a header row and a footer
 * row, and each item holder maps its adapter position back to a list index.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.PointsHistory
import com.elsanor.mobifitnessdemo.database.fieldtype.PointsHistoryDirection
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PointsHistoryView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

import kotlinx.android.synthetic.main.component_points_history_canvas.*

import org.joda.time.DateTime

import kotlin.math.abs

class PointsHistoryFragment : DesignMvpFragment<PointsHistoryView, PointsHistoryPresenter>(), PointsHistoryView {
    /**
     * Replaced as a whole on each load, never changed in place.
     */
    private var data: List<PointsHistory> = listOf()

    companion object {
        fun newInstance(screenName: String) = PointsHistoryFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }

    override fun getComponentName() = "points_history"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pointsHistorySwipeRefreshLayout.setOnRefreshListener {
            loadData()
        }

        // The lambdas read the data property each time they run, so the adapter picks up a new
        // list without being rebuilt.
        pointsHistoryRecyclerView.adapter = PointsHistoryRecyclerAdapter(
            this,
            createLayoutIds(paletteName),
            { data.size },
            { index -> data[index] },
            getString(R.string.date_only_short_format))
    }

    /**
     * Only the "cards" palette gets real header and footer layouts. Other palettes fill both rows
     * with the empty view layout, so the row count stays records plus two either way.
     */
    private fun createLayoutIds(paletteName: String): Triple<Int, Int, Int> {
        return if (paletteName == "cards") {
            Triple(
                R.layout.component_points_history_list_header_cards,
                R.layout.component_points_history_list_item_cards,
                R.layout.component_points_history_list_footer_cards)
        } else {
            Triple(
                R.layout.component_points_history_empty_view,
                R.layout.component_points_history_list_item_canvas,
                R.layout.component_points_history_empty_view)
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        loadData()
    }

    private fun loadData() {
        // Switched on before the request; only onHistoryLoaded switches it off again.
        pointsHistorySwipeRefreshLayout.isRefreshing = true
        presenter.loadData()
    }

    override fun onHistoryLoaded(items: List<PointsHistory>) {
        data = items

        // Redraws the whole list, because the list is replaced rather than edited.
        pointsHistoryRecyclerView.adapter?.notifyDataSetChanged()
        pointsHistorySwipeRefreshLayout.isRefreshing = false
        // Three records, for example, pick the plural form for quantity 3 and pass 3 as the format
        // argument.
        pointsHistoryTitleView.text = if (data.isEmpty()) {
            getString(R.string.points_history_count_text_no_data)
        } else {
            resources.getQuantityString(R.plurals.points_history_count_text, data.size, data.size)
        }
    }

    override fun getCanvasLayoutId(variant: String) = R.layout.component_points_history_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_points_history_cards

    class PointsHistoryRecyclerAdapter(
        paletteProvider: ColorStyler.PaletteProvider,
        private val layoutIds: Triple<Int, Int, Int>,
        private val dataCountProvider: () -> Int,
        private val dataProvider: (index: Int) -> PointsHistory,
        private val datePattern: String) : BaseDesignRecyclerAdapter(false, paletteProvider) {

        private val viewTypeHeader = 1
        private val viewTypeItem = 2
        private val viewTypeFooter = 3

        override fun getItemCount(): Int {
            val count: Int = dataCountProvider()
            // An empty list shows no rows at all, not even the header and footer. Three records
            // give 5 rows: 0 is the header, 1 to 3 are items and 4 is the footer.
            return if (count == 0) {
                0
            } else {
                count + 2 // header + footer
            }
        }

        override fun getItemViewType(position: Int): Int {
            // Position 0 is checked first. When there are any rows there are at least three, so
            // the header and footer never share a position.
            return when (position) {
                0 -> viewTypeHeader
                itemCount - 1 -> viewTypeFooter
                else -> viewTypeItem
            }
        }

        override fun getLayoutId(viewType: Int): Int {
            // An unknown view type maps to layout 0.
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
                // Item holders get getItemData rather than dataProvider, so they can ask with the
                // raw adapter position.
                viewTypeItem -> PointHistoryViewHolder(createDesignView(parent, viewType), ::getItemData, datePattern)
                viewTypeFooter -> SimpleRecyclerViewHolder(createDesignView(parent, viewType))
                else -> SimpleRecyclerViewHolder(View(parent.context))
            }
        }

        fun getItemData(position: Int): PointsHistory {
            // Subtracts one to skip the header, so adapter position 1 reads list index 0.
            return dataProvider.invoke(position - 1)
        }
    }

    class PointHistoryViewHolder(
        view: View,
        private val dataProvider: (index: Int) -> PointsHistory,
        private val datePattern: String) : SimpleRecyclerViewHolder(view) {

        private val titleView = view.findViewById<TextView>(R.id.pointsHistoryItemTitleView)
        private val dateView = view.findViewById<TextView>(R.id.pointsHistoryItemDateView)
        private val valueView = view.findViewById<TextView>(R.id.pointsHistoryItemValueView)

        override fun applyData(position: Int) {
            super.applyData(position)
            val data = dataProvider.invoke(position)
            titleView.text = data.comment
            // The stored date is wrapped in a Joda DateTime and formatted with the date pattern
            // from the app's resources.
            dateView.text = DateTime(data.date).toString(datePattern)
            valueView.text = getValueText(data.credits, data.direction)
        }

        private fun getValueText(value: Int, direction: PointsHistoryDirection?): String {
            // Only IN shows no sign; OUT and a null direction both show a minus. Taking abs keeps
            // it to one sign: credits -5 with IN give "5", and 5 with null give "-5".
            val sign = if (direction == PointsHistoryDirection.IN) "" else "-"
            return sign + abs(value)
        }
    }
}
