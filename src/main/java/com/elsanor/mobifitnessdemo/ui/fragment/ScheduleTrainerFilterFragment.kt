/*
 * Shows a checkable list of trainers for filtering a club's schedule, with a header that toggles
 * all trainers at once. On resume the fragment subscribes to the presenter for that club's trainer
 * state. Each state it receives replaces the local model, sets the header check and redraws the
 * list. Clicks on the header or an item never edit the model directly: they ask the presenter to
 * flip a flag, and the result comes back as a new observed state. The club id is taken from the
 * arguments, or from the stored club preferences when absent.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByTrainerPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleFilterByTrainerView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.ScheduleTrainerFilterItemViewHolder
import javax.inject.Inject

class ScheduleTrainerFilterFragment : DesignMvpFragment<ScheduleFilterByTrainerView, ScheduleFilterByTrainerPresenter>(),
    ScheduleFilterByTrainerView {

    companion object {
        private const val EXTRA_CLUB_ID = "clubId"

        /**
         * Writes the club id into the given bundle, or a new one, and returns it; a null clubId
         * reads back as null, so getClubId falls back to the preferences.
         */
        fun withClubId(bundle: Bundle? = null, clubId: String? = null) =
            (bundle ?: Bundle()).apply { putString(EXTRA_CLUB_ID, clubId) }

        /**
         * Any entries of the extra bundle are copied over the base screen arguments, which is how
         * a bundle from withClubId reaches getClubId.
         */
        fun newInstance(screenName: String, bundle: Bundle? = null) =
            ScheduleTrainerFilterFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName).also { b ->
                    bundle?.let { b.putAll(it) }
                }
            }
    }

    @Inject
    lateinit var clubPrefs: ClubPrefs

    /**
     * Replaced as a whole by setModel; the adapter reads it through lambdas, so it always sees the
     * current state.
     */
    private var model = ScheduleFilterViewModel.TrainersState()

    private lateinit var recyclerView: RecyclerView
    private lateinit var allItemsCheckView: AppIconCheckableView

    override fun getComponentName(): String = "schedule_filter_instructors"
    override fun getCardsLayoutId(variant: String): Int = R.layout.component_schedule_filter_trainer_1_cards
    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_schedule_filter_trainer_1_canvas

    private fun setModel(model: ScheduleFilterViewModel.TrainersState) {
        this.model = model
        allItemsCheckView.isChecked = model.isAllEnabled
        // A full refresh is needed because the adapter keeps no list of its own and cannot tell
        // which rows changed.
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.scheduleFilterTrainerRecyclerView)
        // Items are cast to TrainerItem here and in onItemClicked, so any other item type in the
        // state would throw.
        recyclerView.adapter = TrainerFilterAdapter(
            countProvider = { model.items.size },
            onClickListener = ::onItemClicked,
            dataProvider = { model.items[it] as ScheduleFilterViewModel.TrainerItem }
        )
        view.findViewById<View>(R.id.scheduleFilterTrainerHeader).setOnClickListener {
            toggleAllTrainers()
        }
        view.findViewById<TextView>(R.id.scheduleFilterTrainerHeaderTitleView).text =
            spellingResHelper.getString(R.string.schedule_filter_all_trainers)
        allItemsCheckView = view.findViewById(R.id.scheduleFilterTrainerHeaderCheckView)
        allItemsCheckView.setOnClickListener {
            toggleAllTrainers()
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.observe(getClubId()) {
            setModel(it)
        }
    }

    override fun onScreenPrepared() {
        super.onScreenPrepared()
        presenter.setActiveCurrentMode(getClubId())
    }

    /**
     * An id in the arguments takes precedence; otherwise the preferences id is converted to a
     * string.
     */
    private fun getClubId() = arguments?.getString(EXTRA_CLUB_ID) ?: clubPrefs.id.toString()

    private fun toggleAllTrainers() {
        // A null trainer id addresses all trainers, and the request sends the inverse of the
        // current flag, so when all are enabled it asks for false.
        presenter.updateTrainer(getClubId(), null, !model.isAllEnabled)
    }

    private fun onItemClicked(position: Int) {
        // A negative position, such as RecyclerView.NO_POSITION for a detached holder, is ignored
        // rather than used as an index.
        if (position < 0) return
        val item = model.items[position] as ScheduleFilterViewModel.TrainerItem
        presenter.updateTrainer(getClubId(), item.id, !item.enabled)
    }

    /**
     * Holds no data itself; count, items and clicks all go through the fragment's providers.
     */
    inner class TrainerFilterAdapter(
        private val countProvider: () -> Int,
        private val onClickListener: (position: Int) -> Unit,
        private val dataProvider: (position: Int) -> ScheduleFilterViewModel.TrainerItem
    ) : BaseDesignRecyclerAdapter(false) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleTrainerFilterItemViewHolder =
            ScheduleTrainerFilterItemViewHolder(
                createDesignView(parent, viewType).withPalette(),
                dataProvider,
                onClickListener
            )

        override fun getItemCount(): Int = countProvider()

        override fun getLayoutId(viewType: Int): Int = R.layout.component_schedule_filter_trainer_item
    }

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String {
        return spellingHelper.getString(R.string.schedule_filter_by_trainers)
    }

}
