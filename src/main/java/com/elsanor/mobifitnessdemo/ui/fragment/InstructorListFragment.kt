/*
 * Lists trainers in a RecyclerView whose adapter reads straight from the fragment's current model.
 * Each onResume and each swipe asks the presenter to load data for the resolved club id. The
 * presenter answers through onDataLoaded, which swaps the model, redraws the list, toggles the
 * empty view and the refresh indicator, and rebuilds the options menu when the filter flag
 * changes. The menu holds a search item wired to the presenter's updateFilter and a filter item
 * that opens the filter screen for the same club.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.TrainerListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.TrainerListViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignInstructorDetails
import com.elsanor.mobifitnessdemo.ui.common.startDesignInstructorFilter
import com.elsanor.mobifitnessdemo.ui.utils.SearchMenuItemHelper
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwipeRefreshLayout
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import javax.inject.Inject

/**
 * The trainers of a club (the one in the arguments, else the current one), searchable by name;
 * a row opens the trainer's details, the filter item the workout filter of the club.
 */
class InstructorListFragment : DesignMvpFragment<TrainerListView, TrainerListPresenter>(), TrainerListView {

    /**
     * Used only as the fallback club id when the arguments hold no parseable one.
     */
    @Inject
    lateinit var clubPrefs: ClubPrefs

    /**
     * Read by the adapter, the menu and row clicks; replaced whole on each onDataLoaded.
     */
    private var model = TrainerListViewModel()

    override fun getComponentName(): String = "instructors_list"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_instructor_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, Android does not call this fragment's options menu callbacks.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Both menus are inflated into the same Menu, so the search and filter items appear
        // together.
        inflater.inflate(R.menu.menu_only_search, menu)
        inflater.inflate(R.menu.schedule_fragment_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Runs on every prepare pass, so a new helper is attached to the search item each time the
        // menu is invalidated.
        menu.findItem(R.id.menu_search)?.let { SearchMenuItemHelper(it, presenter::updateFilter) }
        // The filter is offered only when the club has workout types to filter by.
        menu.findItem(R.id.menu_filter)?.isVisible = model.isFilterEnabled != null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the item as handled; other items go to the base class.
        if (item.itemId == R.id.menu_filter) {
            activity?.startDesignInstructorFilter(getClubId().toString())
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppRecyclerView>(R.id.instructorListRecyclerView).adapter = InstructorAdapter()
        view.findViewById<AppSwipeRefreshLayout>(R.id.instructorListSwipeRefreshLayout).apply {
            setColorSchemeColors(palette.primary, palette.primaryDark)
            // A swipe reloads the same club that onResume does.
            setOnRefreshListener { presenter.loadData(getClubId()) }
        }
    }

    override fun onResume() {
        super.onResume()
        // The presenter drops its list on each attach (unless its state was saved), and the
        // filter may have changed meanwhile, so the trainers are loaded on every return.
        presenter.loadData(getClubId())
    }

    override fun onDataLoaded(model: TrainerListViewModel) {
        // Compared before the assignment below, which overwrites the old flag; only a change here
        // rebuilds the menu, and that rebuild is what shows or hides the filter item.
        val filterChanged = this.model.isFilterEnabled != model.isFilterEnabled
        this.model = model
        // With no view, the model is still kept, and the next onViewCreated gives a new adapter
        // that reads it.
        val view = view ?: return
        view.findViewById<AppRecyclerView>(R.id.instructorListRecyclerView).adapter?.notifyDataSetChanged()
        // Example: no items while loading hides the empty view and shows the refresh spinner; no
        // items once loading ends shows the empty view.
        view.findViewById<View>(R.id.instructorListEmptyView).isVisible = model.items.isEmpty() && !model.isLoading
        view.findViewById<AppSwipeRefreshLayout>(R.id.instructorListSwipeRefreshLayout).isRefreshing = model.isLoading
        if (filterChanged) activity?.invalidateOptionsMenu()
    }

    /**
     * Example: a clubId argument of "42" gives 42; a missing, null or non-numeric argument gives
     * clubPrefs.id.
     */
    private fun getClubId(): Long = arguments?.getString(ARG_CLUB_ID)?.toLongOrNull() ?: clubPrefs.id

    private fun onItemClicked(position: Int) {
        // RecyclerView reports NO_POSITION, which is -1, for a row with no current position, such
        // as one being removed; such taps are ignored.
        if (position < 0) return
        val item = model.items[position]
        activity?.startDesignInstructorDetails(item.id, getClubId().toString())
    }

    /**
     * The item count comes from the model, so notifyDataSetChanged in onDataLoaded is enough to
     * redraw the list.
     */
    private inner class InstructorAdapter : BaseDesignRecyclerAdapter(paletteName != "canvas", this) {

        override fun getLayoutId(viewType: Int): Int = R.layout.component_instructor_list_item

        override fun getItemCount(): Int = model.items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder =
            ItemViewHolder(createDesignView(parent, viewType))
    }

    private inner class ItemViewHolder(view: View) : SimpleRecyclerViewHolder(view) {
        private val photoView: ImageView = view.findViewById(R.id.instructorListItemPhotoView)
        private val titleView: TextView = view.findViewById(R.id.instructorListItemTitleView)
        private val subtitleView: TextView = view.findViewById(R.id.instructorListItemSubtitleView)

        init {
            view.setOnClickListener { onItemClicked(adapterPosition) }
        }

        override fun applyData(dataPosition: Int) {
            super.applyData(dataPosition)
            // A position past the end of the current list leaves the row as the base class set it.
            val item = model.items.getOrNull(dataPosition) ?: return
            titleView.setTextOrHide(item.title)
            subtitleView.setTextOrHide(item.subtitle)
            GlideApp.with(photoView)
                .load(item.photoUrl.takeIf { it.isNotBlank() })
                .placeholder(R.drawable.ic_human_photo_outline_black_40dp)
                .error(R.drawable.ic_human_photo_outline_black_40dp)
                .fallback(R.drawable.ic_human_photo_outline_black_40dp)
                .transform(CircleCrop())
                .into(photoView)
        }
    }

    companion object {
        private const val ARG_CLUB_ID = "clubId"

        fun newInstance(screen: String, args: Bundle? = null) = InstructorListFragment().apply {
            // The caller's arguments are merged after the screen bundle, so a matching key from
            // args overwrites it.
            arguments = DesignFragment.getArgBundle(screen).apply { args?.let { putAll(it) } }
        }

        /**
         * A null club id is written too, so the fragment falls back to the current club.
         */
        fun withClubId(args: Bundle? = null, clubId: String? = null): Bundle =
            (args ?: Bundle()).apply { putString(ARG_CLUB_ID, clubId) }
    }
}
