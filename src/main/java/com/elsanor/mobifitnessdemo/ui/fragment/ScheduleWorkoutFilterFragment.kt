/*
 * Shows a per-club filter of workouts grouped into collapsible sections, with a header checkbox
 * that switches all of them at once. From onResume the presenter pushes WorkoutsState values into
 * the model property, whose setter syncs the header checkbox and redraws the list.
 * WorkoutFilterAdapter reads the model and the local collapsedSet through lambdas when it binds
 * rows, so it sees the latest values after each notifyDataSetChanged. Check and expand clicks come
 * back to the fragment, which sends changes to the presenter with the club id, and the new state
 * returns through the same observer.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.Workout
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByWorkoutPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleFilterByWorkoutView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.SectionDesignAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.ScheduleWorkoutFilterItemViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

class ScheduleWorkoutFilterFragment :
    DesignMvpFragment<ScheduleFilterByWorkoutView, ScheduleFilterByWorkoutPresenter>(),
    ScheduleFilterByWorkoutView {

    companion object {
        private const val EXTRA_CLUB_ID = "clubId"

        /**
         * Reuses the given bundle when there is one, otherwise creates a new one. A null clubId is
         * still stored, so getString returns null later and getClubId falls back to ClubPrefs.
         */
        fun withClubId(
            bundle: Bundle? = null,
            clubId: String? = null,
        ): Bundle {
            val argBundle = bundle ?: Bundle()
            argBundle.putString(EXTRA_CLUB_ID, clubId)
            return argBundle
        }

        /**
         * Starts from the base arguments for screenName and merges the caller's bundle on top.
         * With putAll, a key in the caller's bundle replaces a base key of the same name.
         */
        fun newInstance(screenName: String, bundle: Bundle? = null): ScheduleWorkoutFilterFragment {
            val fragment = ScheduleWorkoutFilterFragment()
            val argBundle = DesignFragment.getArgBundle(screenName).apply {
                if (bundle != null) {
                    putAll(bundle)
                }
            }
            fragment.arguments = argBundle
            return fragment
        }
    }

    /**
     * Must be assigned before getClubId runs on a fragment whose arguments carry no club id.
     */
    lateinit var clubPrefs: ClubPrefs

    /**
     * Holds the all.id of each collapsed section rather than its index, so a section stays
     * collapsed across model updates even if its position changes.
     */
    private val collapsedSet = HashSet<String>()

    /**
     * onResume always follows onViewCreated, so the lateinit views are set by the time the
     * observer first assigns this. Reassigning rebinds every row, because the adapter reads this
     * field lazily.
     */
    private var model: ScheduleFilterViewModel.WorkoutsState = ScheduleFilterViewModel.WorkoutsState()
        set(value) {
            field = value
            allItemsCheckView.isChecked = value.isAllEnabled
            recyclerView.adapter?.notifyDataSetChanged()
        }

    private lateinit var recyclerView: RecyclerView
    private lateinit var allItemsContainer: View
    private lateinit var allItemsCheckView: AppIconCheckableView

    /**
     * The argument wins; for example, arguments without clubId and a ClubPrefs id of 7 give "7".
     */
    private fun getClubId(): String = arguments?.getString(EXTRA_CLUB_ID) ?: clubPrefs.id.toString()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.scheduleFilterWorkoutRecyclerView)
        allItemsContainer = view.findViewById(R.id.scheduleFilterWorkoutHeaderFrame)
        allItemsCheckView = view.findViewById(R.id.scheduleFilterWorkoutHeaderCheckBox)
        view.findViewById<TextView>(R.id.scheduleFilterWorkoutHeaderTitleView).text =
            spellingResHelper.getString(R.string.schedule_filter_all_classes)

        initRecyclerView()
        initViewListeners()
    }

    private fun initRecyclerView() {
        // Decides the footer flag passed last to the adapter, while createLayoutIds picks the
        // matching row layouts from the same palette check.
        val isCardsDesign = paletteName == "cards"
        val (headerLayoutId, itemLayoutId, footerLayoutId) = createLayoutIds()
        recyclerView.adapter = WorkoutFilterAdapter(
            this,
            headerLayoutId,
            itemLayoutId,
            footerLayoutId,
            { model.items.size },
            // collapsed sections show no items
            { if (collapsedSet.contains(model.items[it].all.id)) 0 else model.items[it].size },
            { model.items[it] },
            { sectionIndex: Int, itemIndex: Int -> model.items[sectionIndex].getItem(itemIndex) },
            ScheduleWorkoutFilterFragmentToggleSectionRef(this),
            ScheduleWorkoutFilterFragmentItemCheckedRef(this),
            { collapsedSet.contains(it) },
            ScheduleWorkoutFilterFragmentIsCardsDesign(isCardsDesign)
        )
    }

    /**
     * Returns (header, item, footer) layout ids, destructured in that order by initRecyclerView.
     */
    private fun createLayoutIds(): Triple<Int, Int, Int> =
        if (paletteName == "cards") {
            Triple(
                R.layout.component_schedule_filter_workout_2_header_cards,
                R.layout.component_schedule_filter_workout_2_item_cards,
                R.layout.component_schedule_filter_workout_2_footer_cards,
            )
        } else {
            Triple(
                R.layout.component_schedule_filter_workout_1_header_canvas,
                R.layout.component_schedule_filter_workout_1_item_canvas,
                R.layout.component_schedule_filter_workout_1_footer_canvas,
            )
        }

    private fun initViewListeners() {
        // A tap anywhere on the header row is forwarded to the checkbox, so both paths end in
        // toggleAllWorkouts.
        allItemsContainer.setOnClickListener {
            allItemsCheckView.performClick()
        }
        allItemsCheckView.setOnClickListener {
            toggleAllWorkouts()
        }
    }

    override fun onResume() {
        super.onResume()
        // The club id is resolved on each resume, and every emitted state replaces the model,
        // which refreshes the UI through the setter.
        presenter.observe(getClubId()) {
            model = it
        }
    }

    override fun onScreenPrepared() {
        super.onScreenPrepared()
        presenter.setActiveCurrentMode(getClubId())
    }

    /**
     * Sends a null id with the inverse of the current flag; when isAllEnabled is true, this
     * requests false for all workouts.
     */
    private fun toggleAllWorkouts() {
        presenter.updateWorkout(getClubId(), null, false, !model.isAllEnabled)
    }

    /**
     * A negative index is ignored before the list is indexed. Toggling flips membership of the
     * section's all.id, and the size lambda then reports 0 items for it while collapsed.
     */
    internal fun toggleSectionExpand(sectionIndex: Int) {
        if (sectionIndex < 0) return
        val workoutId = model.items[sectionIndex].all.id
        if (collapsedSet.contains(workoutId)) {
            collapsedSet.remove(workoutId)
        } else {
            collapsedSet.add(workoutId)
        }
        // A full refresh is needed because the header arrow and the section's item count both
        // change.
        recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Negative indices are ignored. The model is not changed here; the UI updates only when the
     * presenter emits a new state.
     */
    internal fun onItemChecked(sectionIndex: Int, itemIndex: Int, checked: Boolean) {
        if (sectionIndex < 0 || itemIndex < 0) return
        val section = model.items[sectionIndex]
        // item 0 of a section stands for the whole group
        if (itemIndex == 0) {
            // The presenter is called only when the requested state differs from the stored one,
            // which skips calls that would change nothing. The group entry passes true as the
            // third argument; single workouts and the header toggle pass false.
            if (section.all.enabled != checked) {
                presenter.updateWorkout(getClubId(), section.all.id, true, checked)
            }
        } else {
            // Item indices are shifted by one past the group entry: itemIndex 2 maps to
            // workouts[1].
            val item = section.workouts[itemIndex - 1]
            if (item.enabled != checked) {
                presenter.updateWorkout(getClubId(), item.id, false, checked)
            }
        }
    }

    override fun onItemsLoaded(items: List<Workout>) {
    }

    override fun getComponentName(): String = "schedule_filter_activities"

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String =
        spellingHelper.getString(R.string.schedule_filter_by_classes)

    override fun getCanvasLayoutId(variant: String): Int =
        R.layout.component_schedule_filter_workout_1

    override fun getCardsLayoutId(variant: String): Int =
        R.layout.component_schedule_filter_workout_1_cards

    /**
     * Binds a section title and arrow, looking up the section and its collapsed state by position
     * at bind time.
     */
    class HeaderViewHolder(
        private val dataProvider: (Int) -> ScheduleFilterViewModel.WorkoutSection,
        private val collapsedStateProvider: (String) -> Boolean,
        toggleExpandListener: (Int) -> Unit,
        view: View,
    ) : SimpleSectionViewHolder(view) {

        private val titleView: TextView =
            view.findViewById(R.id.scheduleFilterWorkoutSectionTitleView)

        private val expandView: View =
            view.findViewById<View>(R.id.scheduleFilterWorkoutSectionExpendView).apply {
                setOnClickListener {
                    // sectionPosition is read when the click happens, not when the listener is
                    // created, so a recycled holder reports its current section.
                    toggleExpandListener(sectionPosition)
                }
            }

        init {
            // A tap on the whole header row is routed through the arrow's own click handler.
            view.setOnClickListener {
                expandView.performClick()
            }
        }

        override fun applyData(position: Int) {
            super.applyData(position)
            val section = dataProvider(position)
            val isCollapsed = collapsedStateProvider(section.all.id)
            titleView.text = section.all.title
            // The arrow points one way at 90 degrees when collapsed and the opposite way at -90
            // degrees when expanded.
            expandView.rotation = if (isCollapsed) 90f else -90f
        }
    }

    /**
     * Count and size lambdas go to the base adapter, which uses them to lay out sections. Section
     * data, item data, click handlers and the collapsed check are given to each view holder it
     * creates.
     */
    class WorkoutFilterAdapter(
        private val paletteProvider: ColorStyler.PaletteProvider,
        private val headerLayoutId: Int,
        private val itemLayoutId: Int,
        private val footerLayoutId: Int,
        sectionCountProvider: () -> Int,
        sectionSizeProvider: (Int) -> Int,
        private val sectionDataProvider: (Int) -> ScheduleFilterViewModel.WorkoutSection,
        private val dataProvider: (Int, Int) -> ScheduleFilterViewModel.WorkoutItem,
        private val toggleExpandListener: (Int) -> Unit,
        private val onItemClickListener: (Int, Int, Boolean) -> Unit,
        private val collapsedStateProvider: (String) -> Boolean,
        isFooterEnabled: (Int) -> Boolean,
    ) : SectionDesignAdapter(sectionCountProvider, sectionSizeProvider, isFooterEnabled) {

        override fun onCreateSectionHeaderViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): SimpleSectionViewHolder =
            HeaderViewHolder(
                sectionDataProvider,
                collapsedStateProvider,
                toggleExpandListener,
                createView(headerLayoutId, parent)
            )

        override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder =
            ScheduleWorkoutFilterItemViewHolder(
                onItemClickListener,
                dataProvider,
                createView(itemLayoutId, parent)
            )

        override fun onCreateSectionFooterViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): SimpleSectionViewHolder =
            SimpleSectionViewHolder(createView(footerLayoutId, parent))

        private fun createView(layoutId: Int, group: ViewGroup): View {
            val inflater = LayoutInflater.from(group.context)
            // attachToRoot is false because RecyclerView attaches row views itself. The palette is
            // applied to each view as it is inflated.
            return inflater.inflate(layoutId, group, false)
                .withPalette(paletteProvider)
        }
    }
}
