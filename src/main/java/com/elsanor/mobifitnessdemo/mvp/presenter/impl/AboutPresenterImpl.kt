/*
 * Schedules one delayed showTestPanel call as an Rx subscription, which stopTimer cancels and
 * clears. The view is read only when the delay fires, so nothing is shown if no view is attached
 * then.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AboutPresenter
import com.elsanor.mobifitnessdemo.mvp.view.AboutView
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription

class AboutPresenterImpl
internal constructor(accountLogic: AccountLogic) : BaseAppPresenter<AboutView>(accountLogic), AboutPresenter {
	private var subscription: Subscription? = null

	// shows the test panel unless the timer is stopped within 7 seconds
	override fun startTimer() {
		// Cancels any pending delay first, so repeated startTimer calls keep one timer and restart
		// the seven-second count.
		stopTimer()
		subscription = Observable.just(true)
				.delay(7000, TimeUnit.MILLISECONDS)
				.handleThreads()
				.subscribe {
					view?.showTestPanel()
				}
	}

	override fun stopTimer() {
		subscription?.unsubscribe()
		subscription = null
	}
}
