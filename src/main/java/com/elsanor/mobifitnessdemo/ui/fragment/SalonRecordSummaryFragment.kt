/*
 * Shows a salon booking summary as a RecyclerView built from four ranges (club, records,
 * add-record button, comment) plus a confirm button. The presenter pushes a SalonRecordViewModel
 * into onDataLoaded, and the fragment stores it in `model`. The view holders read that model
 * through lambdas, so re-setting the adapter redraws every row from the latest data. Clicks on
 * rows either call presenter methods or open other screens, and results for the two request codes
 * come back through onActivityResult. The confirm button can be mirrored by a shared pinned view,
 * which is added in onResume and removed in onPause.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.LatLngLocation
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSummaryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordSummaryView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignAuth
import com.elsanor.mobifitnessdemo.ui.common.startDesignClubList
import com.elsanor.mobifitnessdemo.ui.common.startDesignPaymentForm
import com.elsanor.mobifitnessdemo.ui.common.startDesignSalonRecordServices
import com.elsanor.mobifitnessdemo.ui.common.startDesignSalonRecordSlots
import com.elsanor.mobifitnessdemo.ui.common.startDesignSalonRecordStaffs
import com.elsanor.mobifitnessdemo.ui.common.startDesignSalonRecordsHistory
import com.elsanor.mobifitnessdemo.ui.common.startMapRoute
import com.elsanor.mobifitnessdemo.ui.common.startPhoneCall
import com.elsanor.mobifitnessdemo.ui.widgets.DrawableProcessor
import com.elsanor.mobifitnessdemo.ui.widgets.LastItemSpaceDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.RangesRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.RangesRecyclerAdapter.RangeItem
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonRecordSummaryAddRecordViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonRecordSummaryClubViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonRecordSummaryCommentViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonRecordSummaryRecordViewHolder
import kotlinx.android.synthetic.main.component_salon_record_summary_canvas.*

class SalonRecordSummaryFragment
    : DesignMvpFragment<SalonRecordSummaryView, SalonRecordSummaryPresenter>(), SalonRecordSummaryView {

    // The request codes tell results apart in onActivityResult; PIN_VIEW_TAG keys the shared
    // confirm button in onResume, onPause and setConfirmEnabled.
    companion object {
        private const val DATE_TIME_PATTERN = "dd MMMM yyyy HH:mm"
        private const val EXTRA_CLUB_ID = "extra_club_id"
        private const val PIN_VIEW_TAG = "salon_record_button"
        private const val REQUEST_SELECT_CLUB = 1001
        private const val REQUEST_PAYMENT = 1002

        /**
         * The arguments start from DesignFragment.getArgBundle(screen), and params are copied over
         * afterwards, so a key present in both ends up with the params value.
         */
        fun newInstance(screen: String, params: Bundle? = null): SalonRecordSummaryFragment {
            return SalonRecordSummaryFragment().also {
                it.arguments = DesignFragment.getArgBundle(screen).apply {
                    if (params != null) {
                        putAll(params)
                    }
                }
            }
        }

        /**
         * Writes into the given bundle itself when one is passed, otherwise into a new one; a null
         * clubId is stored as null, and getArgClubId then falls back to the default club id.
         */
        fun with(bundle: Bundle? = null, clubId: String? = null): Bundle {
            val args: Bundle = bundle ?: Bundle()
            args.putString(EXTRA_CLUB_ID, clubId)
            return args
        }
    }

    // Holds one layout resource per row kind; the edited/formed pairs are chosen per record by its
    // isEditable flag.
    data class LayoutIds(
            val salon: Int,
            val recordEdited: Int,
            val recordEditedService: Int,
            val recordFormed: Int,
            val recordFormedService: Int,
            val addRecord: Int,
            val comment: Int
    )

    // Assigned in onViewCreated before initRecyclerView runs; the holder factories read it, so
    // creating holders earlier would throw UninitializedPropertyAccessException.
    private lateinit var layoutIds: LayoutIds

    override val componentName = "salon_booking"
    override fun getCanvasLayoutId(variant: String) = R.layout.component_salon_record_summary_canvas
    // Replaced as a whole in onDataLoaded; because holders read it through lambdas rather than
    // copies, each rebind sees the current instance.
    var model = SalonRecordViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        layoutIds = createLayoutIds()

        initRecyclerView()
        salonRecordSummaryConfirmButton.setOnClickListener {
            submitReserve()
        }
    }

    private fun createLayoutIds(): LayoutIds {
        // Only the palette name "cards" selects the card layouts, and every other name gets the
        // canvas ones; the two service layouts are the same in both sets.
        return if (paletteName == "cards") {
            LayoutIds(
                R.layout.component_salon_record_summary_club_cards,
                R.layout.component_salon_record_summary_item_edit_cards,
                R.layout.component_salon_record_summary_item_edit_service,
                R.layout.component_salon_record_summary_item_formed_cards,
                R.layout.component_salon_record_summary_item_formed_service,
                R.layout.component_salon_record_summary_add_yet_cards,
                R.layout.component_salon_record_summary_comment_cards
            )
        } else {
            LayoutIds(
                R.layout.component_salon_record_summary_club_canvas,
                R.layout.component_salon_record_summary_item_edit_canvas,
                R.layout.component_salon_record_summary_item_edit_service,
                R.layout.component_salon_record_summary_item_formed_canvas,
                R.layout.component_salon_record_summary_item_formed_service,
                R.layout.component_salon_record_summary_add_yet_canvas,
                R.layout.component_salon_record_summary_comment_canvas
            )
        }
    }

    private fun initRecyclerView() {
        // Adds vertical space below the last item equal to the base button height with margins.
        val footerDecorator =
                LastItemSpaceDecorator(verticalSpace = resources.getDimensionPixelOffset(R.dimen.base_button_height_with_margins))
        salonRecordSummaryRecyclerView.addItemDecoration(footerDecorator)

        // Each RangeItem pairs an item-count lambda with a view-holder factory, and the four
        // ranges are passed in this order.
        salonRecordSummaryRecyclerView.adapter = RangesRecyclerAdapter(listOf(
            createClubRangeItem(),
            createRecordsRangeItem(),
            createAddRecordRangeItem(),
            createCommentRangeItem()
        ))
    }

    // Always exactly one club row; its holder fetches model.club through the lambda instead of
    // keeping a copy.
    private fun createClubRangeItem() = RangeItem({ 1 }) { parent, _ ->
        val view = inflateView(parent, layoutIds.salon)
        SalonRecordSummaryClubViewHolder(
            view,
            this::onChangeClubClicked,
            this::onCallClubClicked,
            this::onRouteClubClicked,
            spellingResHelper,
            { model.club }
        )
    }

    // Inflated with attachToRoot false, so the parent is used only for layout params and the
    // RecyclerView attaches the view itself.
    private fun inflateView(parent: ViewGroup, layoutId: Int): View =
        layoutInflater.inflate(layoutId, parent, false)
            .withPalette()

    private fun onChangeClubClicked(itemNo: Int) {
        startDesignClubList(select = true, requestCode = REQUEST_SELECT_CLUB)
    }

    private fun onCallClubClicked(itemNo: Int) {
        activity?.startPhoneCall(model.club?.phone)
    }

    private fun onRouteClubClicked(itemNo: Int) {
        // With no club, the elvis return leaves the method without starting a route; a missing lat
        // or lng becomes 0.0, so a club with only lat set routes to (lat, 0.0).
        startMapRoute(clubLocation = model.club?.let {
            LatLngLocation(
                lat = it.lat ?: 0.0,
                lng = it.lng ?: 0.0
            )
        } ?: return)
    }

    private fun createRecordsRangeItem(): RangeItem {
        // Tinted once when the range is created; it is null when the fragment has no context at
        // that moment.
        val staffIconPlaceholder = context?.let {
            DrawableProcessor(it).getDrawableWithTint(R.drawable.ic_make_outline_black_24dp, palette.icon)
        }

        // The count is read from model.records on every query, so replacing model changes how many
        // record rows appear.
        return RangeItem({ model.records.size }) { parent, viewType ->
            val view = inflateView(parent, getRecordLayoutId(viewType))
            SalonRecordSummaryRecordViewHolder(
                view,
                spellingResHelper,
                staffIconPlaceholder,
                DATE_TIME_PATTERN,
                { presenter.deleteRecord() },
                null,
                this::onStaffClicked,
                { presenter.clearStuff() },
                this::onTimeClicked,
                { presenter.clearSlot() },
                this::onServicesClicked,
                { _, serviceId -> presenter.removeService(serviceId) },
                this::createRecordServiceView,
                { model.records[it] },
                this::getPriceText
            )
        }
    }

    // An index outside the list (getOrNull gives null) or a non-editable record both get the
    // formed layout, e.g. with 2 records, index 5 gives recordFormed.
    private fun getRecordLayoutId(itemNo: Int): Int {
        return if (model.records.getOrNull(itemNo)?.isEditable == true) {
            layoutIds.recordEdited
        } else {
            layoutIds.recordFormed
        }
    }

    // Applies the same editable check as getRecordLayoutId, choosing the service sub-view that
    // matches its record's layout.
    fun createRecordServiceView(parent: ViewGroup, itemNo: Int): View {
        val layoutId = if (model.records.getOrNull(itemNo)?.isEditable == true) {
            layoutIds.recordEditedService
        } else {
            layoutIds.recordFormedService
        }
        return inflateView(parent, layoutId)
    }

    private fun onStaffClicked(itemNo: Int) {
        // Nothing is started when the club or its id is null.
        activity?.startDesignSalonRecordStaffs(model.club?.id ?: return, true)
    }

    // The club id only acts as a guard here; it is not passed to the slots screen.
    private fun onTimeClicked(itemNo: Int) {
        model.club?.id ?: return
        activity?.startDesignSalonRecordSlots()
    }

    private fun onServicesClicked(itemNo: Int) {
        model.club?.id ?: return
        activity?.startDesignSalonRecordServices()
    }

    // A discount of null, zero or below gives an empty string, as does a null moneyFormat; e.g.
    // discount 0 gives "", while discount 100 gives the formatted cost with that discount.
    fun getPriceText(cost: Float?, discount: Float?): String {
        return if ((discount ?: 0f)> 0) {
            model.moneyFormat?.format(cost ?: 0f, discount ?: 0f, false)
        } else {
            null
        }.orEmpty()
    }

    // The count is 1 or 0, so the add-record row disappears whenever isAddRecordAllowed is false.
    private fun createAddRecordRangeItem() = RangeItem({ if (model.isAddRecordAllowed) 1 else 0 }) { parent, _ ->
        val view = inflateView(parent, layoutIds.addRecord)
        SalonRecordSummaryAddRecordViewHolder(view, this::onAddRecordClicked)
    }

    private fun onAddRecordClicked(itemNo: Int) {
        presenter.addRecord()
    }

    private fun createCommentRangeItem() = RangeItem({ 1 }) { parent, _ ->
        val view = inflateView(parent, layoutIds.comment)
        SalonRecordSummaryCommentViewHolder(view, onTextChangeListener = this::onCommentChanged, dataProvider = { model.comment })
    }

    // Text equal to the model's comment triggers no presenter call, so rebinding the current
    // comment does not echo back to the presenter.
    private fun onCommentChanged(itemNo: Int, comment: String) {
        if (model.comment != comment) {
            presenter.setComment(comment)
        }
    }

    private fun submitReserve() {
        // Only logged-in users reach presenter.submit; others are sent to the auth screen instead.
        if (accountPrefs.isLoggedIn) {
            presenter.submit()
        } else {
            activity?.startDesignAuth()
        }
    }

    override fun navigateToPayment(paramId: String) {
        activity?.startDesignPaymentForm(paramId)
    }

    override fun onReserveSuccess() {
        activity?.startDesignSalonRecordsHistory()
    }

    override fun onDataLoaded(data: SalonRecordViewModel) {
        // A model without a club is not stored; the presenter is asked to set a club from the
        // arguments or the default, and the adapter is left as it is.
        if (data.club == null) {
            presenter.setClub(getArgClubId())
        } else {
            model = data

            // Both the inline and the shared button follow the model's isSubmitAllowed flag.
            setConfirmEnabled(data.isSubmitAllowed)

            // Re-setting the adapter rebinds all items; restore the previous scroll position afterwards
            val offset = salonRecordSummaryRecyclerView.computeVerticalScrollOffset()
            salonRecordSummaryRecyclerView.adapter = salonRecordSummaryRecyclerView.adapter
            // An offset of 0 means the list was at the top, so there is nothing to restore.
            if (offset > 0) {
                salonRecordSummaryRecyclerView.scrollBy(0, offset)
            }
        }
    }

    // The argument wins when present and non-null; otherwise the account's defaultClubId is used.
    private fun getArgClubId(): String = arguments?.getString(EXTRA_CLUB_ID) ?: accountPrefs.getSettings().defaultClubId

    private fun setConfirmEnabled(isEnabled: Boolean) {
        salonRecordSummaryConfirmButton.isEnabled = isEnabled
        // Without a shared view manager or a registered pinned view, only the inline button
        // changes.
        sharedViewManager?.getView(PIN_VIEW_TAG)?.isEnabled = isEnabled
    }

    override fun onResume() {
        super.onResume()
        // A true result means the shared button is shown, so the inline one is hidden; false or a
        // null manager keeps the inline button visible.
        val isAddViewAdded = sharedViewManager?.addView(PIN_VIEW_TAG, this::createSharedConfirmButton) == true
        salonRecordSummaryConfirmButton.visibility = if (isAddViewAdded) View.GONE else View.VISIBLE
    }

    // Copies the text and enabled state once, when created; later changes reach it only through
    // setConfirmEnabled. A root that is not a TextView gets no text, state or listener.
    fun createSharedConfirmButton(container: ViewGroup): View =
        layoutInflater.inflate(R.layout.design_confirm_button_rounded, container, false)
            .withPalette()
            .apply {
                (this as? TextView)?.let {
                    it.text = salonRecordSummaryConfirmButton.text
                    it.isEnabled = salonRecordSummaryConfirmButton.isEnabled
                    it.setOnClickListener {
                        // Forwards to the inline button's listener, so submitReserve runs the same
                        // way even while the inline button is GONE.
                        salonRecordSummaryConfirmButton.performClick()
                    }
                }
            }

    override fun onPause() {
        super.onPause()
        // Pairs with addView in onResume, so the shared button exists only while this fragment is
        // resumed.
        sharedViewManager?.removeView(PIN_VIEW_TAG)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results other than RESULT_OK are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            REQUEST_SELECT_CLUB -> {
                // A null club id from the result leaves the current club unchanged.
                ClubListActivity.getClubIdFromData(data)?.toString()?.let {
                    presenter.setClub(it)
                }
            }
            REQUEST_PAYMENT -> {
                // A successful payment result is handled like a finished reservation and opens the
                // records history.
                onReserveSuccess()
            }
        }
    }
}
