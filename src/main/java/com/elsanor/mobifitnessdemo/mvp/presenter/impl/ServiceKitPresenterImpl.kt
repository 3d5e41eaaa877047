/*
 * Loads and shows the details of one purchased service kit, and handles the user's actions on it.
 * `setData` picks the stored args key and calls `loadData`. `loadData` fetches the kit and the
 * customer's default club together, builds a `ServiceDetailsViewModel` and pushes it into
 * `modelSubject`. While a view is attached, it receives that subject through a 50 ms debounce.
 * Every action reads the latest model with `first()`, stores navigation args and then navigates.
 * Renew-card and payment results come back through `resultStorage` handlers, which are registered
 * on attach and removed on detach.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.ServiceKit
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.GuestVisitHistoryArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ProfileOldProlongateArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ResultDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ServiceDetailsArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ServiceFreezingsArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ShoppingArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.VisitHistoryArgs
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.ServiceKitPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ServiceKitView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ServiceDetailsViewModel
import com.elsanor.mobifitnessdemo.utils.toTimeZone

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

/**
 * Presenter for the service kit screen. `accountLogic` goes to the base class and is also used in
 * `loadData` for the customer's settings.
 */
class ServiceKitPresenterImpl(
        accountLogic: AccountLogic,
        private val purchaseLogic: PurchaseLogic,
        private val clubLogic: ClubLogic,
        private val franchisePrefs: FranchisePrefs,
        private val argsStorage: ArgsStorage,
        private val resultStorage: ResultStorage,
        private val pinnableInfoSender: PinnableInfoSender
) : BaseBlockingPresenter<ServiceKitView>(accountLogic), ServiceKitPresenter {

    /**
     * Key passed to `argsStorage.getArgs`. It starts empty, so the first `setData` call always
     * counts as a change.
     */
    private var paramId: String = ""
    /**
     * Replaced on each load by the args read from storage. `cancelFreeze`, `activate` and
     * `selectRenewCard` read their customer and service ids from here.
     */
    private var args: ServiceDetailsArgs = ServiceDetailsArgs()

    /**
     * A `BehaviorSubject` seeded with `EMPTY` always has a current value, so `first()` in the
     * select methods completes at once, even before any load has finished.
     */
    private val modelSubject = BehaviorSubject.create<ServiceDetailsViewModel>(ServiceDetailsViewModel.EMPTY)
    /**
     * Exists only between `onViewAttached` and `onViewDetached`.
     */
    private var modelSubscription: Subscription? = null

    /**
     * Passed inside stored args and also used as the `resultStorage` subscription key, so the
     * screen that returns a result and this presenter's handler match on it.
     */
    private val renewCardResultKey = "profile-service-renew-card"
    private val paymentResultKey = "profile-service-payment"

    /**
     * On a new id, the old args and model are cleared so the previous kit is not shown. A load
     * runs on every call, even when the id is unchanged.
     */
    override fun setData(paramId: String) {
        if (this.paramId != paramId) {
            this.paramId = paramId
            this.args = ServiceDetailsArgs()
            modelSubject.onNext(ServiceDetailsViewModel.EMPTY)
        }
        loadData()
    }

    /**
     * Missing args fall back to an empty `ServiceDetailsArgs()`. The subscription is not kept, so
     * overlapping calls (for example from `activate`) run separate loads that each push a model.
     */
    private fun loadData() {
        argsStorage
                .getArgs(paramId, ServiceDetailsArgs())
                .doOnNext {
                    // Stored before the kit and club requests, so those requests and any later
                    // actions use these ids.
                    this.args = it
                    putCustomerInfo()
                }
                .flatMap {
                    // `zip` waits for both the kit and the club. An error in either stream ends
                    // the load in the observer's `onError`, and no model is pushed. A
                    // `defaultClubId` that is not numeric becomes `null` through `toLongOrNull`.
                    Observable.zip<ServiceKit, Club, Boolean>(
                        purchaseLogic
                            .getActiveServiceById(it.customerId, it.serviceId),
                        accountLogic.getSettingsDbFirst(it.customerId)
                            .flatMap { settings ->
                                clubLogic.getClubFromDb(settings.defaultClubId.toLongOrNull())
                            }
                    ) { kit, club ->
                        updateModel(kit, club)
                    }
                }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    /**
     * Publishes the customer id for pinned account info. Blank ids are skipped.
     */
    private fun putCustomerInfo() {
        if (args.customerId.isNotBlank()) {
            pinnableInfoSender.put(PinnableInfo("pinnable_account_tiny_info", args.customerId))
        }
    }

    /**
     * Dates are moved into the club's time zone. Every freeze flag also requires
     * `franchisePrefs.isCardSuspensionAllowed`, so when that is false all three freeze flags are
     * false, whatever the kit says. Guest visits show only when `totalGuestVisit > 0`; for
     * example, a total of 0 with a balance of 0 hides them.
     */
    private fun updateModel(kit: ServiceKit, club: Club): Boolean {
        val timeZone = club.dateTimeZone

        val cardEntity = with(kit) {
            ServiceDetailsViewModel(
                    id,
                    args.customerId,
                    type,
                    title,
                    priceType,
                    status,
                    (status == ActiveService.ServiceStatus.ACTIVE),
                    leftActiveDays,
                    kitStartDate?.toTimeZone(timeZone),
                    kitEndDate?.toTimeZone(timeZone),
                    currentStatusStartAt?.toTimeZone(timeZone),
                    currentStatusEndAt?.toTimeZone(timeZone),
                    club.prolongationAction ?: "",
                    isProlongAvailable(this),
                    isBuyAvailable(this),
                    isActivationEnabled,
                    franchisePrefs.isCardSuspensionAllowed,
                    (franchisePrefs.isCardSuspensionAllowed && isFutureFreezesAllowed),
                    (franchisePrefs.isCardSuspensionAllowed && isFreezeAllowed()),
                    freezeAllowed,
                    freezeAllowedTotal,
                    freezeMinimum,
                    (totalGuestVisit > 0),
                    balanceGuestVisit,
                    totalGuestVisit,
                    includedServices.map {
                        // A missing amount is shown as -1.
                        ServiceDetailsViewModel.SingleServicePreview(it.getId(), it.getTitle(), it.getAmount() ?: -1)
                    }
            )
        }
        // Attached views get this after the debounce. A model pushed while no view is attached is
        // kept by the subject and delivered on the next attach.
        modelSubject.onNext(cardEntity)
        // The returned value only satisfies the zip result type.
        return true
    }

    /**
     * Needs franchise prolongation enabled. After that, a MEMBERSHIP always qualifies. A PACKAGE
     * qualifies only if its status is not NOT_ACTIVE and activation is enabled. For example, an
     * ACTIVE package with activation enabled gives true, while a NOT_ACTIVE package gives false.
     */
    private fun isProlongAvailable(kit: ServiceKit): Boolean =
        franchisePrefs.isCardProlongationAllowed && (
                (kit.type == ActiveService.ServiceType.MEMBERSHIP)
                        || ((kit.type == ActiveService.ServiceType.PACKAGE) && (kit.status != ActiveService.ServiceStatus.NOT_ACTIVE) && kit.isActivationEnabled)
                )

    /**
     * Only packages can be bought, and only when both prolongation and payments are enabled for
     * the franchise.
     */
    private fun isBuyAvailable(kit: ServiceKit): Boolean =
        (kit.type == ActiveService.ServiceType.PACKAGE) &&
                franchisePrefs.isCardProlongationAllowed &&
                franchisePrefs.features.isPaymentsEnabled

    /**
     * `executingRequest` is true from subscription until unsubscribe. A failure reaches the
     * observer's `onError`, and no success callback is made.
     */
    override fun cancelFreeze() {
        purchaseLogic
                .cancelFreeze(args.customerId, args.serviceId)
                .handleThreads()
                .doOnSubscribe { executingRequest = true }
                .doOnUnsubscribe { executingRequest = false }
                .subscribe(object : PresenterRxObserver<Boolean>() {
                    override fun onNext(item: Boolean) {
                        runViewAction { view?.onCancelFreezeSuccess() }
                    }
                })
    }

    override fun showRateDialog() {
        view?.showRateDialog()
    }

    /**
     * Reloads the model whatever the result. The success callback runs only when the server
     * returns true.
     */
    override fun activate() {
        purchaseLogic
                .activate(args.customerId, args.serviceId)
                .handleThreads()
                .doOnSubscribe { executingRequest = true }
                .doOnUnsubscribe { executingRequest = false }
                .doOnNext {
                    // Refreshes the status and flags after an activation attempt.
                    loadData()
                    if (it) {
                        runViewAction { view?.onActivateSuccess() }
                    }
                }
                .subscribe(PresenterRxObserver())
    }

    override fun selectServiceVisitHistory(serviceId: String) {
        modelSubject
                .first()
                .map {
                    // An unknown sub-service id throws here. The exception ends the stream in
                    // `PresenterRxObserver`'s `onError`, so nothing navigates.
                    val service = it.leftServices.firstOrNull { it.id == serviceId } ?: throw MobiException(-1, "Sub service $serviceId not found")
                    VisitHistoryArgs(it.customerId, service.id, service.title)
                }
                .flatMap { argsStorage.putArgs(it) }
                .handleThreads()
                .doOnNext {
                    view?.navigateToServiceVisitHistory(it)
                }
                .subscribe(PresenterRxObserver())
    }

    override fun selectGuestVisitHistory() {
        modelSubject
                .first()
                .map {
                    // Uses the kit's own id and title as the target of the guest history.
                    GuestVisitHistoryArgs(it.customerId, it.id, it.title)
                }
                .flatMap { argsStorage.putArgs(it) }
                .handleThreads()
                .doOnNext {
                    view?.navigateToGuestVisitHistory(it)
                }
                .subscribe(PresenterRxObserver())
    }

    override fun selectFutureFreeze() {
        modelSubject
                .first()
                .filter { it.id.isNotBlank() }
                .map {
                    ServiceFreezingsArgs(it.customerId, it.id)
                }
                .flatMap {
                    argsStorage.putArgs(it)
                }
                .handleThreads()
                .doOnNext {
                    view?.navigateToFutureFreeze(it)
                }
                .subscribe(PresenterRxObserver())
    }

    /**
     * Nothing happens while the model's id is blank.
     */
    override fun selectProlong() {
        modelSubject
                .first()
                .filter { it.id.isNotBlank() }
                .flatMap {
                    // Only the exact value "shop" opens shopping. Any other value, including the
                    // "" that `updateModel` uses when the club has no action, opens card renewal.
                    // Both branches return a `Runnable` that `runViewAction` executes after the
                    // thread switch.
                    if (it.prolongationAction == "shop") return@flatMap selectShopping(it)
                    else return@flatMap selectRenewCard()
                }
                .handleThreads()
                .doOnNext { runViewAction(it) }
                .subscribe(PresenterRxObserver())
    }

    /**
     * Uses `args.customerId` rather than the model's. The renew-card result key makes the result
     * come back to `handleRenewCardResult`.
     */
    private fun selectRenewCard(): Observable<Runnable> =
        ProfileOldProlongateArgs(this.args.customerId, renewCardResultKey)
            .let { argsStorage.putArgs(it) }
            .map { Runnable { view?.navigateToRenewCard(it) } }

    /**
     * The service id to prolong is passed only when prolongation is allowed; otherwise it is
     * `null`. `finishWhenSuccess` and the payment result key bring the outcome back to
     * `handleShoppingResult`.
     */
    private fun selectShopping(model: ServiceDetailsViewModel): Observable<Runnable> =
        ShoppingArgs(
                customerId = model.customerId,
                finishWhenSuccess = true,
                prolongServiceId = if (model.isProlongAvailable) model.id else null,
                resultKey = paymentResultKey)
            .let { argsStorage.putArgs(it) }
            .map { Runnable { view?.navigateToShopping(it) } }

    /**
     * Stops view updates and removes both result handlers. Results that arrive while the view is
     * detached are not handled here.
     */
    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
        resultStorage.unsubscribe(renewCardResultKey)
        resultStorage.unsubscribe(paymentResultKey)
    }

    /**
     * The debounce delivers only the last model of a quick burst, such as the `EMPTY` reset from
     * `setData` followed by the loaded model.
     */
    override fun onViewAttached() {
        super.onViewAttached()
        modelSubscription = modelSubject.debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { view?.onDataLoaded(it) }
        // The handler objects receive this presenter and call back into the internal
        // `handle...Result` methods.
        resultStorage.subscribe(ResultStorage.Handler(renewCardResultKey, ServiceKitPresenterImplRenewCardResultHandler(this)))
        resultStorage.subscribe(ResultStorage.Handler(paymentResultKey, ServiceKitPresenterImplShoppingResultHandler(this)))
    }

    /**
     * Failed results are ignored. Emitting `true` through `handleThreads` runs the view callback
     * on the thread that `handleThreads` selects, not on the thread that delivered the result.
     */
    internal fun handleRenewCardResult(dto: ResultDto<*>) {
        if (!dto.isSuccess()) return
        Observable
                .just(true)
                .handleThreads()
                .doOnNext { runViewAction { view?.renewCardSuccessful() } }
                .subscribe(PresenterRxObserver())
    }

    internal fun handleShoppingResult(dto: ResultDto<*>) {
        // Same flow as `handleRenewCardResult`, but it reports a successful shopping result.
        if (!dto.isSuccess()) return
        Observable
                .just(true)
                .handleThreads()
                .doOnNext { runViewAction { view?.shoppingSuccessful() } }
                .subscribe(PresenterRxObserver())
    }

}
