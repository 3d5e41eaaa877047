/*
 * Drives the deposit top-up screen by keeping one view model in a BehaviorSubject. setData loads
 * the screen args by paramId, then account settings, and zips them with the club money format and
 * the deposit to fill that model. While a view is attached, model changes reach it debounced by 50
 * ms. setAmount and selectPayment read the latest model with first(). selectPayment stores payment
 * form args and navigates with their id, and the payment result returns through ResultStorage
 * under a fixed key, which finishes the view with a success flag.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.SimpleRxSubscriber
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.DepositReplenishmentArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.PaymentFormArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ResultDto
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountDepositReplenishmentPresenter
import com.elsanor.mobifitnessdemo.mvp.view.AccountDepositReplenishmentView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.DepositReplenishmentViewModel
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class AccountDepositReplenishmentPresenterImpl
internal constructor(accountLogic: AccountLogic,
					 private val depositLogic: DepositLogic,
					 private val countryLogic: CountryLogic,
					 private val argsStorage: ArgsStorage,
					 private val resultStorage: ResultStorage,
					 private val pinnableInfoSender: PinnableInfoSender) : BaseBlockingPresenter<AccountDepositReplenishmentView>(accountLogic), AccountDepositReplenishmentPresenter {
	private var modelSubscription: Subscription? = null
	private var paramId = ""
	private var args = DepositReplenishmentArgs()
	// Starts with an empty model, so first() in setAmount and selectPayment always has a value to
	// read.
	private val modelSubject = BehaviorSubject.create<DepositReplenishmentViewModel>(DepositReplenishmentViewModel())
	private val paymentResultKey: String = "account-deposit-replenishment-payment"

	override fun setData(paramId: String) {
		// Clears the model only when a different paramId arrives, so reloading the same id keeps
		// the old data on screen until fresh data replaces it.
		if (this.paramId != paramId) {
			this.paramId = paramId
			modelSubject.onNext(DepositReplenishmentViewModel())
		}
		argsStorage.getArgs(paramId, DepositReplenishmentArgs())
				.doOnNext {
					// Args are stored before the later flatMap steps run, because the zip reads
					// args.depositId and args.customerId from this field.
					args = it
					putCustomerInfo()
				}
				.flatMap { depositArgs -> accountLogic.getSettingsDbFirst(depositArgs.customerId) }
				.flatMap { accountSettings ->
					Observable.zip(
							Observable.just(accountSettings),
							countryLogic.getMoneyFormatForClub(accountSettings.defaultClubId),
							depositLogic.getDeposit(args.depositId, args.customerId),
							{ settings, format, deposit -> updateViewModel(settings, format, deposit) })
				}
				.handleThreads()
				.subscribe(PresenterRxObserver())
	}

	private fun putCustomerInfo() {
		if (args.customerId.isNotBlank()) {
			pinnableInfoSender.put(PinnableInfo("pinnable_account_tiny_info", args.customerId))
		}
	}

	private fun updateViewModel(accountSettings: AccountSettings, moneyFormat: MoneyFormat?, deposit: AccountDeposit): Boolean {
		(modelSubject).update {
			it.copy(customerId = args.customerId,
					clubId = accountSettings.defaultClubId,
					depositId = deposit.id,
					depositName = deposit.name,
					moneyFormat = moneyFormat)
		}
		return true
	}

	override fun setAmount(amount: Number) {
		val float = amount.toFloat()
		// Truncates rather than rounds to two decimals, for example 12.349 becomes "12.349", then
		// 12.34.
		val floatVal = BigDecimal(float.toString()).setScale(2, BigDecimal.ROUND_DOWN).toFloat()
		modelSubject.first()
				.filter { it.amount.toFloat() != amount.toFloat() }
				.doOnNext { modelSubject.onNext(it.copy(amount = floatVal)) }
				.handleThreads()
				.subscribe(PresenterRxObserver())
	}

	override fun selectPayment() {
		modelSubject.first()
				.map { PaymentFormArgsDto(it.clubId, "refill", listOf(it.depositId), it.amount, args.customerId, paymentResultKey) }
				.flatMap { argsStorage.putArgs(it) }
				.handleThreads()
				.doOnNext { paramId -> runViewAction { view?.navigateToPayment(paramId) } }
				.subscribe(PresenterRxObserver())
	}

	override fun onViewDetached() {
		super.onViewDetached()
		modelSubscription?.unsubscribe()
		modelSubscription = null
		resultStorage.unsubscribe(paymentResultKey)
	}

	override fun onViewAttached() {
		super.onViewAttached()
		// Debouncing merges a reset followed quickly by loaded data into one onDataLoaded call.
		modelSubscription = (modelSubject).debounce(50, TimeUnit.MILLISECONDS)
				.handleThreads()
				.subscribe { model -> view?.onDataLoaded(model) }
		subscribeToPaymentResult()
	}

	private fun subscribeToPaymentResult() {
		// The handler is registered on attach and removed on detach, so it exists only while a
		// view is attached.
		resultStorage.subscribe(ResultStorage.Handler(paymentResultKey, ::handlePaymentResult))
	}

	private fun handlePaymentResult(result: ResultDto<*>) {
		// Any result type other than "success" is passed to the view as a failure.
		val isSuccess = result.type == "success"
		Observable.just(isSuccess)
				.handleThreads()
				.doOnNext { runViewAction { view?.finishWithResult(isSuccess) } }
				.subscribe(SimpleRxSubscriber())
	}
}
