/*
 * Runs a shop item details screen. setData takes one snapshot of the shopping model, loads the
 * club's money format and the agreement link in parallel, and pushes the combined view model and
 * the first load error into two BehaviorSubjects. Attaching a view subscribes it to those subjects
 * with a 50 ms debounce and registers result handlers under two fixed keys; detaching removes
 * both. selectSku either stores the chosen item as the result under paramId and finishes, or
 * stores payment form args and navigates to payment. A successful result from the price list or
 * payment screen is stored under paramId and closes the screen.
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
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingSkuDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SkuDetailsViewModel
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class ShoppingSkuDetailsPresenterImpl(accountLogic: AccountLogic,
                                      private val shoppingLogic: ShoppingLogic,
                                      private val countryLogic: CountryLogic,
                                      private val argsStorage: ArgsStorage,
                                      private val resultStorage: ResultStorage,
                                      private val pinnableInfoSender: PinnableInfoSender)
    : BaseBlockingPresenter<ShoppingSkuDetailsView>(accountLogic), ShoppingSkuDetailsPresenter {
    /**
     * Key under which this screen's own result is stored for its caller; a change of value resets
     * both subjects in setData.
     */
    private var paramId = ""

    /**
     * Keeps the latest model, so a view that attaches later gets it at once; it starts as EMPTY.
     */
    private val modelSubject = BehaviorSubject.create<SkuDetailsViewModel>(SkuDetailsViewModel.EMPTY)
    /**
     * Null means no pending error; the view subscription filters nulls out.
     */
    private val errorSubject = BehaviorSubject.create<Throwable?>()

    /**
     * Set in onViewAttached and cleared in onViewDetached, so a detached view receives no updates.
     */
    private var modelSubscription: Subscription? = null
    private var errorSubscription: Subscription? = null

    /**
     * Keys for results handed back by other screens; paymentResultKey is also passed inside the
     * payment form args.
     */
    private val skuPriceListResultKey = "shopping-sku-details-price-list"
    private val paymentResultKey = "shopping-sku-details-payment"

    /**
     * Only a new id clears the old model and error; a repeat call with the same id reloads but
     * keeps the current data visible until the new data arrives.
     */
    override fun setData(paramId: String) {
        if (this.paramId != paramId) {
            this.paramId = paramId
            modelSubject.onNext(SkuDetailsViewModel.EMPTY)
            errorSubject.onNext(null)
        }

        // first() limits the load to one model snapshot; zip emits only after both loads have
        // emitted.
        shoppingLogic.observeModel()
                .first()
                .flatMap { model ->
                    Observable.zip(loadMoneyFormat(model.args.clubId), loadAgreementLink()) { moneyFormatResult, agreementResult ->
                        putCustomerInfo(model.args.customerId)
                        return@zip updateViewModel(model, moneyFormatResult, agreementResult)
                    }
                }
                .doOnSubscribe { modelSubject.update(ShoppingSkuDetailsPresenterImplSetDataStart) }
                .doOnUnsubscribe { modelSubject.update(ShoppingSkuDetailsPresenterImplSetDataStop) }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    /**
     * Stream errors become Result.failure, so one failed load does not cancel the zip.
     */
    private fun loadMoneyFormat(clubId: String): Observable<Result<MoneyFormat?>> {
        return countryLogic.getMoneyFormatForClub(clubId)
                .map { moneyFormat -> Result.success(moneyFormat) }
                .onErrorReturn { error -> Result.failure(error) }
    }

    /**
     * getSkuAgreement emits a pair of link and error; a non-null error gives a failure even if a
     * link is present, while an error raised by the stream itself is not caught here.
     */
    private fun loadAgreementLink(): Observable<Result<String>> {
        return shoppingLogic.getSkuAgreement()
                .map {
                    val error = it.second
                    if (error == null) Result.success(it.first)
                    else Result.failure(error)
                }
    }

    private fun putCustomerInfo(customerId: String) {
        // Blank customer ids are skipped.
        if (customerId.isNotBlank()) pinnableInfoSender.put(PinnableInfo("pinnable_account_tiny_info", customerId))
    }

    /**
     * A failed value reaches the view model as null. The error subject gets the money format error
     * first, else the agreement error, else null, which clears it; the returned true only gives
     * zip a value to emit.
     */
    private fun updateViewModel(model: ShoppingModel, moneyFormat: Result<MoneyFormat?>, agreement: Result<String>): Boolean {
        modelSubject.update(ShoppingSkuDetailsPresenterImplSkuUpdate(model, moneyFormat.getOrNull(), agreement.getOrNull()))
        errorSubject.onNext(moneyFormat.exceptionOrNull() ?: agreement.exceptionOrNull())

        return true
    }

    override fun selectPriceTypes() {
        view?.navigateToSkuPriceTypes(skuPriceListResultKey)
    }

    override fun selectSku() {
        // onlySelect decides between returning the item directly and starting a payment.
        shoppingLogic.observeModel()
                .first() // получаем выбранный sku
                .handleThreads()
                .flatMap { model ->
                    return@flatMap if (model.args.onlySelect) selectResult(model) else selectPayment(model)
                }
                .handleThreads()
                .doOnNext { runViewAction { it() } }
                .subscribe(PresenterRxObserver())
    }

    /**
     * The result is stored before the close action is returned; selectSku runs that action through
     * runViewAction.
     */
    private fun selectResult(model: ShoppingModel): Observable<() -> Unit> {
        val shoppingResult = model.getShoppingResult()
        resultStorage.putResult(paramId, ResultDto.success(shoppingResult))

        return Observable.just { view?.finishWithSuccess() }
    }

    private fun ShoppingModel.getShoppingResult(): ShoppingResult {
        return ShoppingResult(sku.id, sku.price)
    }


    @Suppress("MoveLambdaOutsideParentheses")
    private fun selectPayment(model: ShoppingModel): Observable<() -> Unit> {
        // The operation is "shop" unless prolongServiceId is non-blank, and a null price becomes
        // 0; the value emitted by putArgs is passed to navigateToPayment.
        return argsStorage.putArgs(PaymentFormArgsDto(model.args.clubId,
                if (model.args.prolongServiceId.isNullOrBlank()) "shop" else "prolongate",
                listOf(model.sku.id),
                model.sku.price ?: 0,
                model.args.customerId,
                paymentResultKey)
        )
                .map {
                    { view?.navigateToPayment(it) }
                }
    }

    /**
     * Clearing the error stops a pending error from being shown on the next attach; the model is
     * kept for redisplay.
     */
    override fun onViewDetached() {
        super.onViewDetached()

        errorSubject.onNext(null)

        modelSubscription?.unsubscribe()
        modelSubscription = null

        errorSubscription?.unsubscribe()
        errorSubscription = null

        resultStorage.unsubscribe(skuPriceListResultKey)
        resultStorage.unsubscribe(paymentResultKey)
    }

    override fun onViewAttached() {
        super.onViewAttached()
        initSubjectSubscribes()
        initResultSubscribes()
    }

    private fun initSubjectSubscribes() {
        // The 50 ms debounce merges quick bursts, such as start, update and stop, into the last
        // value.
        modelSubscription = modelSubject.debounce(50, TimeUnit.MILLISECONDS)
                .toUiThread()
                .subscribe {model ->
                    view?.dataChanged(model)
                }

        errorSubscription = errorSubject.filter { it != null }
                .debounce(50, TimeUnit.MILLISECONDS)
                .toUiThread()
                .subscribe {
                    it?.let { throwable -> view?.onError(throwable) }
                    // Resetting to null after showing stops the BehaviorSubject from replaying the
                    // same error to a reattached view.
                    errorSubject.onNext(null)
                }
    }

    private fun initResultSubscribes() {
        resultStorage.subscribe(ResultStorage.Handler(skuPriceListResultKey, ::handlePriceListResult))
        resultStorage.subscribe(ResultStorage.Handler(paymentResultKey, ::handlePaymentResult))
    }

    @Suppress("UNCHECKED_CAST")
    internal fun handlePriceListResult(returnDto: ResultDto<*>) {
        // Unsuccessful results are ignored and the screen stays open.
        if (!returnDto.isSuccess()) return

        // The price list result is passed on unchanged under this screen's key.
        resultStorage.putResult(paramId, returnDto)

        Observable.just(true).handleThreads().doOnNext { runViewAction { view?.finishWithSuccess() } }.subscribe(PresenterRxObserver())
    }

    @Suppress("UNCHECKED_CAST")
    internal fun handlePaymentResult(returnDto: ResultDto<*>) {
        if (!returnDto.isSuccess()) return

        // The payment result's content is not passed on; the current item's id and price from the
        // model are stored instead.
        shoppingLogic.observeModel()
                .first()
                .map { it.getShoppingResult() }
                .handleThreads()
                .doOnNext {
                    resultStorage.putResult(paramId, ResultDto.success(it))
                    runViewAction { view?.finishWithSuccess() }
                }
                .subscribe(PresenterRxObserver())
    }


}
