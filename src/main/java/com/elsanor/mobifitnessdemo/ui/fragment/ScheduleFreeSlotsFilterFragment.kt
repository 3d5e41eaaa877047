/*
 * Shows a checkable "free slots only" switch for the schedule filter, with a title that acts as a
 * second tap target. Taps go to the presenter's toggle. The checked state is set only from the
 * value the presenter passes to the observer registered in onResume. That observer is keyed by a
 * club id taken from the arguments or, failing that, from clubPrefs.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByFreeSlotsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleFilterByFreeSlotsView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4

class ScheduleFreeSlotsFilterFragment :
        DesignMvpFragment<ScheduleFilterByFreeSlotsView, ScheduleFilterByFreeSlotsPresenter>(),
        ScheduleFilterByFreeSlotsView {

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_schedule_filter_free_slots_1_canvas
    override fun getCardsLayoutId(variant: String): Int = R.layout.component_schedule_filter_free_slots_1_cards
    override val componentName: String = "schedule_filter_available_slots"

    /**
     * Must be assigned before onResume whenever the arguments carry no club id; otherwise reading
     * it throws UninitializedPropertyAccessException.
     */
    lateinit var clubPrefs: ClubPrefs

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppTextView4>(R.id.scheduleTimeFilterFreeSlotsTitleView).text = spellingResHelper.getString(R.string.schedule_filter_free_slots_only)
        // Clicking the title performs a click on the button, so both paths end in the same toggle.
        requireView().findViewById<AppTextView4>(R.id.scheduleTimeFilterFreeSlotsTitleView).setOnClickListener(View.OnClickListener { requireView().findViewById<AppIconCheckableView>(R.id.scheduleTimeFilterFreeSlotsButton).performClick() })
        // The button's state is not changed here; onDataChanged applies the value the presenter
        // reports.
        requireView().findViewById<AppIconCheckableView>(R.id.scheduleTimeFilterFreeSlotsButton).setOnClickListener(View.OnClickListener { presenter.toggle() })
    }

    override fun onResume() {
        super.onResume()
        // The observer is registered again on every resume, each time with the club id resolved at
        // that moment.
        presenter.observe(getClubId()) { onDataChanged(it) }
    }

    private fun onDataChanged(freeSlotsFilterEnabled: Boolean) {
        requireView().findViewById<AppIconCheckableView>(R.id.scheduleTimeFilterFreeSlotsButton).isChecked = freeSlotsFilterEnabled
    }

    /**
     * The argument wins; without it, the id from clubPrefs is converted to a string.
     */
    private fun getClubId() = arguments?.getString(EXTRA_CLUB_ID) ?: clubPrefs.id.toString()

    companion object {

        private const val EXTRA_CLUB_ID = "clubId"

        fun newInstance(screenName: String, bundle: Bundle? = null): ScheduleFreeSlotsFilterFragment {
            return ScheduleFreeSlotsFilterFragment().apply {
                // With a null design bundle, arguments stay null and the extra bundle is lost.
                arguments = DesignFragment.getArgBundle(screenName)?.apply { bundle?.let(::putAll) }
            }
        }

        // A given bundle is modified in place and returned; otherwise a new one is made. A null
        // clubId is still stored, and getClubId then falls back to clubPrefs.
        fun withClubId(bundle: Bundle? = null, clubId: String? = null): Bundle {
            return bundle?.apply { putString(EXTRA_CLUB_ID, clubId) }
                    ?: bundleOf(EXTRA_CLUB_ID to clubId)
        }
    }


}
