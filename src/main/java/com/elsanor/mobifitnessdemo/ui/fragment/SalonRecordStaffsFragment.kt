/*
 * Shows a list of salon staff and lets the user pick one or open a staff member's details. The
 * adapter's callbacks read the mutable `model` field, so each `onDataLoaded` call swaps the model
 * in and refreshes the list only when the items or the selection changed. Search text from the
 * options menu goes to `presenter.updateFilter`. A tap either calls `presenter.select` in select
 * mode or opens the details screen, whose OK result is fed back into `presenter.select`. When the
 * presenter calls `onSelected`, the host activity finishes with RESULT_OK, and loading starts only
 * from `onScreenReady`.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordStuffsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignSalonRecordStaffDetails
import com.elsanor.mobifitnessdemo.ui.utils.SearchMenuItemHelper
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.DrawableProcessor
import com.elsanor.mobifitnessdemo.ui.widgets.LastItemSpaceDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.VerticalDividerDecoration
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.SalonRecordStaffsAdapter
import com.elsanor.mobifitnessdemo.views.SpaceItemDecoration

class SalonRecordStaffsFragment : DesignMvpFragment<SalonRecordStuffsView, SalonRecordStaffsPresenter>(), SalonRecordStuffsView {

    /**
     * Starts empty, so before the first load the adapter reports zero rows; `onDataLoaded`
     * replaces the whole object rather than changing it in place.
     */
    private var model = SalonRecordViewModel.Stuffs()

    /**
     * Read from the arguments on every access and false when there are no arguments, so it always
     * reflects what `with()` stored.
     */
    override val isActionSelect: Boolean
        get() = arguments?.getBoolean(EXTRA_ACTION_SELECT, false) ?: false

    override val clubId: String?
        get() = arguments?.getString(EXTRA_CLUB_ID)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, `onCreateOptionsMenu` and `onPrepareOptionsMenu` are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.salon_staffs_activity_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // If the inflated menu has no search item, no filter is wired up.
        val searchItem = menu.findItem(R.id.menu_search) ?: return
        SearchMenuItemHelper(searchItem, presenter::updateFilter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        view.findViewById<AppMaterialButton>(R.id.salonRecordStaffsConfirmButton).setOnClickListener { presenter.confirm() }
    }

    private fun initRecyclerView() {
        val staffPlaceholder = createStaffIconPlaceholder()
        val decorations = getItemDecorations()
        // `requireView()` is safe to call here only because this method runs from `onViewCreated`.
        val recyclerView: AppRecyclerView = requireView().findViewById(R.id.salonRecordStaffsRecyclerView)
        decorations.forEach { recyclerView.addItemDecoration(it) }
        // The adapter reads rows through lambdas instead of holding a list, so reassigning `model`
        // and then calling `notifyDataSetChanged` is enough to show new data. An item whose id is
        // empty is flagged through `isHumanItem`, and the one tinted placeholder is shared by all
        // rows.
        recyclerView.adapter = SalonRecordStaffsAdapter(
                paletteIsCards = paletteName == "cards",
                context = this,
                spellingResHelper = spellingResHelper,
                itemsCount = { model.items.size },
                itemAtIndex = { model.items[it] },
                isHumanItem = { model.items[it].id.isEmpty() },
                isItemSelected = ::isSelected,
                staffPlaceholder = { staffPlaceholder },
                onItemClick = ::onStaffClicked,
                onInfoClick = ::onStaffInfoClicked,
                ratingSystemStyle = { franchisePrefs.ratingSystem.type }
        )
    }

    private fun createStaffIconPlaceholder(): Drawable? {
        val context = requireContext()
        val icon = R.drawable.ic_human_photo_outline_black_40dp
        return DrawableProcessor(context).getDrawableWithTint(drawableResId = icon, color = palette.icon)
    }

    private fun getItemDecorations(): List<RecyclerView.ItemDecoration> {
        // A trailing space the height of a button with margins follows the last row. The "cards"
        // palette separates rows with small gaps; any other palette uses divider lines in the
        // separator colour.
        return listOf(
                LastItemSpaceDecorator(
                        verticalSpace = resources.getDimensionPixelOffset(R.dimen.base_button_height_with_margins)
                ),
                if (paletteName == "cards")
                {
                    SpaceItemDecoration(verticalSpace = resources.getDimensionPixelOffset(R.dimen.small_padding))
                }
                else
                    VerticalDividerDecoration(
                            height = resources.getDimensionPixelSize(R.dimen.divider_line_height),
                            color = palette.separator
                    )
        )
    }

    private fun isSelected(index: Int): Boolean {
        // `getStaffId` turns blank ids into null, so while `selectedItem` is null a row whose id
        // is "" gives null == null and shows as selected.
        return model.selectedItem == getStaffId(index)
    }

    private fun getStaffId(index: Int): String? {
        // `getOrNull` returns null for an index outside the current list instead of throwing.
        return model.items.getOrNull(index)?.id?.takeIf { it.isNotBlank() }
    }

    private fun onStaffClicked(index: Int) {
        if (isActionSelect) {
            // May pass null when the tapped row has a blank id.
            presenter.select(getStaffId(index))
        } else {
            onStaffInfoClicked(index)
        }
    }

    private fun onStaffInfoClicked(index: Int) {
        // Rows without a non-blank id open nothing.
        val staffId = getStaffId(index) ?: return
        // RESULT_DETAILS is the extra key under which the details screen returns the chosen id,
        // read back in `onActivityResult`.
        startDesignSalonRecordStaffDetails(staffId, clubId, isActionSelect, RESULT_DETAILS, REQUEST_CODE_DETAILS)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.getData()
    }

    override fun onDataLoaded(data: SalonRecordViewModel.Stuffs) {
        // The comparison must run before `model` is reassigned, or it would always find the two
        // equal. A change to `isLoading` alone does not redraw the list.
        val needsUpdate = data.items != this.model.items || data.selectedItem != this.model.selectedItem
        model = data

        // The confirm button shows only in select mode and only once loading has finished.
        requireView().findViewById<View>(R.id.salonRecordStaffsConfirmButton).isVisible = !model.isLoading && isActionSelect

        requireView().findViewById<View>(R.id.salonRecordStaffsProgressBar).isVisible = model.isLoading

        if (needsUpdate) {
            requireView().findViewById<AppRecyclerView>(R.id.salonRecordStaffsRecyclerView).adapter?.notifyDataSetChanged()
        }
    }

    override fun onSelected() {
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.apply {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled details screen, or one that returns no id, leaves the selection unchanged.
        if (requestCode == REQUEST_CODE_DETAILS && resultCode == Activity.RESULT_OK) {
            val staffId = data?.getStringExtra(RESULT_DETAILS) ?: return
            presenter.select(staffId)
        }
    }

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_salon_record_staff_list
    }

    override fun getComponentName(): String {
        return "salon_booking_staff"
    }

    companion object {
        private const val EXTRA_CLUB_ID = "extra_club_id"
        private const val EXTRA_ACTION_SELECT = "extra_action_select"

        private const val RESULT_DETAILS = "result_data"
        private const val REQUEST_CODE_DETAILS = 1

        /**
         * Writes into the given bundle, or into a new one, and overwrites any existing club id or
         * select flag; a null `clubId` is stored as null.
         */
        fun with(args: Bundle? = null, clubId: String? = null, isActionSelect: Boolean = false): Bundle {
            return (args ?: Bundle()).apply {
                putString(EXTRA_CLUB_ID, clubId)
                putBoolean(EXTRA_ACTION_SELECT, isActionSelect)
            }
        }

        fun newInstance(screen: String, args: Bundle? = null): SalonRecordStaffsFragment {
            return SalonRecordStaffsFragment().apply {
                // The screen bundle is built first and the caller's args are merged over it, so
                // keys with the same name in `args` win.
                arguments = DesignFragment.getArgBundle(screen).also { bundle -> args?.let { bundle.putAll(it) } }
            }
        }
    }
}
