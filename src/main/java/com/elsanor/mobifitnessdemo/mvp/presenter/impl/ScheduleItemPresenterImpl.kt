/*
 * Drives a schedule item details screen. It loads the club's money format, then the account
 * settings, then the schedule item, turns the item into a ScheduleItemDetailsViewModel held in a
 * BehaviorSubject, and pushes debounced states to the attached view. The user actions (reserve,
 * cancel, waiting list, reminder, user schedule) call the logic classes and pass the returned
 * ScheduleItem back through updateViewModel, so every screen refresh goes through the same
 * subject. cachedScheduleItem keeps the last loaded item: selectCustomer and cancelReserve return
 * early until it is set, and it is cleared whenever setData receives different args.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle
import com.elsanor.mobifitnessdemo.api.SimpleRxSubscriber
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.dto.CustomerRelative
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleItemCustomer
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.ClubReserveArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ScheduleItemArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleItemPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleItemView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemDetailsViewModel
import java.util.concurrent.TimeUnit
import org.joda.time.Interval
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

/**
 * accountLogic is not stored here; it goes only to the base class, and loadAccount reads it back
 * from there.
 */
class ScheduleItemPresenterImpl(
    accountLogic: AccountLogic,
    private val scheduleLogic: ScheduleLogic,
    private val trainingLogic: PersonalTrainingLogic,
    private val notificationLogic: NotificationLogic,
    private val countryLogic: CountryLogic,
    private val franchisePrefs: FranchisePrefs,
    private val customerProperties: CustomerProperties,
    private val argsStorage: ArgsStorage
) : BaseBlockingPresenter<ScheduleItemView>(accountLogic), ScheduleItemPresenter {

    /**
     * The view's subscription to model states. It exists only between onViewAttached and
     * onViewDetached, so no state reaches a detached view.
     */
    private var modelSubscription: Subscription? = null
    /**
     * Set by saveState and cleared by onViewDetached. The model is kept at the next attach only if
     * saveState runs after the detach; otherwise onViewAttached resets it to an empty model.
     */
    private var useCache = false
    /**
     * Seeded with an empty model, so viewModel and modelSubject.first() always have a value, even
     * before any load finishes.
     */
    private val modelSubject = BehaviorSubject.create(ScheduleItemDetailsViewModel())

    /**
     * The item behind the current model, written only by updateViewModel. It lets selectCustomer
     * rebuild the state without reloading.
     */
    private var cachedScheduleItem: ScheduleItem? = null

    private var account = AccountSettings.newInstance()
    private var moneyFormat: MoneyFormat? = null

    /**
     * Reads the subject's latest value synchronously. Callers see whatever state the last update
     * left, which may still be the empty seed.
     */
    private val viewModel
        get() = modelSubject.value

    /**
     * Starts as a default instance, so the first setData call always counts as a change unless it
     * passes equal args.
     */
    private var args = ScheduleItemArgsDto()

    override fun onViewDetached() {
        super.onViewDetached()
        useCache = false
        // Dropping the subscription here keeps debounced emissions from reaching the view after it
        // has gone.
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Without a saved state, the view starts from an empty model rather than the previous
        // item's data.
        if (!useCache) {
            modelSubject.onNext(ScheduleItemDetailsViewModel())
        }
        // The 50 ms debounce passes on only the last of a quick burst of updates, such as the load
        // start marker followed by the item update. The view then gets one settled state.
        modelSubscription = modelSubject.debounce(50, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe { view?.onDataLoaded(it) }
    }

    override fun saveState(): Bundle? {
        useCache = true
        return super.saveState()
    }

    /**
     * Different args drop the cached item and the model so no data from the old item is shown.
     * Equal args keep both, but the item is reloaded in either case.
     */
    override fun setData(args: ScheduleItemArgsDto) {
        if (this.args != args) {
            this.args = args
            cachedScheduleItem = null
            modelSubject.onNext(ScheduleItemDetailsViewModel())
        }
        loadData()
    }

    /**
     * The chain runs in this order: money format, then account, then item. Both earlier steps turn
     * errors into a value, so only a failure of getItem reaches handleModelUpdate's error path.
     * The account is loaded before the item because getCustomerInfoList reads account.relatives.
     * The start and stop markers bracket the whole chain.
     */
    private fun loadData() {
        handleModelUpdate(
            loadMoneyFormat(args.clubId)
                .flatMap { loadAccount() }
                .flatMap { scheduleLogic.getItem(args.id, args.clubId) }
                .doOnSubscribe { modelSubject.update(ScheduleItemPresenterImplLoadDataStart) }
                .doOnUnsubscribe { modelSubject.update(ScheduleItemPresenterImplLoadDataStop) }
        )
    }

    /**
     * Emits true on success and false on failure, and it never errors. After a failure,
     * moneyFormat keeps its earlier value, which is null on the first load, and priceText then
     * becomes "".
     */
    private fun loadMoneyFormat(clubId: String): Observable<Boolean> {
        return countryLogic.getMoneyFormatForClub(clubId)
            .doOnNext { moneyFormat = it }
            .map { true }
            .onErrorReturn { false }
    }

    /**
     * onErrorReturn sits before doOnNext, so a failed read replaces account with a fresh default
     * instead of keeping the previous one.
     */
    private fun loadAccount(): Observable<Boolean> {
        return accountLogic.getSettingsDbFirst()
            .onErrorReturn { AccountSettings.newInstance() }
            .doOnNext { account = it }
            .map { true }
    }

    /**
     * Does nothing before the first item loads. Choosing the customer who is already selected is
     * filtered out, so no state is emitted. Otherwise the new id is written first and then the
     * whole state is rebuilt from the cached item, which also resolves the id against the customer
     * list.
     */
    override fun selectCustomer(customerId: String) {
        val cachedScheduleItem = cachedScheduleItem ?: return
        modelSubject.first()
            .filter { it.data.selectedCustomerId != customerId }
            .map {
                it.copy(data = it.data.copy(selectedCustomerId = customerId))
            }
            .map { it.copy(data = getUpdatedModelData(it, cachedScheduleItem)) }
            .doOnNext { modelSubject.onNext(it) }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    /**
     * The updated item goes through handleModelUpdate, so a failure before any data exists is
     * stored in the model rather than reported through the observer.
     */
    override fun updateReminder(reminder: Boolean, notify: Boolean) {
        handleModelUpdate(
            scheduleLogic.updateReminder(args.id, reminder, notify)
        )
    }

    /**
     * A null subscriptionId means the item is not in the user's schedule. getUpdatedModelData sets
     * it only when the item isSubscribed.
     */
    override fun toggleUserSchedule() {
        val subscriptionId = viewModel.data.subscriptionId
        if (subscriptionId == null) {
            handleToggleUserScheduleResult(scheduleLogic.addToUserSchedule(args.id), true)
        } else {
            handleToggleUserScheduleResult(
                scheduleLogic.removeFromUserSchedule(args.id, subscriptionId),
                false
            )
        }
    }

    /**
     * On success the model is rebuilt from the returned item before the view is told the new
     * state. On failure only onUserScheduleUpdateFailed is called and the model stays as it was.
     */
    private fun handleToggleUserScheduleResult(
        result: Observable<ScheduleItem>,
        isAddedToUserSchedule: Boolean
    ): Subscription {
        return result
            .map { updateViewModel(it) }
            .handleThreads()
            .doOnNext { runViewAction { view?.changeUserScheduleStateSuccessful(isAddedToUserSchedule) } }
            .doOnError { runViewAction { view?.onUserScheduleUpdateFailed() } }
            .subscribe(SimpleRxSubscriber())
    }

    /**
     * Reads the current model once to get the item id and the selected customer. Personal items
     * are cancelled through trainingLogic with the club id as a string, and group items through
     * scheduleLogic with the cached item. Any other type fails with IllegalArgumentException.
     * requestId is passed to setExecutingRequest only when the request starts.
     */
    override fun cancelReserve(requestId: Int) {
        val cachedScheduleItem = cachedScheduleItem ?: return
        modelSubject.first()
            .flatMap {
                when {
                    cachedScheduleItem.isPersonal -> {
                        trainingLogic.cancelReservePersonalTraining(
                            it.id,
                            cachedScheduleItem.club.id.toString(),
                            it.data.selectedCustomerId
                        )
                    }
                    cachedScheduleItem.isGroup -> {
                        scheduleLogic.cancelReserve(
                            cachedScheduleItem,
                            it.data.selectedCustomerId
                        )
                    }
                    else -> {
                        Observable.error(IllegalArgumentException("Schedule type must be personal or group"))
                    }
                }
            }
            .handleThreads()
            .doOnSubscribe { setExecutingRequest(true, requestId) }
            .doOnUnsubscribe { setExecutingRequest(false) }
            .doOnNext { onReserveCancelSuccess(args.id) }
            .subscribe(PresenterRxObserver())
    }

    /**
     * Reads the item back from the database. A personal item sends the user to their schedule, and
     * any other type reloads this screen's data.
     */
    private fun onReserveCancelSuccess(scheduleItemId: String) {
        scheduleLogic.getItemFromDb(scheduleItemId)
            .handleThreads()
            .doOnNext { scheduleItem ->
                runViewAction { view?.onReserveCanceled() }

                if (scheduleItem.type == "personal") {
                    runViewAction { view?.navigateToUserSchedule() }
                } else {
                    loadData()
                }
            }
            .subscribe(PresenterRxObserver())
    }

    override fun updateNotifications() {
        notificationLogic.manageAllNotifications()
    }

    /**
     * Errors go through the standard observer only when the model already holds data. On an empty
     * model the error is stored in the model through an update object, so the screen itself can
     * show it.
     */
    private fun handleModelUpdate(loadDataResult: Observable<ScheduleItem>) {
        loadDataResult
            .map { updateViewModel(it) }
            .handleThreads()
            .subscribe(object : PresenterRxObserver<Boolean>() {
                override fun onError(e: Throwable) {
                    if (!viewModel.isEmpty) {
                        super.onError(e)
                    } else {
                        modelSubject.update(ScheduleItemPresenterImplErrorUpdate(e))
                    }
                }
            })
    }

    /**
     * Caches the item before updating the subject, so later actions see the same item the view
     * shows. It returns true only so it can be used in map.
     */
    private fun updateViewModel(scheduleItem: ScheduleItem): Boolean {
        cachedScheduleItem = scheduleItem
        modelSubject.update(ScheduleItemPresenterImplItemUpdate(scheduleItem, this))
        return true
    }

    /**
     * Builds the full state for the given item. Fields not named in the copy keep their values
     * from viewModel.data.
     */
    internal fun getUpdatedModelData(
        viewModel: ScheduleItemDetailsViewModel,
        scheduleItem: ScheduleItem
    ): ScheduleItemDetailsViewModel.StateData {
        with(scheduleItem) {
            val instructors = getInstructors(scheduleItem)
            val customerInfoList = getCustomerInfoList(scheduleItem)

            // The selection falls back to the first listed customer, then to "". For example, if
            // "42" is selected but the list holds only "" and "7", the result is "". With an empty
            // list the id is "" and an empty CustomerInfo is used.
            val selectedCustomerId = viewModel.data.selectedCustomerId
            val selectedCustomerInfo =
                customerInfoList.firstOrNull { it.id == selectedCustomerId }
            val resolvedSelectedCustomerId =
                selectedCustomerInfo?.id ?: customerInfoList.firstOrNull()?.id ?: ""

            val actualSelectedCustomerInfo = customerInfoList
                .firstOrNull { it.id == resolvedSelectedCustomerId }
                ?: ScheduleItemDetailsViewModel.CustomerInfo()

            // The hook message, reservation, pre-entry running and waiting list parts all depend
            // on the resolved selected customer. The other parts depend only on the item.
            return viewModel.data.copy(
                hasQuickInfoBlock = true,

                workoutColor = workout?.color ?: 0,
                workoutTitle = workout?.title ?: "",
                startTime = dateInCurrentTimeZone,
                duration = duration,
                isNew = isNew,
                roomTitle = room?.title ?: "",
                level = level ?: "",
                age = age ?: "",
                hasReserveBlock = !isCanceled,
                price = price,
                priceText = moneyFormat?.format(price, true) ?: "",
                hasCapacity = availableSlots != null,
                capacity = totalSlots ?: 0,
                capacityLeft = availableSlots ?: 0,
                customers = customerInfoList,
                selectedCustomerId = resolvedSelectedCustomerId,

                hookMessage = actualSelectedCustomerInfo.hookMessage,
                reservedState = getReservedState(scheduleItem, actualSelectedCustomerInfo),
                preEntryLaterState = getPreEntryLaterState(scheduleItem),
                preEntryRunningState = getPreEntryRunningState(
                    scheduleItem,
                    actualSelectedCustomerInfo
                ),
                schedulePreEntryEnded = getPreEntryEndedState(scheduleItem),

                waitingRecord = actualSelectedCustomerInfo.waitingRecord,
                changes = getChanges(scheduleItem, instructors),

                hasActionsBlock = true,

                isFavorite = isSubscribed,
                canEditFavorites = franchisePrefs.isAddToFavouritesEnabled,
                canAddToCalendar = true,

                hasInstructorsBlock = true,
                areInstructorsSpecified = instructors.isNotEmpty(),
                instructors = instructors,
                labels = getLabels(scheduleItem),
                hasGroupTitleBlock = workout?.group?.title?.isNotBlank() ?: false,
                groupTitle = workout?.group?.title ?: "",
                hasDescriptionBlock = workout?.description?.isNotBlank() ?: false,
                description = workout?.description ?: "",
                hasVideoBlock = workout?.youtubeUrl?.isNotBlank() ?: false,
                videoPreviewUrl = workout?.youtubePreviewUrl ?: "",
                videoUrl = workout?.youtubeUrl ?: "",
                subscriptionId = if (isSubscribed) subscriptionId else null,

                clubTitle = club.title ?: "",
                clubAddress = club.address ?: "",

                realDateTimeInterval = Interval(realDate, realEndTime)
            )
        }
    }

    /**
     * A null trainer list gives no instructors, so areInstructorsSpecified becomes false.
     */
    private fun getInstructors(scheduleItem: ScheduleItem): List<ScheduleItemDetailsViewModel.Instructor> {
        return scheduleItem.trainers
            ?.map { ScheduleItemDetailsViewModel.Instructor(it.id, it.coverPhotoUrl ?: "", it.name ?: "") }
            ?: emptyList()
    }

    /**
     * Returns labels only when labels are enabled and at least one of the four flags is set.
     * Otherwise it returns null.
     */
    private fun getLabels(scheduleItem: ScheduleItem): ScheduleItemDetailsViewModel.Labels? {
        return if (customerProperties.isScheduleItemLabelsEnabled &&
            listOf(
                scheduleItem.isPopular,
                scheduleItem.isCommercial,
                scheduleItem.isPreEntry,
                scheduleItem.isFirstFree
            ).any { it }
        ) {
            with(scheduleItem) {
                ScheduleItemDetailsViewModel.Labels(
                    isPopular = isPopular,
                    isCommercial = isCommercial,
                    isReserveOnly = isPreEntry,
                    isFreeTrial = isFirstFree
                )
            }
        } else {
            null
        }
    }

    /**
     * Without a change record it returns Changes with showChanges = false. The instructor titles
     * come from the already mapped instructors list.
     */
    private fun getChanges(
        scheduleItem: ScheduleItem,
        instructors: List<ScheduleItemDetailsViewModel.Instructor>
    ): ScheduleItemDetailsViewModel.Changes {
        return scheduleItem.change?.let {
            ScheduleItemDetailsViewModel.Changes(
                type = it.type,
                showChanges = !it.isSilent,
                title = it.title?.trim() ?: "",
                note = it.note?.trim() ?: "",
                date = it.dateInCurrentTimeZone,

                workoutTitle = scheduleItem.workout?.title ?: "",
                instructorTitles = instructors.map { it.title }
            )
        } ?: ScheduleItemDetailsViewModel.Changes(showChanges = false)
    }

    /**
     * The item's customers are keyed by customerId, and a later duplicate overwrites an earlier
     * one. Relatives that appear in the item are sorted, and the account holder is put first with
     * a blank id. Any entry with no matching customer is then dropped. The account holder
     * therefore shows up only if the item has a customer with a blank id, and customers with no
     * matching relative are never listed.
     */
    private fun getCustomerInfoList(scheduleItem: ScheduleItem): List<ScheduleItemDetailsViewModel.CustomerInfo> {
        val customers = scheduleItem.customers
            .associate { it.customerId to it }

        return account.relatives.values.asSequence()
            .filter { customers.keys.contains(it.id) }
            .sortedWith(ScheduleItemPresenterImplRelativeNameComparator())
            .toMutableList()
            .apply { add(0, getDefaultCustomerRelative()) }
            .mapNotNull {
                val customer = customers[it.id]
                if (customer == null) {
                    null
                } else {
                    ScheduleItemDetailsViewModel.CustomerInfo(
                        id = it.id,
                        title = it.fullName,
                        subtitle = it.relationship,
                        isReserved = customer.reserved,
                        isTemporarilyReserved = customer.temporarilyReserved,
                        bookingStatus = customer.bookingStatus,
                        hookMessage = customer.hook.message,
                        waitingRecord = createWaitingListState(scheduleItem, customer),
                        isDefaultCustomer = it.id.isBlank()
                    )
                }
            }
            .filter {
                // personal trainings only list customers holding a reservation
                if (scheduleItem.type == "personal") {
                    it.isReserved || it.isTemporarilyReserved
                } else {
                    true
                }
            }
    }

    /**
     * The blank id marks the account holder. getCustomerInfoList uses it to set isDefaultCustomer.
     */
    private fun getDefaultCustomerRelative(): CustomerRelative {
        return CustomerRelative(
            id = "",
            fullName = account.userName
        )
    }

    /**
     * The waiting list button is shown only during a running pre-entry, when the customer holds no
     * reservation of either kind and availableSlots is exactly 0. A null slot count therefore
     * hides it. isRecorded depends only on a non-blank waiting record id.
     */
    private fun createWaitingListState(
        scheduleItem: ScheduleItem,
        customer: ScheduleItemCustomer
    ): ScheduleItemDetailsViewModel.WaitingRecordState {
        with(customer) {
            val shouldDisplayOnWaitingListButton = with(scheduleItem) {
                franchisePrefs.isPreEntryEnabled &&
                        waitingRecord.enabled &&
                        isPreEntryRunning &&
                        !temporarilyReserved &&
                        !reserved &&
                        availableSlots == 0
            }

            return ScheduleItemDetailsViewModel.WaitingRecordState(
                enabled = shouldDisplayOnWaitingListButton,
                isRecorded = waitingRecord.id.isNotBlank(),
                comment = waitingRecord.comment
            )
        }
    }


    /**
     * Returns null unless pre-entry has ended and pre-entry is enabled for the franchise.
     */
    private fun getPreEntryEndedState(scheduleItem: ScheduleItem): ScheduleItemDetailsViewModel.PreEntryEnded? {
        return if (scheduleItem.isPreEntryEnded && franchisePrefs.isPreEntryEnabled) {
            ScheduleItemDetailsViewModel.PreEntryEnded(
                canReserve = false
            )
        } else {
            null
        }
    }

    /**
     * A null availableSlots counts as 1, so an item with unknown capacity still allows a
     * reservation to start. Continuing is allowed only for a temporary reservation with no hook
     * message.
     */
    private fun getPreEntryRunningState(
        scheduleItem: ScheduleItem,
        customerInfo: ScheduleItemDetailsViewModel.CustomerInfo
    ): ScheduleItemDetailsViewModel.PreEntryRunningState? {
        return if (scheduleItem.isPreEntryRunning && franchisePrefs.isPreEntryEnabled) {
            ScheduleItemDetailsViewModel.PreEntryRunningState(
                isTemporarilyReserved = customerInfo.isTemporarilyReserved,
                canStartReserve = (!customerInfo.isReserved && !customerInfo.isTemporarilyReserved && (scheduleItem.availableSlots
                    ?: 1) > 0),
                canContinueReserve = !customerInfo.isReserved && customerInfo.isTemporarilyReserved && customerInfo.hookMessage.isBlank()
            )
        } else {
            null
        }
    }

    /**
     * Returns null unless pre-entry starts later and is enabled for the franchise.
     */
    private fun getPreEntryLaterState(scheduleItem: ScheduleItem): ScheduleItemDetailsViewModel.PreEntryLaterState? {
        return if (scheduleItem.isPreEntryStartsLater && franchisePrefs.isPreEntryEnabled) {
            ScheduleItemDetailsViewModel.PreEntryLaterState(
                shouldNotifyPreEntryStarted = scheduleItem.shouldNotifyPreEntryStarted(),
                preEntryStartAt = scheduleItem.preEntryStartDateInCurrentTimeZone
            )
        } else {
            null
        }
    }

    /**
     * The cancellation setting is requested for group items (true) or personal ones (false).
     * isCancellationLost is true only when a setting exists and cancelling is no longer available.
     * A null setting gives 0 hours.
     */
    private fun getReservedState(
        scheduleItem: ScheduleItem,
        customerInfo: ScheduleItemDetailsViewModel.CustomerInfo
    ): ScheduleItemDetailsViewModel.ReservedState? {
        val reserveCancellation =
            franchisePrefs.getReserveCancellation(!scheduleItem.isPersonal)

        val canBeCanceled = scheduleItem.isCancellationAvailable(reserveCancellation)
        val canNotBeCanceled = !canBeCanceled && reserveCancellation != null

        // Returns null for a customer without a confirmed reservation, even if they hold a
        // temporary one.
        return if (customerInfo.isReserved) {
            ScheduleItemDetailsViewModel.ReservedState(
                isCancellationAvailable = canBeCanceled,
                isCancellationLost = canNotBeCanceled,
                cancellationHours = reserveCancellation ?: 0
            )
        } else {
            null
        }
    }

    /**
     * Builds reserve args from the item stored in the database, using club id 0 when the club is
     * null and the first trainer if there is one. The args are stored through argsStorage, and the
     * view navigates with the value that putArgs emits.
     */
    override fun reserve() {
        scheduleLogic.getItemFromDb(args.id)
            .map {
                ClubReserveArgs.group(
                    clubId = it.club?.id ?: 0,
                    scheduleItemId = it.id,
                    activityId = it.workout.id,
                    dateTime = it.realDate,
                    trainerId = it.trainers?.firstOrNull()?.id,
                    customerId = viewModel.data.selectedCustomerId
                )
            }
            .flatMap { argsStorage.putArgs(it) }
            .handleThreads()
            .doOnSubscribe { setExecutingRequest(true) }
            .doOnUnsubscribe { setExecutingRequest(false) }
            .doOnNext { runViewAction { view?.navigateToReserve(it) } }
            .subscribe(PresenterRxObserver())
    }

    /**
     * On failure the data is reloaded so the screen shows the server's current state. The error
     * itself is still handled by handleModelUpdate.
     */
    override fun addToWaitingList() {
        modelSubject.first()
            .flatMap { scheduleLogic.addToScheduleItemWaitingList(it.id, it.data.selectedCustomerId) }
            .doOnError { loadData() }
            .handleThreads()
            .doOnSubscribe { setExecutingRequest(true) }
            .doOnUnsubscribe { setExecutingRequest(false) }
            .run { handleModelUpdate(this) }
    }

    /**
     * Mirrors addToWaitingList: it removes the selected customer's record, reloads the data on
     * failure, and sends the resulting item through handleModelUpdate.
     */
    override fun removeFromWaitingList() {
        modelSubject.first()
            .flatMap { scheduleLogic.removeFromScheduleItemWaitingList(it.id, it.data.selectedCustomerId) }
            .doOnError { loadData() }
            .handleThreads()
            .doOnSubscribe { setExecutingRequest(true) }
            .doOnUnsubscribe { setExecutingRequest(false) }
            .run { handleModelUpdate(this) }
    }

}
