/*
 * Drives a form for freezing a customer's service over a date range. setData resets the model and
 * loads the stored form args, then the customer's settings and default club (for its time zone),
 * and fills the model with a start of tomorrow and an end taken from the freeze minimum. The model
 * lives in a BehaviorSubject: the date setters and freeze read its current value and push copies,
 * and an attached view gets them debounced by 50 ms. freeze sends the request with the start date
 * passed through replaceTimeZone with the club's zone, then stores a success result under the
 * args' result key.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.ResultDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ServiceFreezingFormArgs
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingFormPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileServiceFreezingFormView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileServiceFreezingFormViewModel
import com.elsanor.mobifitnessdemo.utils.replaceTimeZone
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class ProfileServiceFreezingFormPresenterImpl(
        accountLogic: AccountLogic,
        private val purchaseLogic: PurchaseLogic,
        private val clubLogic: ClubLogic,
        private val argsStorage: ArgsStorage,
        private val resultStorage: ResultStorage,
        private val pinnableInfoSender: PinnableInfoSender
) : BaseAppPresenter<ProfileServiceFreezingFormView>(accountLogic), ProfileServiceFreezingFormPresenter {

    /**
     * Seeded with EMPTY, so the viewModel getter always has a value, and the subject keeps the
     * latest model while no view is attached.
     */
    private val modelSubject = BehaviorSubject.create(ProfileServiceFreezingFormViewModel.EMPTY)
    private var modelSubscription: Subscription? = null

    /**
     * Null until loadData reaches the club step, and freeze passes it to replaceTimeZone as it is.
     */
    private var timeZone: DateTimeZone? = null

    private var paramId = ""
    private var args = ServiceFreezingFormArgs()

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // The debounce merges bursts into one view update, such as the EMPTY reset followed soon
        // after by the loaded model.
        modelSubscription = modelSubject
                .debounce(50L, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { model -> view?.onDataChanged(model) }
    }

    override fun setData(paramId: String) {
        // The same id with a non-empty model skips reloading, so dates the user already picked
        // survive a repeated call.
        if (this.paramId.equals(paramId) && !viewModel.isEmpty) return

        this.paramId = paramId
        // Resetting to EMPTY keeps data from an earlier id off the form while loading.
        modelSubject.onNext(ProfileServiceFreezingFormViewModel.EMPTY)
        loadData()
    }

    private fun loadData() {
        argsStorage
                .getArgs(paramId, ServiceFreezingFormArgs())
                .doOnNext { args = it }
                .flatMap { accountLogic.getSettingsDbFirst(args.customerId) }
                .flatMap { clubLogic.getClubFromDb(it.defaultClubId.toLongOrNull()) }
                .doOnNext { timeZone = it.dateTimeZone }
                .doOnNext {
                    putCustomerInfo()
                    updateViewModel()
                }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun putCustomerInfo() {
        if (args.customerId.isNotBlank()) {
            pinnableInfoSender.put(PinnableInfo("pinnable_account_tiny_info", args.customerId))
        }
    }

    private fun updateViewModel() {
        // Tomorrow at midnight, used as the lower bound and as the default start.
        val minDate = DateTime.now().plusDays(1).withTimeAtStartOfDay()
        modelSubject.update {
            it.copy(
                    customerId = args.customerId,
                    serviceId = args.serviceId,
                    serviceName = args.serviceName,
                    minDate = minDate,
                    startDate = minDate,
                    endDate = getEndDateByStart(minDate, args.freezeMinimum),
                    freezeAllowed = args.freezesAllowed,
                    freezeMinimum = args.freezeMinimum
            )
        }
    }

    /**
     * Counts both ends of the range: a minimum of 7 from the 10th gives the 16th. A minimum of
     * zero or less ends on the start day.
     */
    private fun getEndDateByStart(start: DateTime, freezeMinimum: Int): DateTime {
        return start.plusDays(if (freezeMinimum > 0) {
            freezeMinimum - 1
        } else {
            0
        })
    }

    private val viewModel: ProfileServiceFreezingFormViewModel get() = modelSubject.value

    override fun setStartDate(date: DateTime) {
        val startDate = date.withTimeAtStartOfDay()
        // Days before today are ignored without feedback, while today itself is accepted.
        if (startDate.isBefore(DateTime.now().withTimeAtStartOfDay())) {
            return
        }
        val model = viewModel
        val endDate = getEndDateByStart(startDate, model.freezeMinimum)
        // The end only moves later, never earlier. With a minimum of 5, moving the start to the
        // 20th makes the earliest end the 24th. An end already on the 28th stays there.
        val correctedEndDate = if (model.endDate.isAfter(endDate)) model.endDate else endDate

        modelSubject.onNext(model.copy(
                startDate = startDate,
                endDate = correctedEndDate
        ))
    }

    override fun setEndDate(date: DateTime) {
        val endDate = date.withTimeAtStartOfDay()
        val model = viewModel
        // The end date is not checked here against the start date or the minimum.
        modelSubject.onNext(model.copy(
                endDate = endDate
        ))
    }

    override fun freeze() {
        val model = viewModel
        // freezeEnabled and freezeDays come from the view model, so this guard depends on its
        // rules.
        if (!model.freezeEnabled) {
            return
        }

        val startDate = model.startDate.replaceTimeZone(timeZone)

        purchaseLogic
                .freezeServiceKit(model.customerId, model.serviceId, model.freezeDays, startDate)
                .flatMap { putResult(startDate) }
                .handleThreads()
                .doOnSubscribe { modelSubject.onNext(model.copy(isLoading = true)) }
                .doOnUnsubscribe { modelSubject.onNext(model.copy(isLoading = false)) }
                .doOnNext { runViewAction { view?.onFreezeSuccess() } }
                .subscribe(PresenterRxObserver())
    }

    /**
     * Storing is skipped when resultKey is blank, but true is emitted either way, so the success
     * callback still runs.
     */
    private fun putResult(startDate: DateTime): Observable<Boolean> = Observable.fromCallable {
        if (args.resultKey.isNotBlank()) {
            resultStorage.putResult(args.resultKey, ResultDto.success(startDate))
        }

        return@fromCallable true
    }
}
