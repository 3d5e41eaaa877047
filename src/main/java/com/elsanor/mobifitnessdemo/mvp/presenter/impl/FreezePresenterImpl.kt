/*
 * Sends a request to freeze a customer's service for a number of days and reports the outcome to
 * the view. freezingSubscription holds the running request, so isFreezing can tell whether it is
 * still active.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FreezePresenter
import com.elsanor.mobifitnessdemo.mvp.view.FreezeView
import rx.Observable
import rx.Subscription

class FreezePresenterImpl(private val purchaseLogic: PurchaseLogic,
                          accountLogic: AccountLogic
) : BaseAppPresenter<FreezeView>(accountLogic), FreezePresenter {

    private var freezingSubscription: Subscription? = null

    override fun isFreezing(): Boolean = freezingSubscription != null && freezingSubscription?.isUnsubscribed == false

    override fun freeze(serviceId: String, days: Int, customerId: String) {
        // Zero or negative days send no request.
        if (days <= 0) return
        freezingSubscription = purchaseLogic.freezeServiceKit(customerId, serviceId, days)
                .handleThreads()
                .map { Pair<Boolean, Throwable?>(it, null) }
                .onErrorReturn { Pair<Boolean, Throwable?>(false, it) }
                .doOnNext { runViewAction { view?.onFreezeFinished(it.first) } }
                .flatMap { if (it.second == null) Observable.just(it.first) else Observable.error<Boolean>(it.second) }
                .subscribe(PresenterRxObserver())
    }

}
