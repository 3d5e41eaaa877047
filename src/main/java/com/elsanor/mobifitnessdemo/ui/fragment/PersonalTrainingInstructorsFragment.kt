/*
 * Shows a searchable, refreshable list of personal trainers and returns a result to the hosting
 * activity once a trainer is chosen. The presenter pushes each new list state into onDataLoaded,
 * which replaces the model and redraws the list. The adapter reads items through lambdas instead
 * of holding its own copy, so it always sees the current model. Tapping a row passes the trainer
 * id to the presenter. The details action opens a details screen, and an OK result from it closes
 * this screen with RESULT_OK.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.core.view.isVisible

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingInstructorsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignPersonalTrainingInstructorDetails
import com.elsanor.mobifitnessdemo.ui.utils.SearchMenuItemHelper
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwipeRefreshLayout
import com.elsanor.mobifitnessdemo.ui.widgets.DrawableProcessor
import com.elsanor.mobifitnessdemo.ui.widgets.LastItemSpaceDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.PersonalTrainerInstructorsAdapter

/**
 * Экран списка персональных тренеров.
 */
class PersonalTrainingInstructorsFragment : DesignMvpFragment<PersonalTrainingInstructorsView, PersonalTrainingInstructorsPresenter>(), PersonalTrainingInstructorsView {

    /**
     * Starts as an empty list, so the adapter shows no rows until the first onDataLoaded replaces
     * it.
     */
    private var model = PersonalTrainingViewModel.Instructors()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment never receives onCreateOptionsMenu, so the search item
        // would not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_only_search, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // This runs each time the menu is prepared, and each run wraps the search item in a new
        // helper that sends the typed query to the presenter's filter.
        menu.findItem(R.id.menu_search)?.let { SearchMenuItemHelper(it, presenter::updateFilter) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        requireView().findViewById<AppSwipeRefreshLayout>(R.id.personalTrainingInstructorsSwipeRefreshLayout).apply {
            setColorSchemeColors(palette.primary, palette.primaryDark)
            // A pull to refresh reloads through the presenter, and the spinner is stopped later by
            // onDataLoaded.
            setOnRefreshListener { presenter.getData() }
        }
    }

    private fun initRecyclerView() {
        val context = requireContext()
        val photoTint = palette.icon
        val placeholderPhotoDrawable = DrawableProcessor(context).getDrawableWithTint(R.drawable.ic_human_photo_outline_black_40dp, photoTint)
        val padding = resources.getDimensionPixelSize(R.dimen.large_padding)
        requireView().findViewById<AppRecyclerView>(R.id.personalTrainingInstructorsRecyclerView).addItemDecoration(LastItemSpaceDecorator(verticalSpace = padding))
        // The adapter has no list of its own: getItem and getItemCount read the fragment's current
        // model on every call. Every row gets the same tinted placeholder drawable, and the cards
        // look is used only when the palette name is "cards".
        requireView().findViewById<AppRecyclerView>(R.id.personalTrainingInstructorsRecyclerView).adapter = PersonalTrainerInstructorsAdapter(
            isCardsPalette = paletteName == "cards",
            lifecycleOwner = this,
            photoProvider = { placeholderPhotoDrawable!! },
            getItem = { model.items[it] },
            getItemCount = { model.items.size },
            onSelectItem = ::selectInstructor,
            onDetailsClick = ::showDetails
        )
    }

    private fun selectInstructor(position: Int) {
        // A negative position, such as -1, is ignored instead of being used as an index.
        if (position < 0) return
        val instructor = model.items[position]
        presenter.selectInstructor(instructor.id)
    }

    private fun showDetails(position: Int) {
        if (position < 0) return
        val instructor = model.items[position]
        // The request code lets onActivityResult recognise the result that comes back from the
        // details screen.
        startDesignPersonalTrainingInstructorDetails(instructor.id, REQUEST_SELECT_INSTRUCTOR)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.getData()
    }

    override fun onDataLoaded(data: PersonalTrainingViewModel.Instructors) {
        model = data
        requireView().findViewById<AppRecyclerView>(R.id.personalTrainingInstructorsRecyclerView).adapter?.notifyDataSetChanged()
        // The empty view appears only when loading has finished with no items. For example, no
        // items with isLoading true shows the refresh spinner and hides the empty view.
        val showEmpty = model.items.isEmpty() && !model.isLoading
        requireView().findViewById<View>(R.id.personalTrainingInstructorsEmptyView).isVisible = showEmpty
        requireView().findViewById<AppSwipeRefreshLayout>(R.id.personalTrainingInstructorsSwipeRefreshLayout).isRefreshing = model.isLoading
    }

    override fun finishWithResult(success: Boolean) {
        val result = if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.let {
            it.setResult(result)
            it.finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled details screen, leaves this list open.
        if (requestCode == REQUEST_SELECT_INSTRUCTOR && resultCode == Activity.RESULT_OK) {
            // Тренер выбран на экране деталей
            finishWithResult(success = true)
        }
    }

    override fun getComponentName() = "personal_training_instructors"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_personal_training_instructors

    companion object {

        private const val REQUEST_SELECT_INSTRUCTOR = 1

        fun newInstance(screen: String, bundle: Bundle? = null): PersonalTrainingInstructorsFragment {
            val fragment = PersonalTrainingInstructorsFragment()
            // Keys from the extra bundle are added after the base screen arguments, so a matching
            // key replaces the base value.
            fragment.arguments = DesignFragment.getArgBundle(screen).apply {
                if (bundle != null) putAll(bundle)
            }
            return fragment
        }

    }

}
