/*
 * Shows a short account summary for a customer whose id is read from ArgsStorage by paramId.
 * setData fills a BehaviorSubject with a model built from the account settings, and an attached
 * view receives it debounced by 50 ms. A blank customer id gives the EMPTY model without querying
 * the account.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountTinyPinnablePresenter
import com.elsanor.mobifitnessdemo.mvp.view.AccountTinyPinnableView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.AccountShortPinnableViewModel
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class AccountTinyPinnablePresenterImpl
internal constructor(accountLogic: AccountLogic,
					 private val argsStorage: ArgsStorage) : BaseAppPresenter<AccountTinyPinnableView>(accountLogic), AccountTinyPinnablePresenter {
	private var modelSubscription: Subscription? = null
	private val modelSubject = BehaviorSubject.create<AccountShortPinnableViewModel>(AccountShortPinnableViewModel.EMPTY)
	private var paramId = ""
	private var customerId = ""

	override fun onViewDetached() {
		super.onViewDetached()
		modelSubscription?.unsubscribe()
		modelSubscription = null
	}

	override fun onViewAttached() {
		super.onViewAttached()
		modelSubscription = (modelSubject).debounce(50, TimeUnit.MILLISECONDS)
				.handleThreads()
				.subscribe { model -> view?.onDataLoaded(model) }
	}

	override fun setData(paramId: String) {
		if (this.paramId != paramId) {
			this.paramId = paramId
			// Clears the old customer's summary only when the paramId changes, so a repeat load of
			// the same id keeps showing it.
			modelSubject.onNext(AccountShortPinnableViewModel.EMPTY)
		}
		// An empty string default means missing args lead to the blank-id branch of loadViewModel.
		argsStorage.getArgs(paramId, "")
				.doOnNext { customerId = it }
				.flatMap { loadViewModel() }
				.doOnNext { model -> modelSubject.onNext(model) }
				.handleThreads()
				.subscribe(PresenterRxObserver())
	}

	private fun loadViewModel(): Observable<AccountShortPinnableViewModel> {
		return if (customerId.isBlank()) {
			Observable.just(AccountShortPinnableViewModel.EMPTY)
		} else {
			accountLogic.getSettingsDbFirst(customerId)
					.map {
						// The second field is true only when the user name is not blank, for
						// example "" gives false.
						AccountShortPinnableViewModel(
								it.userName,
								it.userName.isNotBlank())
					}
		}
	}
}
