/*
 * Holds the latest debt preview model in a BehaviorSubject and sends it to the view only while a
 * view is attached. loadData fills the model from the debt size and the default club's money
 * format, or resets it to EMPTY when the feature is off or loading fails. onViewAttached
 * subscribes to the subject and onViewDetached unsubscribes, so a view attached again gets the
 * last stored model replayed.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.DebtInfo
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.DebtPreviewPresenter
import com.elsanor.mobifitnessdemo.mvp.view.DebtPreviewView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.DebtPreviewViewModel

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

internal class DebtPreviewPresenterImpl(
    accountLogic: AccountLogic,
    private val franchisePrefs: FranchisePrefs,
    private val debtLogic: DebtLogic,
    private val countryLogic: CountryLogic,
    private val customerProperties: CustomerProperties,
    private val argsStorage: ArgsStorage
) : BaseAppPresenter<DebtPreviewView>(accountLogic), DebtPreviewPresenter {

    /**
     * Starts as EMPTY and replays the current model to each new subscriber, so data loaded while
     * no view was attached is not lost.
     */
    private val modelSubject = BehaviorSubject.create(DebtPreviewViewModel.EMPTY)

    private var modelSubscription: Subscription? = null

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()

        // If updates come less than 50 ms apart, only the last one reaches the view. For example,
        // the replayed EMPTY followed by the loaded model within 50 ms delivers just the loaded
        // model.
        modelSubscription = modelSubject.debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe {
                        view?.onDataLoaded(it)
                }
    }

    override fun loadData() {
        // Pushing EMPTY here clears any debt shown earlier instead of leaving it on screen.
        if (!customerProperties.isProfileDebtInfoEnabled) {
            modelSubject.onNext(DebtPreviewViewModel.EMPTY)
            return
        }
        // zip waits for one item from each source before calling updateModel with the pair. The
        // Boolean it returns is only the item passed on to the observer.
        val result = Observable.zip(debtLogic.getDebtSize(""), countryLogic.getMoneyFormatForDefaultClub(), ::updateModel)
        result.handleThreads()
                .doOnError { modelSubject.update { DebtPreviewViewModel.EMPTY } }
                .subscribe(PresenterRxObserver())
    }

    private fun updateModel(debt: DebtInfo, format: MoneyFormat): Boolean {
        modelSubject.update { model ->
            val debtSizeStr = format.format(debt.totalDebt)
            // Only a strictly positive total counts as debt, so 0 or a negative amount gives
            // false.
            val containsDebt = debt.totalDebt > 0f
            val paymentsEnabled = franchisePrefs.features.isPaymentsEnabled
            // The copy arguments are positional: debt text, has-debt flag, then payments flag.
            model.copy(debtSizeStr, containsDebt, paymentsEnabled)
        }
        return true
    }

    override fun selectDebts() {
        argsStorage.putArgs("").handleThreads()
                .doOnNext { view?.navigateToDebts(it) }
                .subscribe(PresenterRxObserver())
    }
}
