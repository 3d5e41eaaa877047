/*
 * Drives a club booking screen: setData loads stored arguments, fills the view model from the club
 * record, then tries to reserve. A reservation that returns false sends the user to shopping and
 * then to payment, and the outcome is written back under the caller's result key. Shared state
 * lives in args and a BehaviorSubject of view models that an attached view reads. Shopping and
 * payment results come back through ResultStorage handlers that are registered on attach and
 * removed on detach. Both loading and reserving read args, so prepareParams has to finish before
 * either of them runs.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.ClubReserveArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.PaymentFormArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ResultDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ShoppingArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ShoppingResult
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubReservePresenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubReserveView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubReserveViewModel
import com.elsanor.mobifitnessdemo.utils.parseDateTimeOrNull
import org.joda.time.DateTime
import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class ClubReservePresenterImpl(
    accountLogic: AccountLogic,
    private val scheduleLogic: ScheduleLogic,
    private val trainingLogic: PersonalTrainingLogic,
    private val clubLogic: ClubLogic,
    private val franchisePrefs: FranchisePrefs,
    private val argsStorage: ArgsStorage,
    private val resultStorage: ResultStorage,
    private val pinnableInfoSender: PinnableInfoSender
) : BaseAppPresenter<ClubReserveView>(accountLogic), ClubReservePresenter {

    private var viewModelSubscription: Subscription? = null
    /**
     * Holds the last id given to setData, so a second call with the same id does not start another
     * load or reservation.
     */
    private var paramId: String = ""
    internal var args: ClubReserveArgs = ClubReserveArgs.EMPTY
    /**
     * A BehaviorSubject replays the latest view model, so a view that attaches after a state
     * change still receives the current state.
     */
    private val viewModelSubject = BehaviorSubject.create(ClubReserveViewModel.EMPTY)

    private val shoppingResultKey = "club-reserve-shopping"
    private val paymentResultKey = "club-reserve-payment"

    override fun setData(paramId: String) {
        if (this.paramId == paramId) return
        // Clears the screen before loading, so data from a previous id is not shown while the new
        // one loads.
        viewModelSubject.onNext(ClubReserveViewModel.EMPTY)
        val params = prepareParams(paramId)
        // These flatMaps run in order: the view model is built only after args are stored, and
        // reserve runs only after the view model is built. None of it runs until handleReservation
        // subscribes.
        val viewModel = params.flatMap { loadViewModel() }
        val booking = viewModel.flatMap { reserve() }
        handleReservation(booking)
    }

    private fun prepareParams(paramId: String): Observable<Boolean> {
        // The id is stored before the arguments load, so it stays recorded even if that load
        // fails.
        this.paramId = paramId
        return argsStorage.getArgs(paramId, ClubReserveArgs.EMPTY)
            .doOnNext {
                args = it
                putCustomerInfo()
                // A cancel is written up front. The caller therefore reads a cancel unless
                // finishWithResult later overwrites it with success.
                prepareCancelResult()
            }
            .map { true }
    }

    private fun prepareCancelResult() {
        if (args.resultKey.isBlank()) return
        resultStorage.putResult(args.resultKey, ResultDto.cancel())
    }

    private fun putCustomerInfo() {
        if (args.customerId.isBlank()) return
        pinnableInfoSender.put(PinnableInfo("pinnable_account_tiny_info", args.customerId))
    }

    private fun loadViewModel(): Observable<Boolean> =
        clubLogic.getClubFromDb(args.clubId)
            .map { club ->
                viewModelSubject.update {
                    it.copy(
                        title = club.title.orEmpty(),
                        clubLogo = club.logo.orEmpty(),
                        time = args.dateTime?.parseDateTimeOrNull() ?: DateTime(0L),
                        textAfterBooking = afterBookingText,
                        state = "state_prepare"
                    )
                }
                true
            }

    internal val afterBookingText: String
        get() = franchisePrefs.getAfterBookingText(isGroup).orEmpty()

    private val isGroup: Boolean
        get() = args.type == "group_club_reserve"

    override fun retry() {
        // Retry runs only the reservation again and reuses the args and view model already loaded.
        handleReservation(reserve())
    }

    private fun reserve(): Observable<Boolean> {
        // The group type reserves a schedule item, passing an empty id when it is absent. Every
        // other type calls createTraining with no arguments.
        return if (args.type == "group_club_reserve") {
            scheduleLogic.createReserve(args.scheduleItemId.orEmpty(), args.customerId)
        } else {
            trainingLogic.createTraining()
        }
    }

    private fun handleReservation(reservation: Observable<Boolean>) {
        reservation
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // A retry clears the previous error and shows the booking state again.
                viewModelSubject.update { it.copy(state = "state_booking", error = null) }
            }.doOnNext {
                // True means the booking was made and the screen finishes with success. False
                // means a purchase is needed first, so shopping opens.
                if (it) finishWithResult(true)
                else selectShopping()
            }.doOnError { error ->
                viewModelSubject.update { it.copy(state = "state_error", error = error) }
            }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    private fun finishWithResult(withResult: Boolean) {
        Observable
            .just(true)
            .handleThreads()
            .doOnNext {
                // The result is written only when the caller supplied a key, and it replaces the
                // cancel stored by prepareCancelResult.
                if (args.resultKey.isNotBlank()) {
                    val res = if (withResult) ResultDto.success("success") else ResultDto.cancel()
                    resultStorage.putResult(args.resultKey, res)
                }
                val state = if (withResult) getSuccessState() else "state_canceled"
                viewModelSubject.update { it.copy(state = state) }
            }.subscribe(PresenterRxObserver())
    }

    private fun getSuccessState(): String {
        val cancellation = franchisePrefs.getReserveCancellation(isGroup)
        // For example, a cancellation of null or 0 gives state_success, while 24 gives
        // state_success_with_booking_text.
        return if (cancellation == null || cancellation == 0) "state_success" else "state_success_with_booking_text"
    }

    private fun selectShopping() {
        argsStorage.putArgs(shoppingArgs)
            .handleThreads()
            .doOnNext { storageKey -> runViewAction { view?.navigateToShopping(storageKey) } }
            .subscribe(PresenterRxObserver())
    }

    /**
     * This getter rebuilds the arguments from the current args on each access. Group bookings pass
     * activityId and all other bookings pass serviceId. The resultKey matches the handler
     * registered in onViewAttached.
     */
    private val shoppingArgs get() = ShoppingArgs(
        clubId = args.clubId.toString(),
        activityId = if (isGroup) args.activityId else args.serviceId,
        date = args.dateTime,
        trainerId = args.trainerId,
        onlySelect = true,
        customerId = args.customerId,
        resultKey = shoppingResultKey
    )

    override fun onViewDetached() {
        super.onViewDetached()
        // The view-model stream and both result handlers are released here; onViewAttached
        // registers them again.
        viewModelSubscription?.unsubscribe()
        viewModelSubscription = null
        resultStorage.unsubscribe(shoppingResultKey)
        resultStorage.unsubscribe(paymentResultKey)
    }

    override fun onViewAttached() {
        super.onViewAttached()
        viewModelSubscription = viewModelSubject
            .debounce(50, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe { viewModel -> view?.onDataChanged(viewModel) }
        resultStorage.subscribe(ResultStorage.Handler<ResultDto<ShoppingResult>>(shoppingResultKey) { result ->
            handleShoppingResult(result)
        })
        resultStorage.subscribe(ResultStorage.Handler<ResultDto<out Any>>(paymentResultKey) { result ->
            handlePaymentResult(result)
        })
    }

    internal fun handleShoppingResult(res: ResultDto<ShoppingResult>) {
        // Any shopping result that is not a success finishes the screen as canceled.
        if (!res.isSuccess()) {
            finishWithResult(false)
            return
        }
        // A success that carries no value returns without changing state.
        val result = res.getOrNull() ?: return
        selectPayment(result)
    }

    private fun selectPayment(result: ShoppingResult) {
        argsStorage.putArgs(getPaymentArgs(result))
            .handleThreads()
            .doOnNext { storageKey -> runViewAction { view?.navigateToPayment(storageKey) } }
            .subscribe(PresenterRxObserver())
    }

    private fun getPaymentArgs(result: ShoppingResult): PaymentFormArgsDto {
        return PaymentFormArgsDto(
            clubId = args.clubId.toString(),
            flow = "booking",
            objectIds = listOf(result.skuId),
            paymentAmount = result.price ?: 0,
            customerId = args.customerId,
            resultKey = paymentResultKey
        )
    }

    /**
     * A successful payment finishes with success; any other payment result finishes as canceled.
     */
    internal fun handlePaymentResult(res: ResultDto<out Any>) = finishWithResult(res.isSuccess())
}
