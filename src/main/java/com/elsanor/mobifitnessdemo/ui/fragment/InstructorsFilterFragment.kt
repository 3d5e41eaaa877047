/*
 * Filter screen for trainers. onViewCreated attaches a FilterAdapter and wires the apply button,
 * and onScreenReady asks the presenter for the groups, passing the localized label for the all
 * row. The presenter answers through onDataLoaded, which swaps the model and redraws the list. The
 * adapter and its holders read the model on every call, so it is the one piece of state they share
 * with the fragment, and row positions shift by one whenever the model has an all item. Row taps
 * return to the presenter as a reset or a toggle, and closeScreen finishes the host activity.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerFilterPresenter
import com.elsanor.mobifitnessdemo.mvp.view.TrainerFilterView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.TrainerFilterViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.InstructorFilterViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import javax.inject.Inject

/**
 * The workout filter of a club's trainer list: an "all" row that resets the filter, then one row
 * per workout type (with its group as subtitle) that toggles it. The changes take effect with the
 * apply button, which closes the screen.
 */
class InstructorsFilterFragment : DesignMvpFragment<TrainerFilterView, TrainerFilterPresenter>(), TrainerFilterView {

    @Inject
    lateinit var clubPrefs: ClubPrefs

    /**
     * Starts as EMPTY so the adapter can count rows before the first onDataLoaded; it is replaced
     * as a whole, never changed in place here.
     */
    private var model = TrainerFilterViewModel.EMPTY

    override fun getComponentName(): String = "instructors_filter"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_instructors_filter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before any data exists; the adapter reads the model lazily, so the later
        // notifyDataSetChanged is enough to fill it.
        view.findViewById<AppRecyclerView>(R.id.instructorsFilterRecyclerView).adapter = FilterAdapter()
        view.findViewById<View>(R.id.instructorsFilterApplyButton).setOnClickListener { presenter.applyChanges() }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // The label is resolved here through spellingResHelper, so the presenter receives display
        // text rather than a resource id.
        presenter.loadGroups(spellingResHelper.getString(R.string.all_classes))
    }

    /**
     * The club of the arguments, else the current one.
     */
    override fun getClubId(): Long = arguments?.getString(ARG_CLUB_ID)?.toLongOrNull() ?: clubPrefs.id

    override fun onDataLoaded(data: TrainerFilterViewModel) {
        model = data
        // With no view the redraw is skipped, but the model is still kept, and the adapter of a
        // recreated view reads it.
        view?.findViewById<AppRecyclerView>(R.id.instructorsFilterRecyclerView)?.adapter?.notifyDataSetChanged()
    }

    override fun closeScreen() {
        activity?.finish()
    }

    /**
     * Position 0 is the "all" row when the model has one; the workout types follow it.
     */
    private fun getItem(position: Int): TrainerFilterViewModel.Item? {
        // Without an all item, positions map straight to items. With one, everything shifts by
        // one: for three workout types, position 0 is all, position 3 is items[2], and position 4
        // gives null.
        val all = model.allSelectedItem ?: return model.items.getOrNull(position)
        return if (position == 0) all else model.items.getOrNull(position - 1)
    }

    private fun onItemClicked(position: Int) {
        val item = getItem(position) ?: return
        // Identity, not equality, selects the reset branch, so a workout item equal in value to
        // the all item still toggles by its id.
        if (item === model.allSelectedItem) presenter.resetFilter() else presenter.toggleWorkoutGroup(item.id)
    }

    private inner class FilterAdapter : BaseDesignRecyclerAdapter(false, this) {

        override fun getLayoutId(viewType: Int): Int = R.layout.component_instructors_filter_item

        /**
         * One more than the item count when the all row exists, matching getItem's offset; for
         * example, 3 types plus all gives 4 rows.
         */
        override fun getItemCount(): Int = model.items.size + (if (model.allSelectedItem != null) 1 else 0)

        override fun getItemViewType(position: Int): Int =
            if (model.allSelectedItem != null && position == 0) VIEW_TYPE_ALL else VIEW_TYPE_WORKOUT

        /**
         * Both view types share one layout and only workout rows get a subtitle. The holder pulls
         * its data through getItem by position, so a rebound holder sees the current model.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder =
            InstructorFilterViewHolder(
                createDesignView(parent, viewType),
                hasSubtitle = viewType == VIEW_TYPE_WORKOUT,
                dataProvider = ::getItem,
                onItemCheckClicked = ::onItemClicked
            )
    }

    companion object {
        private const val ARG_CLUB_ID = "clubId"
        private const val VIEW_TYPE_ALL = 0
        private const val VIEW_TYPE_WORKOUT = 1

        /**
         * Starts from the screen's base bundle and merges the caller's args over it, so a key set
         * by withClubId overrides the same key in the base.
         */
        fun newInstance(screen: String, args: Bundle? = null) = InstructorsFilterFragment().apply {
            arguments = DesignFragment.getArgBundle(screen).apply { args?.let { putAll(it) } }
        }

        /**
         * The id is stored as a string. A null, or a value that is not a whole number such as abc,
         * makes getClubId fall back to clubPrefs.id.
         */
        fun withClubId(args: Bundle? = null, clubId: String? = null): Bundle =
            (args ?: Bundle()).apply { putString(ARG_CLUB_ID, clubId) }
    }
}
