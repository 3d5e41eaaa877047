/*
 * Shows a week strip and a four-column grid of booking time slots grouped under morning, afternoon
 * and evening headers, and passes date and slot choices to the presenter. The presenter drives the
 * screen through onDataLoaded: the fragment stores the Slots model, keeps only the non-empty
 * sections, then refreshes the week view, the grid, the confirm button and the refresh spinner.
 * The grid adapter holds no data of its own and reads everything through callbacks into this
 * fragment, so it always sees the current model and section list. Loading starts in onScreenReady,
 * and the activity is finished either with RESULT_OK from onSlotSelected or after the no-dates
 * alert is acknowledged.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordSlotsView
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSlotsPresenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwipeRefreshLayout
import com.elsanor.mobifitnessdemo.ui.widgets.AppWeekView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.SalonRecordTimeAdapter
import com.truizlop.sectionedrecyclerview.SectionedSpanSizeLookup
import org.joda.time.DateTime

class SalonRecordTimeSlotsFragment :
    DesignMvpFragment<SalonRecordSlotsView, SalonRecordSlotsPresenter>(),
    AlertDialogFragment.AlertDialogListener,
    SalonRecordSlotsView {

    companion object {
        private const val REQUEST_NO_DATES = 0
        private const val TIME_FORMAT = "HH:mm"

        fun newInstance(
            screen: String,
            bundle: Bundle? = null
        ): SalonRecordTimeSlotsFragment = SalonRecordTimeSlotsFragment().also { fragment ->
            val argBundle = DesignFragment.getArgBundle(screen)
            // Entries from the caller's bundle are added after the screen arguments, so any key
            // present in both takes the caller's value.
            bundle?.let { argBundle.putAll(it) }
            fragment.arguments = argBundle
        }
    }

    /**
     * Holds the default model until the first onDataLoaded, which replaces the whole object; the
     * section lambdas read this field on every call.
     */
    private var model = SalonRecordViewModel.Slots()

    // Each section: slot count, header title and slot at a given index
    private val allSections: List<Triple<() -> Int, () -> String?, (Int) -> DateTime?>> = listOf(
        Triple(
            { model.morning.size },
            { getString(R.string.schedule_filter_morning) },
            { index -> model.morning.getOrNull(index) }
        ),
        Triple(
            { model.day.size },
            { getString(R.string.schedule_filter_afternoon) },
            { index -> model.day.getOrNull(index) }
        ),
        Triple(
            { model.evening.size },
            { getString(R.string.schedule_filter_evening) },
            { index -> model.evening.getOrNull(index) }
        )
    )
    /**
     * Visible subset of allSections, and the indices the adapter passes in refer to this list; for
     * example, with no afternoon slots it holds morning and evening, so section 1 is evening.
     */
    var sections: List<Triple<() -> Int, () -> String?, (Int) -> DateTime?>> = allSections

    override val componentName: String
        get() = "salon_booking_dates"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_salon_record_time_canvas
    override fun getCardsLayoutId(variant: String) = R.layout.component_salon_record_time_cards

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initWeekView()
        initRecyclerView()

        view.findViewById<AppSwipeRefreshLayout>(R.id.salonRecordTimeSlotsSwipeRefreshLayout)
            .setOnRefreshListener {
                // Pull-to-refresh reloads the currently selected date, and the gesture does
                // nothing until the model has a selectedDate.
                model.selectedDate?.let { date ->
                    presenter.setDate(date)
                }
            }

        view.findViewById<AppMaterialButton>(R.id.salonBookingTimeSlotConfirmButton)
            .setOnClickListener {
                presenter.confirmSlot()
            }
    }

    private fun initWeekView() {
        val weekView = requireView()
            .findViewById<AppWeekView>(R.id.salonRecordTimeSlotsWeekView)

        weekView.setFixedWeeks(false)
        weekView.setVisibleWeeksCount(franchisePrefs.visibleWeeksCount)

        // The initial day is set before the listener is attached; after that, every day change
        // calls presenter.setDate with the new day.
        val today = DateTime.now().withTimeAtStartOfDay()
        weekView.currentDay = today
        weekView.currentDayChangedListener = {
            presenter.setDate(weekView.currentDay)
        }
    }

    private fun initRecyclerView() {
        // Counts, titles, texts and selection state come from callbacks into this fragment, so
        // notifyDataSetChanged alone is enough after sections change.
        val adapter = SalonRecordTimeAdapter(
            this,
            getLayoutIds(),
            this::onItemClicked,
            this::getHeaderText,
            this::getItemText,
            this::isItemSelected,
            { sections.size },
            SalonRecordTimeSlotsFragmentSectionSizeRef(this),
            { section -> section == sections.lastIndex }
        )
        val layoutManager = GridLayoutManager(context, 4)
        layoutManager.spanSizeLookup = SectionedSpanSizeLookup(adapter, layoutManager)
        requireView().findViewById<AppRecyclerView>(R.id.salonRecordTimeSlotsRecyclerView)
            .layoutManager = layoutManager
        requireView().findViewById<AppRecyclerView>(R.id.salonRecordTimeSlotsRecyclerView)
            .adapter = adapter
    }

    private fun getLayoutIds(): Triple<Int, Int, Int> {
        // Only the item layout depends on the palette; the header and footer layouts are the same
        // for both.
        return if (paletteName == "cards") {
            Triple(
                R.layout.component_salon_record_time_grid_header,
                R.layout.component_salon_record_time_grid_item_cards,
                R.layout.component_salon_record_time_grid_footer
            )
        } else {
            Triple(
                R.layout.component_salon_record_time_grid_header,
                R.layout.component_salon_record_time_grid_item,
                R.layout.component_salon_record_time_grid_footer
            )
        }
    }

    internal fun onItemClicked(section: Int, item: Int) {
        // Positions that no longer map to a slot are ignored, so no slot is set for them.
        getDateTime(section, item)?.let {
            presenter.setSlot(it)
        }
    }

    internal fun getHeaderText(section: Int): String {
        // An out-of-range section or a null title gives an empty header.
        return sections.getOrNull(section)?.second?.invoke().orEmpty()
    }

    internal fun getItemText(section: Int, item: Int): String {
        // A slot at 14:30 shows as "14:30", and a missing slot gives an empty string.
        return getDateTime(section, item)?.toString(TIME_FORMAT).orEmpty()
    }

    internal fun isItemSelected(section: Int, item: Int): Boolean {
        return getDateTime(section, item)?.let {
            // The inner return exits the method directly, and the check uses Joda DateTime
            // equality, which compares both instant and chronology.
            return model.selectedSlot == it
        } ?: false
    }

    private fun getDateTime(section: Int, item: Int): DateTime? {
        return sections.getOrNull(section)?.third?.invoke(item)
    }

    internal fun getSectionSize(section: Int): Int {
        // Unknown sections report 0 items, so the adapter renders nothing for them.
        return sections.getOrNull(section)?.first?.invoke() ?: 0
    }

    override fun onScreenReady() {
        super.onScreenReady()

        presenter.getDates()
    }

    override fun onDataLoaded(data: SalonRecordViewModel.Slots) {
        this.model = data
        // The model is assigned before filtering because the count lambdas read it. For example,
        // with 3 morning, 0 day and 2 evening slots, two sections remain.
        this.sections = allSections.filter { it.first() > 0 }
        updateWeekView()
        requireView().findViewById<AppRecyclerView>(R.id.salonRecordTimeSlotsRecyclerView)
            .adapter?.notifyDataSetChanged()
        requireView().findViewById<AppMaterialButton>(R.id.salonBookingTimeSlotConfirmButton)
            .isEnabled = data.selectedSlot != null
        // The confirm button is hidden while a load is in progress and otherwise enabled only once
        // a slot is selected.
        requireView().findViewById<View>(R.id.salonBookingTimeSlotConfirmButton).visibility =
            if (data.loading) View.GONE else View.VISIBLE
        requireView().findViewById<AppSwipeRefreshLayout>(R.id.salonRecordTimeSlotsSwipeRefreshLayout)
            .isRefreshing = data.loading
    }

    private fun updateWeekView() {
        val weekView = requireView()
            .findViewById<AppWeekView>(R.id.salonRecordTimeSlotsWeekView)

        // The listener is detached so that setting active days and the current day
        // programmatically cannot call presenter.setDate and start another load; it is restored at
        // the end of the method.
        val listener = weekView.currentDayChangedListener
        weekView.currentDayChangedListener = null

        // Days are formatted with the week view's own template so they match its day keys, and
        // null items give a null set.
        val activeDays = model.items?.map { it.toString(weekView.activeDayTemplate) }?.toSet()

        // Only a non-null empty set raises the alert; a null set is passed to setActiveDays as it
        // is.
        if (activeDays?.isEmpty() == true) {
            showNoDaysAlert()
        } else {
            weekView.setActiveDays(activeDays)
        }

        model.selectedDate?.let {
            weekView.currentDay = it
        }

        weekView.currentDayChangedListener = listener
    }

    private fun showNoDaysAlert() {
        // Nothing is shown when the fragment is detached from an activity.
        val activity = activity ?: return
        AlertDialogFragment.AlertDialogBuilder(activity)
            .setTitle(R.string.no_dates_allowed)
            .setPositiveButtonText(R.string.ok)
            .setTargetFragment(this)
            .setCancelable(false)
            .setRequestCode(REQUEST_NO_DATES)
            .build()
            .show(parentFragmentManager, "NO_DATES")
    }

    override fun onPositiveButtonClicked(requestCode: Int, params: Bundle) {
        when (requestCode) {
            REQUEST_NO_DATES -> {
                // The no-dates alert cannot be cancelled, so pressing OK is the only way out, and
                // it closes the screen.
                activity?.finish()
            }
        }
    }

    override fun onNegativeButtonClicked(requestCode: Int, params: Bundle) {

    }

    /**
     * The activity closes with RESULT_OK, and no extra data is returned.
     */
    override fun onSlotSelected() {
        activity?.let {
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }
}
