/*
 * Shows the details of one chosen price for a shopping item and confirms the choice. setData reads
 * the current shopping model once and loads the club's money format and the agreement link in
 * parallel. It merges them into a view model in one BehaviorSubject and puts the first error into
 * another. The view gets both only while attached, through debounced subscriptions made in
 * onViewAttached and released in onViewDetached. confirm either stores the result under paramId
 * and finishes, or stores payment form args and navigates to payment, whose result returns through
 * resultStorage under paymentResultKey.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.entity.ShoppingModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.toUiThread
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.PaymentFormArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ResultDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ShoppingResult
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuPriceDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingSkuPriceDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ShoppingSkuPriceDetailsViewModel
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class ShoppingSkuPriceDetailsPresenterImpl(
    accountLogic: AccountLogic,
    private val shoppingLogic: ShoppingLogic,
    private val countryLogic: CountryLogic,
    private val argsStorage: ArgsStorage,
    private val resultStorage: ResultStorage,
    private val pinnableInfoSender: PinnableInfoSender
) : BaseBlockingPresenter<ShoppingSkuPriceDetailsView>(accountLogic), ShoppingSkuPriceDetailsPresenter {

    /**
     * Starts with EMPTY, so a view that attaches before loading ends still receives a model, and
     * later subscribers get the latest one.
     */
    private val modelSubject = BehaviorSubject.create<ShoppingSkuPriceDetailsViewModel>(ShoppingSkuPriceDetailsViewModel.EMPTY)
    /**
     * Holds the pending error for the view; null means nothing to show.
     */
    private val errorSubject = BehaviorSubject.create<Throwable?>()

    private var modelSubscription: Subscription? = null
    private var errorSubscription: Subscription? = null

    /**
     * Key under which the final ShoppingResult is stored in resultStorage; set by setData.
     */
    private var paramId: String = ""

    override fun setData(paramId: String) {
        // State is reset only for a new id, so calling again with the same id reloads without
        // first blanking the screen or dropping a pending error.
        if (this.paramId != paramId) {
            this.paramId = paramId

            modelSubject.onNext(ShoppingSkuPriceDetailsViewModel.EMPTY)
            errorSubject.onNext(null)
        }

        // first() takes only the model present now, so later model changes don't rerun this load.
        shoppingLogic.observeModel()
            .first()
            .flatMap { model ->
                putCustomerInfo(model.args.customerId)
                // Both loaders report failure inside a Result rather than as an Rx error, so zip
                // still combines a partial outcome and updates the screen.
                Observable.zip(loadMoneyFormat(model.args.clubId), loadAgreementLink()) { moneyFormat, link ->
                    updateViewModel(model, moneyFormat, link)
                }
            }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    private fun putCustomerInfo(customerId: String) {
        if (customerId.isNotBlank()) {
            // Blank customer ids are not sent.
            pinnableInfoSender.put(PinnableInfo("pinnable_account_tiny_info", customerId))
        }
    }

    private fun loadMoneyFormat(clubId: String): Observable<Result<MoneyFormat>> {
        return countryLogic.getMoneyFormatForClub(clubId)
            .map { Result.success(it) }
            .onErrorReturn { Result.failure(it) }
    }

    private fun loadAgreementLink(): Observable<Result<String>> {
        return shoppingLogic.getSkuAgreement()
            .map {
                // The pair's second element carries the error; null there means the first element
                // is the link.
                if (it.second == null) {
                    Result.success(it.first)
                } else {
                    Result.failure(it.second!!)
                }
            }
    }

    /**
     * The returned true only gives zip a value to emit; the real output is the two subject
     * updates.
     */
    private fun updateViewModel(model: ShoppingModel, moneyFormatResult: Result<MoneyFormat>, agreementLinkResult: Result<String>): Boolean {
        modelSubject.update { prevModel ->
            prevModel.copy(
                skuId = model.sku.id,
                clubId = model.args.clubId,
                id = model.price.id,
                title = model.price.title,
                description = model.price.description,
                price = model.price.price,
                agreementUrl = agreementLinkResult.getOrNull() ?: "",
                moneyFormat = moneyFormatResult.getOrNull()
            )
        }

        // A money format error wins over an agreement error, so only one is shown; if both
        // succeed, null is pushed and clears any pending error.
        val error = moneyFormatResult.exceptionOrNull() ?: agreementLinkResult.exceptionOrNull()
        errorSubject.onNext(error)
        return true
    }

    override fun confirm() {
        shoppingLogic.observeModel()
            .first()
            .handleThreads()
            .flatMap { model ->
                if (model.args.onlySelect) {
                    selectResult(model)
                } else {
                    selectPayment(model)
                }
            }
            .handleThreads()
            .doOnNext { runViewAction(it) }
            .subscribe(PresenterRxObserver())
    }

    private fun selectResult(model: ShoppingModel): Observable<() -> Unit> {
        val result = getShoppingResult(model)
        resultStorage.putResult(paramId, ResultDto.success(result))
        // The view call is wrapped in a lambda so runViewAction runs it after handleThreads; view
        // may already be gone, hence the null-safe call.
        return Observable.just { view?.finishWithSuccess() }
    }

    private fun getShoppingResult(model: ShoppingModel): ShoppingResult {
        return ShoppingResult(model.price.id, model.price.price)
    }

    private fun selectPayment(model: ShoppingModel): Observable<() -> Unit> {
        // Payment type depends on whether an existing service is being prolonged
        val args = PaymentFormArgsDto(
            model.args.clubId,
            if (model.args.prolongServiceId.isNullOrBlank()) "shop" else "prolongate",
            listOf(model.price.id),
            model.price.price ?: 0,
            model.args.customerId,
            paymentResultKey
        )

        return argsStorage.putArgs(args)
            .map { argsId -> { view?.navigateToPayment(argsId) } }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        errorSubscription?.unsubscribe()
        errorSubscription = null
        modelSubscription?.unsubscribe()
        modelSubscription = null
        // No handler for paymentResultKey stays registered while the view is detached.
        resultStorage.unsubscribe(paymentResultKey)
    }

    override fun onViewAttached() {
        super.onViewAttached()
        modelSubscription = modelSubject
            .debounce(50, TimeUnit.MILLISECONDS)
            .toUiThread()
            .subscribe { model -> view?.onDataChanged(model) }
        errorSubscription = errorSubject
            .filter { it != null }
            .debounce(50, TimeUnit.MILLISECONDS)
            .toUiThread()
            .subscribe {
                view?.onError(it!!)
                // Clearing after display stops the BehaviorSubject from replaying the same error
                // on the next attach.
                errorSubject.onNext(null)
            }

        resultStorage.subscribe(ResultStorage.Handler(paymentResultKey, this::handleShoppingResult))
    }

    private val paymentResultKey = "shopping-sku-price-details-payment"

    private fun handleShoppingResult(resultDto: ResultDto<*>) {
        // Non-success payment results leave the screen open and store nothing.
        if (!resultDto.isSuccess()) {
            return
        }

        // The current model is re-read so the stored result matches the price as it stands now.
        shoppingLogic.observeModel()
            .first()
            .map { model -> getShoppingResult(model) }
            .handleThreads()
            .doOnNext { result ->
                resultStorage.putResult(paramId, ResultDto.success(result))
                runViewAction {
                    view?.finishWithSuccess()
                }
            }
            .subscribe(PresenterRxObserver())
    }
}
