/*
 * Shows a paged, pull-to-refresh list in one recycler view. The presenter is started with the id
 * from the arguments and pushes each loaded GuestVisitViewModel to onDataLoaded. The adapter's two
 * ranges read the current model lazily, so a reload only needs the model replaced and the adapter
 * notified. History rows come first, then one footer row. The footer is handed a callback that
 * asks the presenter for the next page only when canDataLoading allows it. Both onDataLoaded and
 * onError switch the refresh spinner off.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.GuestVisit
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.model.GuestVisitViewModel
import com.elsanor.mobifitnessdemo.mvp.presenter.GuestVisitHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.GuestVisitHistoryView
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.RangesRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.getParamId
import com.elsanor.mobifitnessdemo.utils.isZero

/**
 * The guests a service brought, loaded page by page: each row shows the guest and the visit date.
 */
class ProfileGuestVisitHistoryFragment :
    DesignMvpFragment<GuestVisitHistoryView, GuestVisitHistoryPresenter>(), GuestVisitHistoryView {

    /**
     * Starts as GuestVisitViewModel.EMPTY so the range lambdas can read it before the first load;
     * onDataLoaded replaces it whole.
     */
    private var model: GuestVisitViewModel = GuestVisitViewModel.EMPTY

    private lateinit var guestVisitHistorySwipeLayout: SwipeRefreshLayout
    private lateinit var guestVisitHistoryRecyclerView: RecyclerView

    override fun getCanvasLayoutId(variant: String) = R.layout.component_profile_guest_visit_history

    override fun getComponentName() = "profile_guest_history"

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String =
        context.getString(R.string.guest_visit_history)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        guestVisitHistorySwipeLayout = view.findViewById(R.id.guestVisitHistorySwipeLayout)
        guestVisitHistoryRecyclerView = view.findViewById(R.id.guestVisitHistoryRecyclerView)
        // A pull reloads with true, while the footer's page request passes false.
        guestVisitHistorySwipeLayout.setOnRefreshListener { presenter.loadData(true) }
        guestVisitHistoryRecyclerView.adapter = RangesRecyclerAdapter(createRanges())
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // With no arguments, the presenter gets an empty id rather than null.
        presenter.setData(arguments?.getParamId().orEmpty())
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        guestVisitHistorySwipeLayout.isRefreshing = false
    }

    /**
     * The row counts and the row data come from lambdas that read model, so after this swap
     * notifyDataSetChanged re-queries them. For example, 5 history entries give 5 rows plus the
     * footer.
     */
    override fun onDataLoaded(data: GuestVisitViewModel) {
        model = data
        guestVisitHistorySwipeLayout.isRefreshing = false
        guestVisitHistoryRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun updateFooterState() {
        val adapter = guestVisitHistoryRecyclerView.adapter ?: return
        // The footer range is listed last with a fixed count of 1, so it is the row at itemCount -
        // 1. With 5 history rows, itemCount is 6 and position 5 is redrawn. Without an adapter
        // nothing happens.
        adapter.notifyItemChanged(adapter.itemCount - 1)
    }

    private fun createRanges(): List<RangesRecyclerAdapter.RangeItem> {
        // Read once here and captured by every item holder.
        val datePattern = getString(R.string.date_only_short_format)
        // Two ranges, in order: one row per history entry, then exactly one footer row. The
        // footer's first lambda is true while loading or while the model is not complete. Its
        // second lambda requests the next page only when canDataLoading holds, so no request is
        // sent while one is running or once the history is complete.
        return listOf(
            RangesRecyclerAdapter.RangeItem(
                { model.getHistory().size },
                { parent, _ ->
                    ItemViewHolder(
                        createView(R.layout.component_profile_guest_visit_history_item, parent),
                        { model.getHistory()[it] },
                        datePattern
                    )
                }
            ),
            RangesRecyclerAdapter.RangeItem(
                { 1 },
                { parent, _ ->
                    ProfileVisitHistoryFragment.FooterViewHolder(
                        createView(R.layout.design_base_list_item_loading, parent),
                        { isDataLoading() || !model.isComplete },
                        { if (canDataLoading()) presenter.loadData(false) }
                    )
                }
            )
        )
    }

    private fun canDataLoading() = !isDataLoading() && !model.isComplete

    /**
     * True only when the presenter's loadingState equals 0; both footer lambdas and canDataLoading
     * depend on it.
     */
    private fun isDataLoading() = presenter.loadingState == 0

    private fun createView(layoutId: Int, parent: ViewGroup): View {
        // Inflates without attaching, since the recycler view adds the row itself, then applies
        // withPalette.
        return layoutInflater.inflate(layoutId, parent, false).withPalette()
    }

    /**
     * Binds one visit row by looking up the entry for the bound position through dataProvider at
     * bind time, so a rebind always shows the current model's list with the date pattern given at
     * creation.
     */
    class ItemViewHolder(
        view: View,
        private val dataProvider: (Int) -> GuestVisit,
        private val datePattern: String
    ) : SimpleRecyclerViewHolder(view) {

        private val nameView: TextView = view.findViewById(R.id.guestVisitNameView)
        private val dateView: TextView = view.findViewById(R.id.guestVisitDateView)

        override fun applyData(dataPosition: Int) {
            super.applyData(dataPosition)
            val data = dataProvider(dataPosition)
            nameView.text = data.guestName
            // The epoch stands for a visit without a date.
            dateView.isVisible = !data.visitDate.isZero()
            // A zero date leaves the text empty as well as hidden, so a recycled row keeps no
            // earlier date.
            dateView.text = if (data.visitDate.isZero()) "" else data.visitDate.toString(datePattern)
        }
    }

    companion object {
        /**
         * Starts from getArgBundle(screenName) and copies bundle on top; Bundle.putAll overwrites
         * keys that already exist.
         */
        fun newInstance(screenName: String, bundle: Bundle? = null): ProfileGuestVisitHistoryFragment {
            return ProfileGuestVisitHistoryFragment().apply {
                arguments = getArgBundle(screenName).also {
                    if (bundle != null) it.putAll(bundle)
                }
            }
        }
    }
}
