/*
 * Shows bookable personal-training time slots for a day picked in a week view, split into morning,
 * afternoon and evening grids. Once the screen is ready it asks the presenter for dates. The
 * presenter then pushes a Slots model into onDataLoaded, which replaces the model field and
 * refreshes the week view, the grids, the refresh spinner and the select button. Changing the day
 * or pulling to refresh reloads slots for that day. Tapping a slot calls presenter.selectSlot, and
 * the select button calls commitSlot. After onSlotSelected the activity finishes with RESULT_OK.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSlotsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSlotsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.PersonalTrainingSlotsAdapter
import kotlinx.android.synthetic.main.component_personal_training_slots.*
import org.joda.time.DateTime

class PersonalTrainingSlotsFragment : DesignMvpFragment<PersonalTrainingSlotsView, PersonalTrainingSlotsPresenter>(),
    PersonalTrainingSlotsView, AlertDialogFragment.AlertDialogListener {

    /**
     * Starts as the EMPTY model; onDataLoaded swaps it wholesale, and every adapter callback reads
     * whichever instance is current.
     */
    private var model = PersonalTrainingViewModel.Slots.EMPTY

    override fun getComponentName(): String {
        return "personal_training_dates"
    }

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_personal_training_slots
    }

    override fun getCardsLayoutId(variant: String): Int {
        return R.layout.component_personal_training_slots_cards
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        personalTrainingSlotsScrollView.isNestedScrollingEnabled = true
        personalTrainingSlotsWeekView.setFixedWeeks(false)
        personalTrainingSlotsWeekView.setVisibleWeeksCount(franchisePrefs.visibleWeeksCount)
        personalTrainingSlotsWeekView.currentDay = DateTime.now()
        // Each change of the selected day reloads that day's slots through the presenter.
        personalTrainingSlotsWeekView.currentDayChangedListener = { refreshData() }

        personalTrainingSlotsSwipeRefreshLayout.setOnRefreshListener { refreshData() }
        personalTrainingSlotSelect.setOnClickListener { presenter.commitSlot() }

        // Each grid gets its own adapter keyed by a day-time constant, which routes the shared
        // callbacks to morningSlots, afternoonSlots or eveningSlots.
        personalTrainingSlotsMorningRecyclerView.configureRecyclerView(DAY_TIME_MORNING)
        personalTrainingSlotsAfternoonRecyclerView.configureRecyclerView(DAY_TIME_AFTERNOON)
        personalTrainingSlotsEveningRecyclerView.configureRecyclerView(DAY_TIME_EVENING)
    }

    private fun refreshData() {
        presenter.getSlots(personalTrainingSlotsWeekView.currentDay)
    }

    private fun RecyclerView.configureRecyclerView(dayTime: Int) {
        // Four slots per row, so six morning slots fill one row and put two in a second.
        val columnsCount = 4
        layoutManager =
            GridLayoutManager(this@PersonalTrainingSlotsFragment.context, columnsCount)
        // The adapter keeps no copy of the slots; it asks for the count, the time and the
        // selection state through these references.
        adapter = PersonalTrainingSlotsAdapter(
            view = this@PersonalTrainingSlotsFragment,
            dayTime = dayTime,
            getSlotsCount = ::getSlotsSize,
            onSlotClick = ::onSlotClicked,
            getSlotDateTime = ::getSlotDateTime,
            isSlotSelected = ::isSlotSelected
        )
    }

    @Suppress("unused")
    private fun getSlotsSize(dayTime: Int): Int = when (dayTime) {
        DAY_TIME_MORNING -> model.morningSlots.size
        DAY_TIME_AFTERNOON -> model.afternoonSlots.size
        else -> model.eveningSlots.size
    }

    override fun onSlotSelected() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    @Suppress("unused")
    private fun isSlotSelected(dayTime: Int, position: Int): Boolean =
        model.selectedSlot == getSlotDateTime(dayTime, position)

    @Suppress("unused")
    private fun getSlotDateTime(dayTime: Int, position: Int): DateTime = when (dayTime) {
        DAY_TIME_MORNING -> model.morningSlots[position]
        DAY_TIME_AFTERNOON -> model.afternoonSlots[position]
        else -> model.eveningSlots[position]
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.getDates()
    }

    override fun onDataLoaded(data: PersonalTrainingViewModel.Slots) {
        this.model = data
        // The spinner stays on while either dates or slots are still loading.
        val isLoading = this.model.isSlotsLoading || this.model.isDatesLoading
        updateWeekView()
        updateSlots()
        personalTrainingSlotsSwipeRefreshLayout.isRefreshing = isLoading
        personalTrainingSlotSelect.isEnabled = this.model.isConfirmAllowed
        // The button stays hidden until dates arrive and is enabled only when the model allows
        // confirming.
        personalTrainingSlotSelect.isVisible = !this.model.isDatesLoading
        if (this.model.noDatesAlert) {
            showNoDaysAlert()
        }
    }

    private fun updateWeekView() {
        val weekView = personalTrainingSlotsWeekView

        // Formats each date with the week view's activeDayTemplate so days are matched as strings;
        // a null dates list stays null.
        val activeDays = this.model.dates
            ?.map { it.toString(weekView.activeDayTemplate) }
            ?.toSet()
        // Hidden, yet keeping its layout space, when dates are null or empty, because the
        // expression is then null or false, never true.
        weekView.isInvisible = activeDays?.isNotEmpty() != true
        weekView.setActiveDays(activeDays)
        if (this.model.selectedDate != null) {
            weekView.currentDay = weekView.currentDay
        }
    }

    private fun showNoDaysAlert() {
        val activity = this.activity ?: return
        // Skipped when detached. Non-cancelable, so the only way out is OK, which finishes the
        // activity through onPositiveButtonClicked.
        AlertDialogFragment.AlertDialogBuilder(activity)
            .setTitle(R.string.no_dates_allowed)
            .setPositiveButtonText(R.string.ok)
            .setTargetFragment(this)
            .setCancelable(false)
            .setRequestCode(REQUEST_NO_DATES)
            .build()
            .show(parentFragmentManager, "NO_DATES")
    }

    private fun updateSlots() {
        // A period with no slots collapses its whole frame.
        personalTrainingSlotsMorningFrame.isVisible = model.morningSlots.isNotEmpty()
        personalTrainingSlotsAfternoonFrame.isVisible = model.afternoonSlots.isNotEmpty()
        personalTrainingSlotsEveningFrame.isVisible = model.eveningSlots.isNotEmpty()

        // Because adapters read the model on demand, notifying after the swap is enough to redraw
        // with the new lists.
        personalTrainingSlotsMorningRecyclerView.adapter?.notifyDataSetChanged()
        personalTrainingSlotsAfternoonRecyclerView.adapter?.notifyDataSetChanged()
        personalTrainingSlotsEveningRecyclerView.adapter?.notifyDataSetChanged()

        if (model.isNoSlotsAvailable) {
        }
    }

    private fun onSlotClicked(dayTime: Int, position: Int) {
        // Drops negative positions such as RecyclerView.NO_POSITION (-1).
        if (position < 0) {
            return
        }
        // Unlike the getters, an unknown dayTime does nothing here.
        when (dayTime) {
            DAY_TIME_MORNING -> presenter.selectSlot(model.morningSlots[position])
            DAY_TIME_AFTERNOON -> presenter.selectSlot(model.afternoonSlots[position])
            DAY_TIME_EVENING -> presenter.selectSlot(model.eveningSlots[position])
        }
    }

    override fun onPositiveButtonClicked(requestCode: Int, params: Bundle) {
        // Only the no-dates dialog finishes the screen, and it sets no result; other request codes
        // are ignored.
        if (requestCode == REQUEST_NO_DATES) {
            activity?.finish()
        }
    }

    override fun onNegativeButtonClicked(requestCode: Int, params: Bundle) {
        // do nothing
    }

    companion object {

        private const val DAY_TIME_MORNING = 0
        private const val DAY_TIME_AFTERNOON = 1
        private const val DAY_TIME_EVENING = 2

        private const val REQUEST_NO_DATES = 0

        fun newInstance(screen: String, bundle: Bundle? = null): PersonalTrainingSlotsFragment =
            PersonalTrainingSlotsFragment().apply {
                // Starts from DesignFragment.getArgBundle(screen), then merges the extra bundle on
                // top, so keys that collide take the extra bundle's values.
                this.arguments = DesignFragment.getArgBundle(screen).apply { bundle?.let { putAll(it) } }
            }
    }
}
