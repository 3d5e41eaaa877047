/*
 * Shows salon bookings in a two-page pager, with upcoming records on one page and past records on
 * the other, and each page is a swipe-to-refresh list. The list adapters read the current view
 * model through lambdas, so swapping the model in onDataLoaded and notifying the pager is enough
 * to refresh both pages. The presenter receives a club id once the screen is ready, then calls
 * back with data, a prepared repeat, or an error. Cancelling an upcoming record first shows a
 * confirmation dialog, whose params carry the record id back to onPositiveButtonClicked.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordHistoryView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordHistoryViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignSalonRecord
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.AppTabLayout
import com.elsanor.mobifitnessdemo.ui.widgets.LastItemSpaceDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.SalonRecordHistoryAdapter
import org.joda.time.DateTime

class SalonRecordHistoryFragment : DesignMvpFragment<SalonRecordHistoryView, SalonRecordHistoryPresenter>(), SalonRecordHistoryView, AlertDialogFragment.AlertDialogListener {

    companion object {
        /**
         * Request code that onPositiveButtonClicked matches to recognise the cancel-booking
         * dialog.
         */
        private const val DIALOG_CANCEL_RESERVE = 1
        private const val EXTRA_CLUB_ID = "extra_club_id"
        private const val ARG_CANCEL_BOOKING_ID = "arg_cancel_booking_id"

        /**
         * Starts from the bundle built for the screen name, then merges any extra bundle, such as
         * one from with(); on a key collision the extra bundle's value wins.
         */
        fun newInstance(screen: String, bundle: Bundle? = null) = SalonRecordHistoryFragment().apply {
            arguments = DesignFragment.getArgBundle(screen).apply {
                bundle?.let { putAll(it) }
            }
        }

        /**
         * A null clubId is stored as null, so getString later returns null and getArgClubId falls
         * back to the account's default club.
         */
        fun with(bundle: Bundle? = null, clubId: String? = null): Bundle = (bundle ?: Bundle()).apply {
            putString(EXTRA_CLUB_ID, clubId)
        }
    }

    /**
     * Starts empty and is replaced wholesale in onDataLoaded; the adapters' lambdas read this
     * field on every call, so they always see the latest instance.
     */
    private var model = SalonRecordHistoryViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager()
        view.findViewById<AppTabLayout>(R.id.salonOrderListTabLayout).setupWithViewPager(view.findViewById(R.id.salonOrderListViewPager))
    }

    private fun initViewPager() {
        val adapter = createRecyclerAdapters()
        val pager = view!!.findViewById<ViewPager>(R.id.salonOrderListViewPager)
        // isLoading and refreshListener ignore the page position, so both pages show the same
        // loading flag and a swipe on either page reloads all data.
        pager.adapter = RecordsPagerAdapter(
            context = pager.context,
            paletteProvider = this,
            sizeProvider = SalonRecordHistoryFragmentPageCount,
            titleProvider = SalonRecordHistoryFragmentPageTitleRef(this),
            isLoading = { _ -> model.isLoading },
            refreshListener = { _ -> presenter.getData() },
            adapterProvider = SalonRecordHistoryFragmentPageAdapter(adapter)
        )
    }

    /**
     * Position 0 is the upcoming page and any other position is the past page, which matches the
     * order in createRecyclerAdapters.
     */
    internal fun getPageTitle(position: Int): String = if (position == 0) getString(R.string.upcoming_sessions) else getString(R.string.past_sessions)

    /**
     * List order fixes the page positions: index 0 holds upcoming records and index 1 holds past
     * records.
     */
    private fun createRecyclerAdapters() = listOf(
        createUpcomingAdapter(),
        createPastAdapter()
    )

    private fun createUpcomingAdapter(): SalonRecordHistoryAdapter {
        // A palette named "cards" selects the card layout; any other name falls back to the canvas
        // layout.
        val isCards = paletteName == "cards"
        return SalonRecordHistoryAdapter(
            isCards,
            this,
            if (isCards) {
                R.layout.component_salon_record_history_item_upcoming_cards
            } else {
                R.layout.component_salon_record_history_item_upcoming_canvas
            },
            R.layout.component_salon_record_history_item_service,
            { model.itemsUpcoming.size },
            { model.itemsUpcoming[it] },
            SalonRecordHistoryFragmentDateFormatRef(this),
            SalonRecordHistoryFragmentUpcomingMoneyFormatRef(this),
            { spellingResHelper.getString(R.string.salon_staff) },
            SalonRecordHistoryFragmentCancelRecordRef(this)
        )
    }

    private fun createPastAdapter(): SalonRecordHistoryAdapter {
        val isCards = paletteName == "cards"
        return SalonRecordHistoryAdapter(
            isCards,
            this,
            if (isCards) {
                R.layout.component_salon_record_history_item_past_cards
            } else {
                R.layout.component_salon_record_history_item_past_canvas
            },
            R.layout.component_salon_record_history_item_service,
            { model.itemsPast.size },
            { model.itemsPast[it] },
            ::dateFormat,
            SalonRecordHistoryFragmentPastMoneyFormatRef(this),
            { spellingResHelper.getString(R.string.salon_staff) },
            { presenter.deleteRecord(model.itemsPast[it].id) },
            { presenter.repeatRecord(model.itemsPast[it].id) }
        )
    }

    /**
     * Formats with Joda's DateTime.toString, using the pattern from a string resource.
     */
    internal fun dateFormat(time: DateTime) = time.toString(getString(R.string.salon_record_date_time_format))

    /**
     * Returns an empty string when the model has no moneyFormat or when formatting yields null.
     */
    internal fun moneyFormat(money: Float?) = model.moneyFormat?.format(money, false)?.orEmpty().orEmpty()

    internal fun cancelUpcomingRecord(pos: Int) {
        // If the fragment is detached there is no context, so no dialog is shown.
        val context = context ?: return
        // The id is read when the user clicks and travels in the dialog params instead of the
        // position. Confirming therefore still targets the same record even if the model is
        // replaced while the dialog is open.
        val id = model.itemsUpcoming[pos].id
        AlertDialogFragment.AlertDialogBuilder(context)
            .setRequestCode(DIALOG_CANCEL_RESERVE)
            .setMessage(getString(R.string.customer_records_dialog_cancel_booking_message))
            .setPositiveButtonText(R.string.yes)
            .setNegativeButtonText(R.string.no)
            .setParams(Bundle().apply {
                putString(ARG_CANCEL_BOOKING_ID, id)
            })
            .build()
            .show(childFragmentManager, null)
    }

    override fun onPositiveButtonClicked(requestCode: Int, params: Bundle) {
        when (requestCode) {
            DIALOG_CANCEL_RESERVE -> {
                // If the params hold no id, nothing is deleted.
                val id = params.getString(ARG_CANCEL_BOOKING_ID) ?: return
                presenter.deleteRecord(id)
            }
        }
    }

    override fun onNegativeButtonClicked(requestCode: Int, params: Bundle) = Unit

    /**
     * The club id is handed to the presenter only once the screen reports it is ready.
     */
    override fun onScreenReady() {
        super.onScreenReady()
        presenter.setClub(getArgClubId())
    }

    override fun onDataLoaded(data: SalonRecordHistoryViewModel) {
        model = data
        // Because the pager adapter returns POSITION_NONE, this makes the pager instantiate its
        // pages again, which refreshes each list, the loading flag and the empty view.
        view!!.findViewById<ViewPager>(R.id.salonOrderListViewPager).adapter?.notifyDataSetChanged()
        // Jumps to the past page only when the model asks for it; otherwise the current page is
        // kept.
        if (data.displayPastFirst)
            view!!.findViewById<ViewPager>(R.id.salonOrderListViewPager).currentItem = 1
    }

    override fun onRepeatRecordPrepared() {
        activity?.startDesignSalonRecord()
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
    }

    /**
     * Without a club id argument, the account's default club id is used, converted to a string.
     */
    private fun getArgClubId() = arguments?.getString(EXTRA_CLUB_ID) ?: accountPrefs.getSettings().defaultClubId.toString()

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_salon_record_history

    override fun getComponentName(): String = "salon_my_bookings"

    class RecordsPagerAdapter(
        private val context: Context,
        private val paletteProvider: ColorStyler.PaletteProvider,
        private val sizeProvider: () -> Int,
        private val titleProvider: (position: Int) -> String,
        private val isLoading: (position: Int) -> Boolean,
        private val refreshListener: (position: Int) -> Unit,
        private val adapterProvider: (position: Int) -> SalonRecordHistoryAdapter
    ) : PagerAdapter() {

        /**
         * Page holders are keyed by position and kept for the adapter's lifetime. Since
         * destroyItem does nothing, the same views are reused whenever the pager asks for a page
         * again.
         */
        private val cachedViews = mutableMapOf<Int, ViewPageHolder>()

        override fun getPageTitle(position: Int) = titleProvider(position)

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

        override fun getCount(): Int = sizeProvider()

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            var viewHolder = cachedViews[position]
            if (viewHolder == null) {
                viewHolder = createViewPageHolder(container, position)
                cachedViews[position] = viewHolder
            }
            // The view is added only when there is no child at that index and the index does not
            // exceed the child count. For example, with one child present, position 1 is added at
            // index 1.
            if (container.getChildAt(position) == null && container.childCount >= position) {
                container.addView(viewHolder.view, position)
            }
            // The loading flag and the list contents are re-applied on every instantiation,
            // because this is where data changes reach each page.
            viewHolder.swipeRefreshLayout.isRefreshing = isLoading(position)
            viewHolder.recyclerView.adapter?.notifyDataSetChanged()
            // The empty view is visible when the list adapter reports zero items or no adapter is
            // set.
            viewHolder.emptyView.visibility =
                if ((viewHolder.recyclerView.adapter?.itemCount ?: 0) == 0) View.VISIBLE else View.GONE
            return viewHolder.view
        }

        private fun createViewPageHolder(parent: ViewGroup, position: Int) = ViewPageHolder(createView(parent)).apply {
            // The listener captures the page position, but the fragment's callback ignores it.
            swipeRefreshLayout.setOnRefreshListener { refreshListener(position) }
            val space = recyclerView.resources.getDimensionPixelOffset(R.dimen.base_padding)
            recyclerView.addItemDecoration(LastItemSpaceDecorator(verticalSpace = space))
            recyclerView.adapter = adapterProvider(position)
        }

        private fun createView(parent: ViewGroup): View = LayoutInflater.from(context)
            .inflate(R.layout.component_salon_record_history_list, parent, false)
            .withPalette(paletteProvider)

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // do nothing
        }

        /**
         * POSITION_NONE forces every page to be instantiated again on each notifyDataSetChanged,
         * and that call is how new data reaches the pages.
         */
        override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE
    }

    /**
     * Finds the refresh layout, list and empty view once per page so later updates need no further
     * lookups.
     */
    class ViewPageHolder(val view: View) {
        val swipeRefreshLayout: SwipeRefreshLayout = view.findViewById(R.id.salonOrderListSwipeRefreshLayout)
        val recyclerView: RecyclerView = view.findViewById(R.id.salonOrderListRecyclerView)
        val emptyView: View = view.findViewById(R.id.salonOrderListEmptyView)
    }
}
