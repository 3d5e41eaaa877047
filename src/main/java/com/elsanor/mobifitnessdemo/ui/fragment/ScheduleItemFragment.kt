/*
 * Shows the details of one scheduled workout, including quick info, change notices, reservation
 * and waiting-list state, trainers, labels, description and a video preview, and sends user
 * actions to a presenter. The flow is cyclic. onScreenReady or the retry button passes the args to
 * presenter.setData. The presenter answers through onDataLoaded, which swaps in a new view model
 * and calls updateViewState. updateViewState redraws every block from that model only. Listeners
 * and the customer adapter's lambdas read the current model when they run, so they always act on
 * the latest data. The fragment also reports share content and titles to the share mechanism.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.model.dto.ScheduleItemArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleItemPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleItemView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemDetailsViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startCalendarEvent
import com.elsanor.mobifitnessdemo.ui.common.startDesignAuth
import com.elsanor.mobifitnessdemo.ui.common.startDesignClubBooking
import com.elsanor.mobifitnessdemo.ui.common.startDesignInstructorDetails
import com.elsanor.mobifitnessdemo.ui.common.startDesignMySchedule
import com.elsanor.mobifitnessdemo.ui.common.startWebExternal
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.ui.widgets.DrawableProcessor
import com.elsanor.mobifitnessdemo.ui.widgets.FirstItemSpaceDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.LastItemSpaceDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.ErrorUtils
import com.elsanor.mobifitnessdemo.utils.LinkifyUtils
import com.elsanor.mobifitnessdemo.utils.ScheduleUtils
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import com.elsanor.mobifitnessdemo.utils.Utils
import com.elsanor.mobifitnessdemo.utils.share.ShareContentProvider
import com.elsanor.mobifitnessdemo.views.SpaceItemDecoration

/**
 * Fragment that is both the MVP view for ScheduleItemPresenter and the listener for its own
 * confirmation dialogs. All screen state is held in one view model field, and every block is
 * redrawn from it.
 */
