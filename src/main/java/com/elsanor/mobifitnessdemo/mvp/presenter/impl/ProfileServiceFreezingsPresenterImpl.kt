/*
 * Shows the future freezes of one customer's active service. setData reads the stored args for an
 * id, loads the service through PurchaseLogic and folds it into a view model held in a
 * BehaviorSubject, which attached views receive debounced. Removing a freeze cancels it and then
 * reloads the same service. Opening the freezing form stores form args and navigates, and the
 * form's result comes back through ResultStorage under a fixed key. onViewAttached subscribes the
 * view and the result handler, and onViewDetached releases both.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.ServiceKit
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.ResultDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ServiceFreezingFormArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ServiceFreezingsArgs
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileServiceFreezingsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileServiceFreezingsViewModel
import org.joda.time.DateTime
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class ProfileServiceFreezingsPresenterImpl(
    accountLogic: AccountLogic,
    private val purchaseLogic: PurchaseLogic,
    private val argsStorage: ArgsStorage,
    private val resultStorage: ResultStorage,
    private val pinnableInfoSender: PinnableInfoSender
) : BaseAppPresenter<ProfileServiceFreezingsView>(accountLogic), ProfileServiceFreezingsPresenter {

    /**
     * Non-null only between onViewAttached and onViewDetached, so each attach holds exactly one
     * live model subscription.
     */
    private var modelSubscription: Subscription? = null

    /**
     * The same key goes into the form args and the ResultStorage handler, which routes the form's
     * result back to handleFreezingFormResult.
     */
    private val resultKeyFreezingForm = "profile-service-freezings-form"

    /**
     * Empty until the first setData, so any first non-empty id differs from it and triggers the
     * reset in prepareParams.
     */
    private var paramId: String = ""
    private var args: ServiceFreezingsArgs = ServiceFreezingsArgs()

    private var data: ServiceKit = ServiceKit.EMPTY

    /**
     * Seeded with EMPTY so a view attached before any load still gets a model. BehaviorSubject
     * replays the latest model to each new subscriber.
     */
    private val modelSubject = BehaviorSubject.create<ProfileServiceFreezingsViewModel>(
        ProfileServiceFreezingsViewModel.EMPTY
    )

    override fun setData(paramId: String) {

        // Args are read first because putCustomerInfo and loadData both depend on args.customerId.
        // The isLoading flag is raised on subscribe and cleared on unsubscribe, whether the chain
        // completes or fails.
        prepareParams(paramId)
            .doOnNext { putCustomerInfo() }
            .flatMap { loadData() }
            .doOnSubscribe { modelSubject.update { it.copy(isLoading = true) } }
            .doOnUnsubscribe { modelSubject.update { it.copy(isLoading = false) } }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    private fun prepareParams(paramId: String): Observable<Boolean> {
        // A different id invalidates everything loaded for the previous one
        if (this.paramId != paramId) {
            data = ServiceKit.EMPTY
            args = ServiceFreezingsArgs()
            modelSubject.onNext(ProfileServiceFreezingsViewModel.EMPTY)
        }

        this.paramId = paramId
        // The emitted args replace the field. The mapped Boolean only signals the next step to
        // run.
        return argsStorage.getArgs(paramId, ServiceFreezingsArgs())
            .doOnNext { args = it }
            .map { true }
    }

    private fun putCustomerInfo() {
        // With default args the customerId is blank, so nothing is pinned.
        if (args.customerId.isNotBlank())
            pinnableInfoSender.put(PinnableInfo("pinnable_account_tiny_info", args.customerId))
    }

    private fun loadData(): Observable<Boolean> = purchaseLogic.getActiveServiceById(args.customerId, args.serviceId)
        .doOnNext { updateViewModel(it) }
        .map { true }

    private fun updateViewModel(data: ServiceKit) {
        // Kept so removeFreeze and selectFreezingForm can reuse the loaded service id, title and
        // freeze limits.
        this.data = data
        modelSubject.update { model ->
            val futureFreezes = data.futureFreezes.map { ProfileServiceFreezingsViewModel.Item(it.id, it.fromDate, it.toDate) }
            model.copy(
                id = data.id,
                serviceName = data.title,
                freezeAllowedTotal = data.freezeAllowedTotal,
                freezeAllowed = data.freezeAllowed,
                freezeMinimum = data.freezeMinimum,
                items = futureFreezes,
                addFreezeEnabled = data.isFutureFreezesAllowed
            )
        }
    }

    override fun removeFreeze(freezeId: String) {
        // Uses data.id from the last completed load. Reloading afterwards refreshes the view model
        // with the service as returned after the cancel.
        purchaseLogic.cancelFreeze(args.customerId, data.id, freezeId)
            .flatMap { loadData() }
            .doOnSubscribe { modelSubject.update { it.copy(isLoading = true) } }
            .doOnUnsubscribe { modelSubject.update { it.copy(isLoading = false) } }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    override fun selectFreezingForm() {
        // Carries the freeze limits so the form can work within them, plus the result key this
        // presenter listens on.
        argsStorage.putArgs(
            ServiceFreezingFormArgs(
                args.customerId, args.serviceId,
                data.title, data.freezeAllowed, data.freezeMinimum,
                resultKeyFreezingForm
            )
        )
            .handleThreads()
            .doOnNext { view?.navigateToServiceFreezingForm(it) }
            .subscribe(PresenterRxObserver())
    }

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null

        // Drops the handler registered in onViewAttached, so form results are not handled while
        // detached.
        resultStorage.unsubscribe(resultKeyFreezingForm)
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // A 100 ms debounce collapses bursts. For example, isLoading true, the data update and
        // isLoading false arriving within 100 ms reach the view only once, as the final model.
        modelSubscription = modelSubject.debounce(100, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe { view?.onDataLoaded(it) }

        resultStorage.subscribe(ResultStorage.Handler(resultKeyFreezingForm, this::handleFreezingFormResult))
    }

    fun handleFreezingFormResult(dto: ResultDto<DateTime>) {
        // Only a successful result with a non-null date passes the filter. Failed or empty results
        // show no message.
        Observable.just(dto)
            .filter { it.isSuccess() && it.getOrNull() != null }
            .map { it.getOrNull()!! }
            .handleThreads()
            .doOnNext { dateTime -> runViewAction { view?.showServiceFreezeSuccessMessage(dateTime) } }
            .subscribe(PresenterRxObserver())
    }
}
