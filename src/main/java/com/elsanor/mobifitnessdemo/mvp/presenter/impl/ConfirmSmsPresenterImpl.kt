/*
 * Confirms the SMS code by passing it to loginLogic and tells the view whether registration is
 * still needed, the login succeeded or it failed. It can also ask for a new SMS for a phone number
 * through recoverAccount. Both calls do nothing while a confirmation request is still pending.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ConfirmSmsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ConfirmSmsView

import rx.Subscription

internal class ConfirmSmsPresenterImpl(
    accountLogic: AccountLogic,
    private val loginLogic: LoginLogic
) : BaseBlockingPresenter<ConfirmSmsView>(accountLogic), ConfirmSmsPresenter {

    private var confirmSubscription: Subscription? = null

    override fun sendCode(smsCode: String) {
        if (isConfirmSmsLoading()) {
            return
        }
        // The subscription is kept so that isConfirmSmsLoading can tell whether a confirmation is
        // still in flight.
        confirmSubscription = loginLogic.confirmSmsCode(smsCode)
                .handleThreads()
                .doOnNext { result ->
                    if (result.isRegistrationNeeded) {
                        runViewAction { view?.onRegistrationRequired(result.registrationCard) }
                    } else {
                        runViewAction { view?.onConfirmSuccess() }
                    }
                }
                .doOnError { runViewAction { view?.onConfirmError() } }
                .subscribe(PresenterRxObserver())
    }

    /**
     * A null subscription means no request has been made yet, so `null == false` gives false.
     */
    private fun isConfirmSmsLoading() = confirmSubscription?.isUnsubscribed == false

    override fun resendSms(phone: String) {
        // Only a pending confirmation blocks a resend. The resend subscription is not stored, so
        // it never blocks anything itself.
        if (isConfirmSmsLoading()) {
            return
        }
        loginLogic.recoverAccount(phone)
                .handleThreads()
                .doOnNext { runViewAction { view?.onSmsSend() } }
                .doOnError { runViewAction { view?.onGetSmsError() } }
                .subscribe(PresenterRxObserver())
    }
}