class ScheduleItemFragment : DesignMvpFragment<ScheduleItemView, ScheduleItemPresenter>(), ScheduleItemView,
    AlertDialogFragment.AlertDialogListener, ShareContentProvider {

    /**
     * Factory and dialog request codes shared by all instances.
     */
    companion object {
        /**
         * Builds the base argument bundle for the given screen, then copies in the caller's
         * extras. Bundle.putAll replaces existing keys, so a caller key with the same name
         * overrides the base value.
         */
        fun newInstance(screen: String, bundle: Bundle? = null): ScheduleItemFragment =
            ScheduleItemFragment().apply {
                arguments = DesignFragment.getArgBundle(screen).apply {
                    if (bundle != null) putAll(bundle)
                }
            }

        /**
         * Request code tagged on the cancel-reservation dialog. onPositiveButtonClicked matches on
         * it to tell this dialog's answer apart.
         */
        private const val DIALOG_CANCEL_RESERVE = 1
    }

    /**
     * Must be assigned before onCreate runs, because onCreate reads it whenever the arguments
     * carry a blank club id.
     */
    lateinit var clubPrefs: ClubPrefs

    /**
     * Parsed in onCreate and passed unchanged to every presenter.setData call. It also supplies
     * the club id for trainer navigation.
     */
    private lateinit var args: ScheduleItemArgsDto

    /**
     * Root containers of each block, bound in initViews. They must be bound before any update
     * method runs, or the lateinit access throws.
     */
    private lateinit var scheduleItemActionButtonsContainer: View
    private lateinit var scheduleItemChangesContainer: View
    private lateinit var scheduleItemEmptyContainer: View
    private lateinit var scheduleItemErrorContainer: View
    private lateinit var scheduleItemLabelsContainer: View
    private lateinit var scheduleItemLoadingView: View
    private lateinit var scheduleItemQuickInfoContainer: View
    private lateinit var scheduleItemReserveContainer: View
    private lateinit var scheduleItemTrainersContainer: View
    private lateinit var scheduleItemVideoPreviewContainer: View
    private lateinit var scheduleItemWorkoutDescriptionContainer: View
    private lateinit var scheduleItemWorkoutGroupContainer: View

    /**
     * Icon-tinted placeholder, built once per view creation. Each new TrainerViewHolder captures
     * it for both the loading image and the error image.
     */
    private var trainerPhotoPlaceholder: Drawable? = null

    /**
     * Starts as a default view model, so the first updateViewState in onViewCreated draws the
     * empty or loading layout before any data arrives. onDataLoaded replaces it.
     */
    private var model = ScheduleItemDetailsViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        @Suppress("LeakingThis")
        setHasOptionsMenu(true)

        // If the arguments have no club id, falls back to the stored club. For example, a blank
        // clubId with clubPrefs.id 42 becomes "42".
        args = ScheduleItemArgsDto(arguments)

        if (args.clubId.isBlank()) {
            args = args.copy(clubId = clubPrefs.id.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built before initViews and updateViewState so that trainer rows inflated during the
        // first redraw already have a placeholder.
        trainerPhotoPlaceholder = DrawableProcessor(requireContext()).getDrawableWithTint(
            R.drawable.ic_human_photo_outline_black_40dp,
            palette.icon
        )

        // Order matters here. Fields must be bound and the adapter attached before updateViewState
        // reads them and calls notifyDataSetChanged.
        initViews(view)
        initViewsListeners()
        initCustomersRecyclerView()
        updateViewState()
    }

    private fun initViews(view: View) {
        scheduleItemLoadingView = view.findViewById(R.id.scheduleItemLoadingView)
        scheduleItemErrorContainer = view.findViewById(R.id.scheduleItemErrorContainer)
        scheduleItemEmptyContainer = view.findViewById(R.id.scheduleItemEmptyContainer)
        scheduleItemQuickInfoContainer = view.findViewById(R.id.scheduleItemQuickInfoContainer)
        scheduleItemChangesContainer = view.findViewById(R.id.scheduleItemChangesContainer)
        scheduleItemActionButtonsContainer = view.findViewById(R.id.scheduleItemActionButtonsContainer)
        scheduleItemVideoPreviewContainer = view.findViewById(R.id.scheduleItemVideoPreviewContainer)
        scheduleItemWorkoutGroupContainer = view.findViewById(R.id.scheduleItemWorkoutGroupContainer)
        scheduleItemWorkoutDescriptionContainer = view.findViewById(R.id.scheduleItemWorkoutDescriptionContainer)
        scheduleItemLabelsContainer = view.findViewById(R.id.scheduleItemLabelsContainer)
        scheduleItemTrainersContainer = view.findViewById(R.id.scheduleItemTrainersContainer)
        scheduleItemReserveContainer = view.findViewById(R.id.scheduleItemReserveContainer)
    }

    /**
     * Wires every button once. Each handler reads model at click time, so no rebinding is needed
     * after onDataLoaded.
     */
    private fun initViewsListeners() {
        requireView().findViewById<AppCompatImageView>(R.id.scheduleItemVideoPreviewView).setOnClickListener {
            activity?.startWebExternal(model.data.videoUrl)
        }
        // Retry repeats the initial load with the same args.
        requireView().findViewById<AppMaterialButton>(R.id.scheduleItemRetryButton).setOnClickListener {
            loadData()
        }
        requireView().findViewById<AppMaterialButton>(R.id.scheduleItemToFavoritesButton).setOnClickListener {
            toggleFavoriteState()
        }
        requireView().findViewById<AppMaterialButton>(R.id.scheduleItemToCalendarButton).setOnClickListener {
            addToCalendar()
        }
        // Opens a confirmation dialog rather than cancelling right away. The cancel itself happens
        // in onPositiveButtonClicked.
        requireView().findViewById<AppMaterialButton>(R.id.scheduleItemCancelReserveButton).setOnClickListener {
            cancelReserveActivated()
        }
        requireView().findViewById<AppMaterialButton>(R.id.scheduleItemRemindButton).setOnClickListener {
            addReminder()
        }
        requireView().findViewById<AppMaterialButton>(R.id.scheduleItemWaitingListRecordButton).setOnClickListener {
            addToWaitingList()
        }
        // Unlike joining the waiting list, leaving it goes straight to the presenter with no login
        // check.
        requireView().findViewById<AppMaterialButton>(R.id.scheduleItemWaitingListCancelButton).setOnClickListener {
            presenter.removeFromWaitingList()
        }
        // Continue-reserve and reserve share one handler. The presenter decides what a reservation
        // means for the current state.
        requireView().findViewById<AppMaterialButton>(R.id.scheduleItemContinueReserveButton).setOnClickListener {
            preEntry()
        }
        requireView().findViewById<AppMaterialButton>(R.id.scheduleItemReserveButton).setOnClickListener {
            preEntry()
        }
    }

    /**
     * Sets up the horizontal customer selector. Its decorators add base padding before the first
     * item and after the last, and small padding between items.
     */
    private fun initCustomersRecyclerView() {
        listOf<RecyclerView.ItemDecoration>(
            FirstItemSpaceDecorator(0, resources.getDimensionPixelOffset(R.dimen.base_padding)),
            LastItemSpaceDecorator(0, resources.getDimensionPixelOffset(R.dimen.base_padding)),
            SpaceItemDecoration(0, resources.getDimensionPixelOffset(R.dimen.small_padding))
        ).forEach {
            requireView().findViewById<AppRecyclerView>(R.id.scheduleItemAccountRelativesRecycleView)
                .addItemDecoration(it)
        }

        // The adapter owns no data. Every lambda indexes into model.data.customers at bind time,
        // so after the model is replaced only notifyDataSetChanged is needed. Selection is decided
        // by comparing each customer id with selectedCustomerId, and a click sends the tapped
        // customer's id to the presenter.
        requireView().findViewById<AppRecyclerView>(R.id.scheduleItemAccountRelativesRecycleView).adapter =
            ScheduleItemCustomerRecyclerAdapter(
                this,
                R.layout.component_schedule_item_block_account_relatives_list_item_normal,
                R.layout.component_schedule_item_block_account_relatives_list_item_active,
                dataCountProvider = {
                    // A lone default customer needs no selector
                    val size = model.data.customers.size
                    if (size == 1 && model.data.customers.first().isDefaultCustomer) 0 else size
                },
                dataProvider = { model.data.customers[it] },
                isSelected = { model.data.customers[it].id == model.data.selectedCustomerId },
                onClickListener = { presenter.selectCustomer(model.data.customers[it].id) }
            )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.schedule_item_activity_menu, menu)
    }

    /**
     * The menu's calendar item stands in for the calendar button. It shows only when adding to a
     * calendar is allowed and favourites are not editable. When favourites are editable, the
     * action-button block may show the calendar button instead.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.menu_add_to_calendar)?.apply {
            isVisible = model.data.canAddToCalendar && !model.data.canEditFavorites
        } ?: return
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_add_to_calendar -> {
                addToCalendar()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Data is first requested only when the screen reports ready, not in onViewCreated.
     */
    override fun onScreenReady() {
        super.onScreenReady()
        loadData()
    }

    private fun loadData() {
        presenter.setData(args)
    }

    /**
     * Redraws every block from model. The block methods each read only model.data and their own
     * views, so their order mostly affects nothing. Reservation is the exception: it drives
     * several sub-updaters itself.
     */
    @SuppressLint("StringFormatInvalid")
    private fun updateViewState() {
        updateLoadingState()
        updateEmptyViewState()
        updateErrorViewState()
        updateQuickInfoBlockState()
        updateChangesBlockState()
        updateReservationBlockState()
        updateActionButtonsBlockState()
        updateTrainersBlockState()
        updateLabelsBlockState()
        updateWorkoutGroupBlockState()
        updateWorkoutDescriptionBlockState()
        updateVideoPreviewBlockState()
        // Makes the host rerun onPrepareOptionsMenu so the calendar item follows the new flags.
        activity?.invalidateOptionsMenu()

        // Uses the same rule as the adapter's item count. With customers [default], the count is 0
        // and the list is hidden. With [default, relative], both show. With a single non-default
        // customer, the list shows. An empty list gives null from firstOrNull, so the list is
        // hidden.
        val multipleCustomersAvailable = model.data.customers.size > 1 || model.data.customers.firstOrNull()?.isDefaultCustomer == false

        requireView().findViewById<View>(R.id.scheduleItemAccountRelativesRecycleView).isVisible = multipleCustomersAvailable
        // The adapter reads model lazily, so this refresh is what makes it pick up the swapped
        // model.
        requireView().findViewById<AppRecyclerView>(R.id.scheduleItemAccountRelativesRecycleView).adapter?.notifyDataSetChanged()
    }

    /**
     * Shows the spinner only when nothing is displayed yet. A reload over existing data keeps the
     * content visible.
     */
    private fun updateLoadingState() {
        scheduleItemLoadingView.isVisible = model.isLoading && model.isEmpty
    }

    /**
     * The empty placeholder yields to both loading and error. At most one of the three full-screen
     * states shows at a time.
     */
    private fun updateEmptyViewState() {
        scheduleItemEmptyContainer.isVisible = model.isEmpty && !model.isLoading && !model.hasError
    }

    private fun updateErrorViewState() {
        scheduleItemErrorContainer.isVisible = model.hasError && !model.isLoading

        // The error text is refreshed only while an error exists. A hidden container keeps its old
        // text.
        if (!model.hasError) return
        val error = model.error
        requireView().findViewById<AppTextView4>(R.id.scheduleItemErrorView).text =
            ErrorUtils.getErrorMessageText(error, spellingResHelper)
    }

    /**
     * Hides the whole block when the model has no quick info, and skips binding entirely in that
     * case.
     */
    private fun updateQuickInfoBlockState() {
        val data = model.data

        val visible = data.hasQuickInfoBlock
        scheduleItemQuickInfoContainer.isVisible = visible

        if (!visible) return

        ImageViewCompat.setImageTintList(
            requireView().findViewById<ImageView>(R.id.scheduleItemColorView),
            ColorStateList.valueOf(data.workoutColor)
        )
        requireView().findViewById<AppTextView4>(R.id.scheduleItemWorkoutView).text = data.workoutTitle
        requireView().findViewById<View>(R.id.scheduleItemLabelNewView).isVisible = data.isNew

        requireView().findViewById<TextView>(R.id.scheduleItemTimeView).setTextOrHide(
            getString(
                R.string.schedule_item_time_start_and_duration_template,
                TimeUtils.formatScheduleTime(data.startTime),
                data.duration
            )
        )

        requireView().findViewById<TextView>(R.id.scheduleItemRoomView).setTextOrHide(data.roomTitle)
        requireView().findViewById<TextView>(R.id.scheduleItemLevelView).setTextOrHide(data.level)
        requireView().findViewById<TextView>(R.id.scheduleItemAgeView).setTextOrHide(data.age)

        // Read after the setTextOrHide calls above, so the divider reflects their visibility. It
        // shows only when at least one of room, level and age is visible.
        val visibleDetailViews = listOf(
            requireView().findViewById<AppTextView4>(R.id.scheduleItemRoomView),
            requireView().findViewById<AppTextView4>(R.id.scheduleItemLevelView),
            requireView().findViewById<AppTextView4>(R.id.scheduleItemAgeView)
        )
        requireView().findViewById<View>(R.id.scheduleItemQuickInfoInnerDivider).isVisible =
            visibleDetailViews.any { it.isVisible }
    }

    /**
     * The reservation block has several sub-parts. First decides whether the block applies at all,
     * then hides every sub-view, lets each sub-updater re-show its own parts, and finally hides
     * the container if nothing was re-shown.
     */
    private fun updateReservationBlockState() {
        val data = model.data

        // The block is considered even without reserve data when there is a price to show.
        val visible = model.data.hasReserveBlock || data.priceText.isNotBlank()
        scheduleItemReserveContainer.isVisible = visible

        if (!visible) return

        val reserveContainerSubviews = getReserveContainerSubviews()
        // This reset matters. Sub-updaters that return early, such as the waiting list when
        // disabled, leave their views hidden instead of keeping stale visibility from the last
        // model.
        reserveContainerSubviews.forEach { it.isVisible = false }

        requireView().findViewById<TextView>(R.id.scheduleItemPreEntryHookView).setTextOrHide(data.hookMessage)
        requireView().findViewById<TextView>(R.id.scheduleItemPriceView).setTextOrHide(data.priceText)

        // The hook and price set above count toward the final visibility check, together with
        // whatever these calls show.
        updateAvailableSlotsBlockState()
        updateWaitingListRecordBlockState()
        updatePreEntryBlockState()
        updateReservedBlockState()

        // Hide the whole block when none of its parts ended up visible
        scheduleItemReserveContainer.isVisible = reserveContainerSubviews.any { it.isVisible }
    }

    /**
     * Local overload that takes an extra availability flag. The view is visible only when the flag
     * is true and the text is non-blank. For example, (true, "") hides the view, and so does
     * (false, "5 left"). The text is assigned even when the view is hidden.
     */
    private fun TextView.setTextOrHide(
        availableText: Boolean,
        text: String?
    ) {
        isVisible = availableText && !text.isNullOrBlank()
        this.text = text
    }

    /**
     * The container needs the block flag plus both calendar and favourites permission. Each
     * button's own visibility follows only its own flag.
     */
    private fun updateActionButtonsBlockState() {
        val data = model.data
        val visible =
                data.hasActionsBlock && data.canAddToCalendar && data.canEditFavorites

        scheduleItemActionButtonsContainer.isVisible = visible

        requireView().findViewById<View>(R.id.scheduleItemToCalendarButton).isVisible = data.canAddToCalendar
        requireView().findViewById<View>(R.id.scheduleItemToFavoritesButton).isGone = !data.canEditFavorites

        val favoriteIconResId: Int
        val favoriteActionStringResId: Int

        // The icon and label describe the action, not the state. A favourite item offers removal
        // with a filled star, and any other item offers adding with an outline star.
        if (data.isFavorite) {
            favoriteIconResId = R.drawable.ic_star_filled_black_24dp
            favoriteActionStringResId = R.string.remove_from_favorites
        } else {
            favoriteIconResId = R.drawable.ic_star_outline_black_24dp
            favoriteActionStringResId = R.string.to_favorites
        }

        requireView().findViewById<AppMaterialButton>(R.id.scheduleItemToFavoritesButton).icon =
            ContextCompat.getDrawable(requireContext(), favoriteIconResId)

        requireView().findViewById<AppMaterialButton>(R.id.scheduleItemToFavoritesButton).text =
            getString(favoriteActionStringResId)

        // Refreshes the menu because the calendar menu item depends on canEditFavorites.
        activity?.invalidateOptionsMenu()
    }

    /**
     * Sets the slot counter and the sold-out notice. Both views were hidden by the reservation
     * reset and are re-shown here only when they apply.
     */
    private fun updateAvailableSlotsBlockState() {
        val data = model.data

        // Only meaningful when capacity is tracked. A capacityLeft of 0 or below counts as full.
        val noAvailableSlots = data.hasCapacity && data.capacityLeft <= 0

        requireView().findViewById<View>(R.id.scheduleItemNoAvailableSlotsView).isVisible =
                noAvailableSlots && !data.waitingRecord.isRecorded
        // The sold-out icon is also dropped once the user holds a reservation, while the sold-out
        // text still shows when not on the waiting list.
        requireView().findViewById<View>(R.id.scheduleItemNoAvailableSlotsIconView).isVisible =
                noAvailableSlots && !data.waitingRecord.isRecorded && data.reservedState == null

        // For example, capacity 20 with 5 left uses the first template with (5, 20). Capacity 0
        // with 5 left uses the second template with 5 only. When full, the text is empty, so the
        // counter hides even though hasCapacity is true.
        requireView().findViewById<TextView>(R.id.scheduleItemAvailableSlotsView).setTextOrHide(
            availableText = data.hasCapacity,
            text = when {
                noAvailableSlots -> ""
                data.capacity > 0 -> getString(
                    R.string.schedule_item_info_available_slots_template,
                    data.capacityLeft,
                    data.capacity
                )
                else -> getString(
                    R.string.schedule_item_info_available_slots_template_2,
                    data.capacityLeft
                )
            }
        )
    }

    /**
     * Shows a change notice built from the change's title, type, workout, date and instructors.
     * Nothing is bound when there are no changes.
     */
    private fun updateChangesBlockState() {
        val hasChanges = model.data.changes.showChanges
        scheduleItemChangesContainer.isGone = !hasChanges

        if (!hasChanges) return

        val data = model.data

        val header = data.changes.run {
            ScheduleUtils.getChangeAnnouncement(title, type, spellingResHelper)
        }
        val body = data.changes.run {
            ScheduleUtils.getChangeDescriptionText(workoutTitle, type, date, instructorTitles, spellingResHelper)
        }

        requireView().findViewById<TextView>(R.id.scheduleItemChangesHeaderView).setTextOrHide(header)
        // The note is appended to the generated body. Trimming removes the trailing space when the
        // note is empty, and the leading space when the body is empty.
        requireView().findViewById<TextView>(R.id.scheduleItemChangesBodyView)
            .setTextOrHide("$body ${data.changes.note}".trim())

        scheduleItemChangesContainer.isVisible = true
    }

    /**
     * A null labels object hides the whole labels block. Otherwise each label group follows its
     * own flag.
     */
    private fun updateLabelsBlockState() {
        val hasLabels = model.data.labels != null
        scheduleItemLabelsContainer.isVisible = hasLabels

        val labels = model.data.labels ?: return

        requireView().findViewById<View>(R.id.scheduleItemPopularGroup).isVisible = labels.isPopular
        requireView().findViewById<View>(R.id.scheduleItemCommercialGroup).isVisible = labels.isCommercial
        requireView().findViewById<View>(R.id.scheduleItemReserveOnlyGroup).isVisible = labels.isReserveOnly
        requireView().findViewById<View>(R.id.scheduleItemFreeTrialGroup).isVisible = labels.isFreeTrial
    }

    /**
     * Covers two phases, before pre-entry opens and while it is running, plus an ended notice. The
     * buttons are compared with == true, so a null running state hides them.
     */
    private fun updatePreEntryBlockState() {
        val data = model.data
        val preEntryStartsLaterState = data.preEntryLaterState

        requireView().findViewById<View>(R.id.scheduleItemPreEntryStartsAtView).isVisible =
            preEntryStartsLaterState != null
        // The remind button is offered only until the user has asked to be notified. After that,
        // the starts-at text turns into a reminder confirmation.
        requireView().findViewById<View>(R.id.scheduleItemRemindButton).isVisible =
            preEntryStartsLaterState != null && !preEntryStartsLaterState.shouldNotifyPreEntryStarted

        // Combines the opening date formatted as dd/MM/yyyy with the time from TimeUtils. When a
        // reminder is set, the result is wrapped in the reminder-info string.
        if (preEntryStartsLaterState != null) {
            val preEntryStartAtIsoFormatted =
                getString(
                    R.string.schedule_pre_entry_starts_at,
                    preEntryStartsLaterState.preEntryStartAt.toString("dd/MM/yyyy"),
                    TimeUtils.formatScheduleTime(preEntryStartsLaterState.preEntryStartAt)
                )

            requireView().findViewById<AppTextView4>(R.id.scheduleItemPreEntryStartsAtView).text =
                    if (preEntryStartsLaterState.shouldNotifyPreEntryStarted) {
                        getString(
                            R.string.schedule_pre_entry_reminder_info,
                            preEntryStartAtIsoFormatted
                        )
                    } else {
                        preEntryStartAtIsoFormatted
                    }
        }

        // A blank selectedCustomerId picks the plain reserve label. A set id picks the alternative
        // label.
        val reserveTextResId =
                if (data.selectedCustomerId.isBlank()) R.string.reserve
                else R.string.to_reserve

        val preEntryRunningState = data.preEntryRunningState

        requireView().findViewById<View>(R.id.scheduleItemReserveButton).isVisible =
                preEntryRunningState?.canStartReserve == true
        requireView().findViewById<AppMaterialButton>(R.id.scheduleItemReserveButton).text =
                getString(reserveTextResId)

        requireView().findViewById<View>(R.id.scheduleItemContinueReserveButton).isVisible =
                preEntryRunningState?.canContinueReserve == true

        requireView().findViewById<View>(R.id.scheduleItemPreEntryTemporarilyReservedView).isVisible =
                preEntryRunningState?.isTemporarilyReserved == true

        // Only presence matters here. The contents of schedulePreEntryEnded are not read.
        requireView().findViewById<View>(R.id.scheduleItemPreEntryEndedView).isVisible =
                model.data.schedulePreEntryEnded != null
    }

    /**
     * Shows the reserved notice, the optional cancel button and the late-cancellation warning. All
     * of them are skipped when there is no reservation.
     */
    private fun updateReservedBlockState() {
        val reservedState = model.data.reservedState
        requireView().findViewById<View>(R.id.scheduleItemPreEntryReservedIconView).isVisible = reservedState != null
        requireView().findViewById<View>(R.id.scheduleItemPreEntryReservedView).isVisible = reservedState != null

        // The cancel and cancellation-lost views keep the hidden state from the reservation reset
        // when there is no reservation.
        if (reservedState == null) return

        val reservedViewTextResId =
            if (model.data.selectedCustomerId.isBlank()) R.string.schedule_pre_entry_register_done
            else R.string.schedule_pre_entry_register_done_relative

        requireView().findViewById<AppTextView4>(R.id.scheduleItemPreEntryReservedView).text =
            getString(reservedViewTextResId)

        requireView().findViewById<View>(R.id.scheduleItemCancelReserveButton).isVisible =
            reservedState.isCancellationAvailable

        requireView().findViewById<View>(R.id.scheduleItemPreEntryCancellationLostView).isVisible =
            reservedState.isCancellationLost

        // The warning text is built only when shown. Utils.getHours turns cancellationHours into
        // the hours argument for the template.
        if (reservedState.isCancellationLost) {
            val hours = Utils.getHours(context, reservedState.cancellationHours)
            requireView().findViewById<AppTextView4>(R.id.scheduleItemPreEntryCancellationLostView).text =
                getString(R.string.schedule_pre_entry_register_done_late_for_cancel, hours)
        }
    }

    /**
     * Syncs the trainer list's child views with data.instructors by position. Existing rows are
     * reused, missing rows inflated, and extras removed.
     */
    private fun updateTrainersBlockState() {
        val data = model.data
        val visible = data.hasInstructorsBlock
        scheduleItemTrainersContainer.isVisible = visible

        if (!visible) return

        data.instructors.forEachIndexed { index, item ->
            updateTrainerItemBlockState(index, item)
        }
        val trainerListLayout = requireView().findViewById<AppLinearLayout>(R.id.scheduleItemTrainerListLayout)
        // Trims leftover rows from a previous, longer list. For example, 3 children and 2
        // instructors remove 1 view starting at index 2. It is skipped when the block is hidden.
        val surplusCount = trainerListLayout.childCount - data.instructors.size
        if (surplusCount > 0) trainerListLayout.removeViews(data.instructors.size, surplusCount)
    }

    /**
     * Loads the preview only when the block is visible. The same drawable serves as both
     * placeholder and error image.
     */
    private fun updateVideoPreviewBlockState() {
        val visible = model.data.hasVideoBlock
        scheduleItemVideoPreviewContainer.isVisible = visible

        if (!visible) return

        GlideApp.with(requireView().findViewById<View>(R.id.scheduleItemVideoPreviewView))
            .load(model.data.videoPreviewUrl)
            .placeholder(R.drawable.shape_bg_bottom_white_shadow)
            .error(R.drawable.shape_bg_bottom_white_shadow)
            .fitCenter()
            .into(requireView().findViewById<ImageView>(R.id.scheduleItemVideoPreviewView))
    }

    /**
     * Toggles the waiting-list views. When the list is disabled it returns at once, so all six
     * views stay hidden from the reservation reset.
     */
    private fun updateWaitingListRecordBlockState() {
        val waitingDto = model.data.waitingRecord

        // Recorded state flips two sets of views. When recorded, the icon, label, message and
        // cancel button show. Otherwise the availability text and record button show.
        if (!waitingDto.enabled) return

        val isRecorded = waitingDto.isRecorded

        requireView().findViewById<View>(R.id.scheduleItemWaitingListRecordedIconView).isVisible =
            isRecorded

        requireView().findViewById<View>(R.id.scheduleItemWaitingListReservedLabelView).isVisible =
            waitingDto.isRecorded

        requireView().findViewById<View>(R.id.scheduleItemWaitingListRecordedMessageView).isVisible =
            waitingDto.isRecorded

        requireView().findViewById<View>(R.id.scheduleItemWaitingListAvailableView).isVisible =
            !waitingDto.isRecorded

        requireView().findViewById<View>(R.id.scheduleItemWaitingListRecordButton).isVisible =
            !waitingDto.isRecorded
        requireView().findViewById<View>(R.id.scheduleItemWaitingListCancelButton).isVisible =
            waitingDto.isRecorded
    }

    /**
     * The description text is set even when the block is hidden.
     */
    private fun updateWorkoutDescriptionBlockState() {
        val data = model.data
        val visible = data.hasDescriptionBlock
        scheduleItemWorkoutDescriptionContainer.isVisible = visible

        requireView().findViewById<AppTextView4>(R.id.scheduleItemWorkoutDescriptionView).text = data.description
        // Runs after the text is assigned, since linking works on the text currently in the view.
        LinkifyUtils.addLinks(requireView().findViewById<TextView>(R.id.scheduleItemWorkoutDescriptionView))
    }

    /**
     * The group title is bound regardless of visibility. Only the container follows
     * hasGroupTitleBlock.
     */
    private fun updateWorkoutGroupBlockState() {
        val data = model.data
        val visible = data.hasGroupTitleBlock

        scheduleItemWorkoutGroupContainer.isVisible = visible

        requireView().findViewById<AppTextView4>(R.id.scheduleItemWorkoutGroupView).text = data.groupTitle
    }

    /**
     * Every view the reservation sub-updaters toggle, and nothing else. The reset and the final
     * any-visible check both use this list. A view left out would keep stale visibility and would
     * not keep the container shown.
     */
    private fun getReserveContainerSubviews(): List<View> {
        return listOf(
            requireView().findViewById<View>(R.id.scheduleItemPriceView),

            requireView().findViewById<View>(R.id.scheduleItemNoAvailableSlotsIconView),
            requireView().findViewById<View>(R.id.scheduleItemNoAvailableSlotsView),
            requireView().findViewById<View>(R.id.scheduleItemAvailableSlotsView),

            requireView().findViewById<View>(R.id.scheduleItemWaitingListRecordedIconView),
            requireView().findViewById<View>(R.id.scheduleItemWaitingListAvailableView),
            requireView().findViewById<View>(R.id.scheduleItemWaitingListReservedLabelView),
            requireView().findViewById<View>(R.id.scheduleItemWaitingListRecordedMessageView),
            requireView().findViewById<View>(R.id.scheduleItemWaitingListRecordButton),
            requireView().findViewById<View>(R.id.scheduleItemWaitingListCancelButton),

            requireView().findViewById<View>(R.id.scheduleItemPreEntryStartsAtView),
            requireView().findViewById<View>(R.id.scheduleItemPreEntryReservedIconView),
            requireView().findViewById<View>(R.id.scheduleItemPreEntryReservedView),
            requireView().findViewById<View>(R.id.scheduleItemPreEntryTemporarilyReservedView),
            requireView().findViewById<View>(R.id.scheduleItemPreEntryCancellationLostView),
            requireView().findViewById<View>(R.id.scheduleItemPreEntryEndedView),
            requireView().findViewById<View>(R.id.scheduleItemPreEntryHookView),

            requireView().findViewById<View>(R.id.scheduleItemRemindButton),
            requireView().findViewById<View>(R.id.scheduleItemReserveButton),
            requireView().findViewById<View>(R.id.scheduleItemContinueReserveButton),
            requireView().findViewById<View>(R.id.scheduleItemCancelReserveButton)
        )
    }

    /**
     * Binds instructor data to the row at index, reusing an existing child when there is one. The
     * child's tag holds its TrainerViewHolder, which links the view to the instructor id.
     */
    private fun updateTrainerItemBlockState(index: Int, data: ScheduleItemDetailsViewModel.Instructor) {
        // Rows are appended in index order by updateTrainersBlockState, so index equals childCount
        // whenever a new row is needed.
        val view = if (index < requireView().findViewById<AppLinearLayout>(R.id.scheduleItemTrainerListLayout).childCount) {
            val childView = requireView().findViewById<AppLinearLayout>(R.id.scheduleItemTrainerListLayout).getChildAt(index)

            // Every child is created below with a TrainerViewHolder tag, so the cast holds for
            // rows added here.
            val vh = childView.tag as TrainerViewHolder

            // Rebinds only when the instructor id at this index differs from the one in the tag.
            val shouldUpdateData = vh.id != data.id

            if (shouldUpdateData) {
                // copy keeps the same title and avatar views and only replaces the id. The tag
                // must be replaced so later clicks see the new id.
                val newVh = vh.copy(id = data.id)
                newVh.updateData(data.title, data.photo)
                childView.tag = newVh
            }
            childView
        } else {
            // Inflated with the list as parent for layout params but not attached, then added
            // explicitly so it lands at the end, at position index.
            val childView = layoutInflater.inflate(
                R.layout.component_schedule_item_block_trainer_item,
                requireView().findViewById<ViewGroup>(R.id.scheduleItemTrainerListLayout),
                false
            ).withPalette()

            requireView().findViewById<AppLinearLayout>(R.id.scheduleItemTrainerListLayout).addView(childView)

            val vh = TrainerViewHolder(
                data.id,
                childView.findViewById(R.id.scheduleItemTrainerTitleView),
                childView.findViewById(R.id.scheduleItemTrainerImageView),
                trainerPhotoPlaceholder
            )
            vh.updateData(data.title, data.photo)

            childView.tag = vh

            childView
        }
        // Set on every call, but the listener reads the tag when clicked, so it always navigates
        // to the id currently bound to the row.
        view.setOnClickListener {
            val vh = it.tag as? TrainerViewHolder ?: return@setOnClickListener
            navigateToTrainerDetails(vh.id)
        }
    }

    /**
     * Uses args.clubId, which onCreate already replaced with the stored club when blank.
     */
    private fun navigateToTrainerDetails(id: String) {
        activity?.startDesignInstructorDetails(id, args.clubId)
    }

    /**
     * The snackbar is shown right after the presenter call, without waiting for any result.
     */
    private fun addReminder() {
        presenter.updateReminder(true, true)
        showSnackbar(R.string.saved)
    }

    private fun addToWaitingList() {
        val shouldAuth = startAuthIfNeeded()
        if (shouldAuth) return
        presenter.addToWaitingList()
    }

    /**
     * Returns true when the user is not logged in and the auth screen was launched. Callers then
     * stop instead of calling the presenter.
     */
    private fun startAuthIfNeeded(): Boolean {
        if (!accountPrefs.isLoggedIn) {
            activity?.startDesignAuth()
            return true
        }
        return false
    }

    private fun preEntry() {
        val shouldAuth = startAuthIfNeeded()
        if (shouldAuth) return
        presenter.reserve()
    }

    /**
     * Called by the presenter when reservation must continue on the booking screen for the given
     * id.
     */
    override fun navigateToReserve(paramId: String) {
        activity?.startDesignClubBooking(paramId)
    }

    /**
     * A missing context, once the fragment is detached, means no dialog. The answer arrives
     * through onPositiveButtonClicked with DIALOG_CANCEL_RESERVE.
     */
    private fun cancelReserveActivated() {
        val context = context ?: return
        AlertDialogFragment.AlertDialogBuilder(context)
            .setRequestCode(DIALOG_CANCEL_RESERVE)
            .setMessage(getString(R.string.dialog_cancel_reserve_message))
            .setPositiveButtonText(R.string.yes)
            .setNegativeButtonText(R.string.no)
            .build()
            .show(childFragmentManager, null)
    }

    /**
     * Ignored until data has loaded, so the presenter never toggles favourites for an empty model.
     */
    private fun toggleFavoriteState() {
        if (model.isEmpty) return
        presenter.toggleUserSchedule()
    }

    private fun addToCalendar() {
        if (model.isEmpty) return
        val data = model.data
        // Does nothing without a resolved interval. Otherwise it opens a calendar event with the
        // workout title as title and the club address as location.
        val realDateTimeInterval = data.realDateTimeInterval ?: return
        activity?.startCalendarEvent(
            realDateTimeInterval.startMillis,
            realDateTimeInterval.endMillis,
            data.workoutTitle,
            data.clubAddress
        )
    }

    /**
     * Only the cancel-reservation dialog is handled. The presenter receives the string resource id
     * for the cancel message.
     */
    override fun onPositiveButtonClicked(requestCode: Int, params: Bundle) {
        if (requestCode == DIALOG_CANCEL_RESERVE) {
            presenter.cancelReserve(R.string.canceling_reserve_message)
        }
    }

    /**
     * Declining the dialog leaves the reservation as is.
     */
    override fun onNegativeButtonClicked(requestCode: Int, params: Bundle) = Unit

    /**
     * The single entry point for new data. It replaces the model and redraws the whole screen.
     */
    override fun onDataLoaded(model: ScheduleItemDetailsViewModel) {
        this.model = model
        updateViewState()
    }

    /**
     * Opens the user's schedule and closes the host activity, so back does not return to this
     * screen.
     */
    override fun navigateToUserSchedule() {
        activity?.startDesignMySchedule()
        activity?.finish()
    }

    override fun onUserScheduleUpdateFailed() = showSnackbar(R.string.message_user_schedule_update_failed)

    override fun onReserveCanceled() = showSnackbar(R.string.reserve_canceled_message)

    /**
     * The flag says which way the favourite state changed and picks the matching message.
     */
    override fun changeUserScheduleStateSuccessful(added: Boolean) {
        showSnackbar(
            if (added) R.string.workout_added_to_user_schedule_toast
            else R.string.workout_removed_from_user_schedule_toast
        )
    }

    /**
     * Reads model.data even before loading, so an empty model yields its default values.
     */
    override fun getShareContent(): ShareContentProvider.ScheduleContent {
        return ShareContentProvider.ScheduleContent(
            model.data.startTime,
            model.data.workoutTitle,
            model.data.clubTitle
        )
    }

    /**
     * Share type codes this screen allows. They are interpreted by the share mechanism.
     */
    override fun getAvailableShareTypes(): List<Int> = listOf(0, 1, 2, 4, 5)

    /**
     * An empty title before data loads. Otherwise the start time is formatted as EE, dd MMM,
     * giving for example a short weekday plus day and month.
     */
    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String {
        return if (model.isEmpty) "" else model.data.startTime.toString("EE, dd MMM")
    }

    /**
     * Layouts and the component name used by the share feature to render this screen's content.
     */
    override fun getCanvasLayoutId(variant: String) = R.layout.component_schedule_item_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_schedule_item_cards

    override fun getComponentName() = "schedule_detail"

    override fun getShareContentType() = 3

    override val isScrollRequired = true

    /**
     * Data class so that copy can swap the instructor id while keeping the bound views. Stored as
     * each trainer row's tag.
     */
    data class TrainerViewHolder(
        val id: String,
        val title: TextView,
        val avatar: ImageView,
        val placeholder: Drawable?
    ) {
        /**
         * The avatar is circle-cropped. While it loads, or if it fails, the tinted placeholder
         * shows.
         */
        fun updateData(trainerName: String, avatarUrl: String) {
            title.text = trainerName
            GlideApp.with(avatar)
                .load(avatarUrl)
                .placeholder(placeholder)
                .error(placeholder)
                .circleCrop()
                .into(avatar)
        }
    }

    /**
     * Adapter for the customer selector that reads everything through lambdas instead of holding a
     * list. Item count, items, selection and clicks all resolve against whatever model the
     * fragment currently holds.
     */
    class ScheduleItemCustomerRecyclerAdapter(
        paletteProvider: ColorStyler.PaletteProvider,

        private val normalItemLayoutId: Int,
        private val selectedItemLayoutId: Int,

        private val dataCountProvider: () -> Int,
        private val dataProvider: (position: Int) -> ScheduleItemDetailsViewModel.CustomerInfo,
        private val isSelected: (position: Int) -> Boolean,
        private val onClickListener: (position: Int) -> Unit
    ) : BaseDesignRecyclerAdapter(paletteProvider = paletteProvider) {

        private val viewTypeNormal = 1
        private val viewTypeSelected = 2

        /**
         * The view type encodes selection, so a selection change makes RecyclerView use the other
         * layout after notifyDataSetChanged.
         */
        override fun getItemViewType(position: Int) = if (isSelected(position)) viewTypeSelected else viewTypeNormal

        /**
         * Maps the selected type to the active layout and every other type to the normal one.
         */
        override fun getLayoutId(viewType: Int): Int {
            return if (viewType == viewTypeSelected) selectedItemLayoutId else normalItemLayoutId
        }

        /**
         * The holder gets the lambdas, not data, and fetches its item in applyData.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
            return CustomerInfoViewHolder(
                createDesignView(parent, viewType),
                dataProvider,
                onClickListener
            )
        }

        /**
         * Can be 0 even with one customer, because the fragment's count lambda hides a lone
         * default customer.
         */
        override fun getItemCount(): Int {
            return dataCountProvider()
        }
    }

    /**
     * Row holder for one customer. It shows the title, the subtitle and the reserved and
     * temporarily-reserved markers.
     */
    class CustomerInfoViewHolder(
        view: View,
        private val dataProvider: (position: Int) -> ScheduleItemDetailsViewModel.CustomerInfo,
        private val onClickListener: (position: Int) -> Unit
    ) : SimpleRecyclerViewHolder(view) {

        private val titleView: TextView = view.findViewById(R.id.scheduleItemAccountRelativeTitleView)
        private val subtitleView: TextView = view.findViewById(R.id.scheduleItemAccountRelativeSubTitleView)

        private val reservedView: View = view.findViewById(R.id.scheduleItemAccountRelativeReservedView)
        private val temporarilyReservedView: View =
            view.findViewById(R.id.scheduleItemAccountRelativeTemporarilyReservedView)

        /**
         * Reports dataPosition at click time rather than the position from construction, so
         * recycled holders report their current item.
         */
        init {
            view.setOnClickListener {
                onClickListener(dataPosition)
            }
        }

        override fun applyData(position: Int) {
            super.applyData(position)

            val data = dataProvider(position)

            reservedView.isVisible = data.isReserved
            temporarilyReservedView.isVisible = data.isTemporarilyReserved

            titleView.text = data.title
            // The default customer's subtitle is replaced by the my_account string. Other
            // customers show their own subtitle.
            subtitleView.text = if (data.isDefaultCustomer) itemView.context.getString(R.string.my_account) else data.subtitle
        }
    }
}
