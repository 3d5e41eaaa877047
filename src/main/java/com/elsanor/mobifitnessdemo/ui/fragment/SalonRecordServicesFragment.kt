/*
 * Shows salon services as an expandable, grouped list for picking a booking and sends every user
 * action to the presenter: search text, the express switch, item toggles and confirm. It redraws
 * from the Services model that the presenter pushes back through onDataLoaded. The fragment itself
 * keeps only view state: the last model, the ids of groups opened by header taps, and a flag that
 * forces every group open. The adapter gets lambdas that read these fields at bind time, so a
 * notifyDataSetChanged after any change is what refreshes the rows. A details screen started for a
 * result can return a service id, which is then added to the selection.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordServicesPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordServicesView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignSalonRecordServiceDetails
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwitch
import com.elsanor.mobifitnessdemo.ui.widgets.LastItemSpaceDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.SalonRecordServicesAdapter

class SalonRecordServicesFragment : DesignMvpFragment<SalonRecordServicesView, SalonRecordServicesPresenter>(), SalonRecordServicesView {

    companion object {
        private const val REQUEST_CODE_DETAILS = 1
        private const val RESULT_DETAILS = "result_data"

        /**
         * Starts from the base argument bundle for the screen and merges the optional extra bundle
         * into it, so extra keys that share a name replace the base values.
         */
        fun newInstance(screen: String, bundle: Bundle? = null): SalonRecordServicesFragment {
            val fragment = SalonRecordServicesFragment()
            fragment.arguments = DesignFragment.getArgBundle(screen).apply {
                if (bundle != null) {
                    putAll(bundle)
                }
            }
            return fragment
        }
    }

    /**
     * Replaced wholesale on each onDataLoaded; the adapter lambdas always read the current
     * instance, never a copy.
     */
    private var model = SalonRecordViewModel.Services()
    /**
     * Keyed by group id rather than position, so a group stays open when a new model reorders
     * groups; each toggle assigns a new set instead of mutating this one.
     */
    private var expandedGroupIds = emptySet<String>()
    private var isAllGroupExpanded = false

    private lateinit var salonRecordServiceListExpressContainer: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the two menu callbacks below are never invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.salon_select_service_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val searchMenuItem = menu.findItem(R.id.menu_search) ?: return
        val searchView = searchMenuItem.actionView as SearchView

        // Re-sends the filter on every menu preparation: the typed query if search is expanded,
        // otherwise an empty string. This keeps the presenter's filter matching what the user sees
        // after the menu is rebuilt.
        applySearch(if (searchMenuItem.isActionViewExpanded) searchView.query.toString() else "")

        searchMenuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                return true
            }

            // Collapsing search clears the filter; returning true lets the collapse go ahead.
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                applySearch("")
                return true
            }
        })
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves submit to the SearchView's default handling, since
                // filtering already happens on each text change.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                applySearch(newText)
                return true
            }
        })
    }

    private fun applySearch(searchFilter: String) {
        presenter.updateFilter(searchFilter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        salonRecordServiceListExpressContainer = view.findViewById(R.id.salonRecordServiceListExpressContainer)

        initRecyclerView()

        // The comparison with model.expressFlag stops echoes: onDataLoaded sets isChecked from
        // code, which fires this listener, and without the check the presenter would get its own
        // value back.
        view.findViewById<AppSwitch>(R.id.salonRecordServiceListExpressSwitch)
            .setOnCheckedChangeListener { _, isChecked ->
                if (isChecked != model.expressFlag) {
                    presenter.setOnlyExpressFlag(isChecked)
                }
            }

        view.findViewById<AppMaterialButton>(R.id.salonRecordServiceListConfirmButton)
            .setOnClickListener { presenter.confirm() }
    }

    private fun initRecyclerView() {
        view!!.findViewById<AppRecyclerView>(R.id.salonRecordServiceListRecyclerView)
            .addItemDecoration(createLastItemDecoration())

        // The adapter holds no data of its own; counts, titles and items are pulled through these
        // callbacks. A collapsed group reports 0 items, so only its header is laid out.
        view!!.findViewById<AppRecyclerView>(R.id.salonRecordServiceListRecyclerView).adapter =
            SalonRecordServicesAdapter(
                screen = this,
                layoutIds = createLayoutIds(),
                countGroups = { model.groups.size },
                countItemsInGroup = { groupIndex ->
                    if (isGroupExpanded(groupIndex)) {
                        model.groups[groupIndex].items.size
                    } else {
                        0
                    }
                },
                countInclude = SalonRecordServicesFragmentAcceptAll,
                getPriceText = ::getMoneyText,
                onHeaderClicked = ::onHeaderClicked,
                getHeaderTitle = { model.groups[it].title },
                isGroupExpanded = ::isGroupExpanded,
                onItemClicked = ::onItemClicked,
                onItemInfoClicked = SalonRecordServicesFragmentInfoClick(this),
                getItemData = { groupIndex, itemIndex -> model.groups[groupIndex].items[itemIndex] },
                isItemSelected = ::isItemSelected,
            )
    }

    private fun createLastItemDecoration(): RecyclerView.ItemDecoration {
        return LastItemSpaceDecorator(
            verticalSpace = resources.getDimensionPixelOffset(R.dimen.base_button_height_with_margins)
        )
    }

    private fun createLayoutIds(): Triple<Int, Int, Int> {
        // Only the palette name "cards" picks the cards header, item and footer layouts; any other
        // name falls back to canvas.
        return when (paletteName) {
            "cards" -> Triple(
                R.layout.component_salon_record_service_list_header_cards,
                R.layout.component_salon_record_service_list_item_cards,
                R.layout.component_salon_record_service_list_footer_cards,
            )
            else -> Triple(
                R.layout.component_salon_record_service_list_header_canvas,
                R.layout.component_salon_record_service_list_item_canvas,
                R.layout.component_salon_record_service_list_footer_canvas,
            )
        }
    }

    /**
     * A group is open if all groups are forced open or the user expanded its id. An index outside
     * model.groups throws.
     */
    internal fun isGroupExpanded(groupIndex: Int): Boolean {
        val group = model.groups[groupIndex]
        return isAllGroupExpanded || expandedGroupIds.contains(group.id)
    }

    internal fun isItemSelected(groupIndex: Int, itemIndex: Int): Boolean {
        // Selection is tested by item id against the model's selected ids, so it follows the
        // presenter's state, not the row position.
        return model.groups[groupIndex].items[itemIndex].id.let(model.selectedServiceIds::contains)
    }

    internal fun getMoneyText(
        sum: Float?,
        amount: Float?,
    ): String {
        // A null amount counts as 0 and gives an empty string; a null sum is formatted as 0. For
        // example, sum null and amount 2 calls format(0f, 2f, false). A null moneyFormat also
        // yields an empty string.
        return if ((amount ?: 0f) > 0f)
            model.moneyFormat?.format(sum ?: 0f, amount ?: 0f, false) ?: ""
        else
            ""
    }

    internal fun onHeaderClicked(groupIndex: Int) {
        // A stale or out-of-range index is ignored.
        val groupId = model.groups.getOrNull(groupIndex)?.id ?: return
        val newExpandedGroupIds = expandedGroupIds.toMutableSet()
        // add returns false when the id is already present, so a second tap on the same header
        // removes it. While isAllGroupExpanded is true the toggle is stored but has no visible
        // effect.
        if (!newExpandedGroupIds.add(groupId)) {
            newExpandedGroupIds.remove(groupId)
        }
        expandedGroupIds = newExpandedGroupIds.toSet()
        // The whole list is refreshed because the group's item count changes between 0 and its
        // full size.
        view!!.findViewById<AppRecyclerView>(R.id.salonRecordServiceListRecyclerView).adapter?.notifyDataSetChanged()
    }

    internal fun onItemClicked(
        groupIndex: Int,
        itemIndex: Int,
    ) {
        // The fragment never edits the selection itself; it asks the presenter and waits for the
        // new model in onDataLoaded.
        val dataId = model.groups[groupIndex].items[itemIndex].id
        if (model.selectedServiceIds.contains(dataId)) {
            presenter.removeService(dataId)
        } else {
            presenter.addService(dataId)
        }
    }

    internal fun onItemInfoClicked(
        groupIndex: Int,
        itemIndex: Int,
    ) {
        // Bounds-checked lookup. The extra key and request code passed here are the ones
        // onActivityResult checks for.
        val item = model.groups.getOrNull(groupIndex)?.items?.getOrNull(itemIndex) ?: return
        startDesignSalonRecordServiceDetails(item.id, RESULT_DETAILS, REQUEST_CODE_DETAILS)
    }

    override fun onDataLoaded(data: SalonRecordViewModel.Services) {
        // Computed before the model is replaced. Changes to loading, filter or the express flag
        // alone update the other views but not the list.
        val needUpdate = model.groups != data.groups ||
            model.selectedServiceIds != data.selectedServiceIds
        model = data
        // Must run after the assignment because it reads the new model.
        updateAllGroupsExpanded()

        view!!.findViewById<AppSwitch>(R.id.salonRecordServiceListExpressSwitch).isChecked = model.expressFlag

        salonRecordServiceListExpressContainer.visibility = if (model.expressAllowed) View.VISIBLE else View.GONE
        // Confirm is hidden while loading or while a non-blank search filter is active.
        view!!.findViewById<View>(R.id.salonRecordServiceListConfirmButton).visibility =
            if (data.isLoading || data.filter.isNotBlank()) View.GONE else View.VISIBLE
        view!!.findViewById<View>(R.id.salonRecordServiceListProgressBar).visibility =
            if (data.isLoading) View.VISIBLE else View.GONE

        if (needUpdate) {
            view!!.findViewById<AppRecyclerView>(R.id.salonRecordServiceListRecyclerView).adapter?.notifyDataSetChanged()
        }
    }

    // Groups are shown expanded unless there are several of them, with more than 5 items in total,
    // and no selection made in express mode
    private fun updateAllGroupsExpanded() {
        // With express off, groups of 2, 2 and 2 items total 6 > 5, so they start collapsed; with
        // 2, 2 and 1 the total is 5 and all are open.
        isAllGroupExpanded = model.groups.size <= 1 || (model.expressFlag && model.selectedServiceIds.isNotEmpty())
                || model.groups.sumOf { it.items.size } <= 5
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result for the details request counts; a missing intent or extra returns
        // without adding anything.
        if (requestCode == REQUEST_CODE_DETAILS && resultCode == Activity.RESULT_OK) {
            presenter.addService(data?.getStringExtra(RESULT_DETAILS) ?: return)
        }
    }

    override fun onConfirmed() {
        // Closes the host activity with RESULT_OK; it does nothing if the fragment is detached.
        activity?.apply {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * The variant is ignored, so every canvas variant gets the same layout; getCardsLayoutId below
     * behaves the same way.
     */
    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_salon_record_service_list_canvas
    }

    override fun getCardsLayoutId(variant: String): Int {
        return R.layout.component_salon_record_service_list_cards
    }

    override fun getComponentName(): String {
        return "salon_booking_services"
    }
}
