/*
 * Runs a payment form screen: it loads stored arguments for a key, asks PaymentLogic for a payment
 * model, turns the selected variant's payments into bonus, account, card and debt fields, and
 * pushes each new view model into a BehaviorSubject that the attached view reads with a 50 ms
 * debounce. If the model has payment types but no selected variant, the presenter stores selection
 * arguments and navigates to a selection screen. That screen's result returns through the
 * ResultStorage handler registered in onViewAttached. Edits to the bonus or account amount
 * recompute the split, with card covering the rest. Submitting either opens a web flow or polls
 * the payment status, and a terminal outcome is written under args.resultKey, which is seeded with
 * cancel as soon as the arguments load.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.android.integration.PaymentManager
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.PaymentFormArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.PaymentTypeSelectingArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ResultDto
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.math.BigDecimal
import java.util.Locale
import java.util.concurrent.TimeUnit

class PaymentFormPresenterImpl(
    accountLogic: AccountLogic,
    private val paymentLogic: PaymentLogic,
    private val argsStorage: ArgsStorage,
    private val resultStorage: ResultStorage,
    private val pinnableInfoSender: PinnableInfoSender
) : BaseAppPresenter<PaymentFormView>(accountLogic), PaymentFormPresenter {
    ////////////////////////////////////////////////////////////////////////////////////
    // Constants & Fields
    ////////////////////////////////////////////////////////////////////////////////////
    companion object {
        /**
         * Statuses for which checkPaymentStatus finishes at once instead of asking the server;
         * "is_paid" leads to success and the other two lead to failure.
         */
        private val TERMINAL_PAYMENT_STATUSES = listOf("club_system_cancel", "bank_cancel", "is_paid")
    }

    /**
     * Held only while a view is attached: it is created in onViewAttached and dropped in
     * onViewDetached. Because the subject is a BehaviorSubject, the latest view model is replayed
     * to the view when it reattaches.
     */
    private var viewModelSubscription: Subscription? = null
    /**
     * Last key given to setData, empty at start; a repeated call with the same key returns early
     * and does not reload.
     */
    private var paramId: String = ""
    private var args: PaymentFormArgsDto = PaymentFormArgsDto()
    private var paymentModel: PaymentModel = PaymentModel.EMPTY
    /**
     * Single holder of form state: every setter reads value, copies it and emits the copy.
     * Starting from EMPTY means value is never null.
     */
    private val viewModelSubject: BehaviorSubject<PaymentFormViewModel> = BehaviorSubject.create(PaymentFormViewModel.EMPTY)

    /**
     * Fixed key under which the selection screen's result is expected; the same key is used for
     * the subscribe and the unsubscribe.
     */
    private val paymentTypeSelectingResultKey: String = "payment-form-select-payment-type"


    ////////////////////////////////////////////////////////////////////////////////////
    // PaymentFormPresenter (PresenterMethods)
    ////////////////////////////////////////////////////////////////////////////////////
    override fun setData(paramId: String) {
        if (this.paramId == paramId) return
        // Arguments load first and the payment model second; start, stop and failure markers go to
        // the subject around the whole chain.
        prepareParams(paramId)
            .flatMap { loadData() }

            .doOnSubscribe { viewModelSubject.update(PaymentFormPresenterImplSetDataStart) }
            .doOnUnsubscribe { viewModelSubject.update(PaymentFormPresenterImplSetDataStop) }
            .doOnError { viewModelSubject.update(PaymentFormPresenterImplSetDataFailure) }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    private fun prepareParams(paramId: String): Observable<Boolean> {
        // Stored before the arguments arrive, so the early return in setData already applies while
        // loading is in progress.
        this.paramId = paramId

        return argsStorage.getArgs(paramId, PaymentFormArgsDto())
            .doOnNext {
                args = it
                // Both side effects run for every emitted args value, before loadData reads args.
                putCustomerInfo()
                // Seeding cancel first means a caller reading resultKey sees cancel if the form is
                // left before finishing; putResultBack later overwrites it.
                prepareCancelResult()
            }
            .map { true }
    }

    private fun putCustomerInfo() {
        // Published only for a non-blank customer id.
        if (args.customerId.isNotBlank()) {
            val customerInfoParam = "pinnable_account_tiny_info"
            pinnableInfoSender.put(PinnableInfo(customerInfoParam, args.customerId))
        }
    }

    private fun prepareCancelResult() {
        if (args.resultKey.isNotBlank()) {
            resultStorage.putResult(args.resultKey, ResultDto.cancel())
        }
    }
    private fun loadData(): Observable<Boolean> {
        // Reset so updateViewModel treats the first loaded variant as new, and the view shows an
        // empty form while loading.
        paymentModel = PaymentModel.EMPTY
        viewModelSubject.onNext(PaymentFormViewModel.EMPTY)

        val paymentModelArgs = PaymentModel.Args(args.customerId, args.clubId, args.flow, args.objectIds, args.paymentAmount)

        // Each emitted model is stored first, then filtered by handleLoadedPaymentModel, then
        // rendered with a forced field rebuild.
        return paymentLogic.setData(paymentModelArgs)
            .doOnNext { paymentModel = it }
            .flatMap { handleLoadedPaymentModel(it) }
            .map { updateViewModel(it, forceFormRebuild = true) }
    }

    /**
     * Three cases: no payment types passes the model on; types without a selected variant triggers
     * navigation and emits nothing, so no form is built; otherwise the model passes on.
     */
    private fun handleLoadedPaymentModel(model: PaymentModel): Observable<PaymentModel> {
        return if (model.paymentsTypes.isEmpty()) {
            Observable.just(model)
        }
        else if (model.selectedVariant.isEmpty) {
            handleNonSelectedVariant(model)
            Observable.empty()
        }
        else {
            Observable.just(model)
        }
    }

    private fun handleNonSelectedVariant(model: PaymentModel) {
        // Uses all, not any: the deposit screen is chosen only if every payment type offers an
        // "account" payment. For example, with two types that both have one the deposit screen
        // opens; if one lacks it, the variant screen opens.
        val containsAccountType = model.paymentsTypes.values.all { it.payments.any { it.type == "account" } }
        if (containsAccountType) {
            selectDeposit()
        }
        else {
            selectVariant()
        }
    }

    private fun selectVariant() {
        // putArgs emits the storage key, which is handed to the view; the choice comes back under
        // paymentTypeSelectingResultKey.
        argsStorage.putArgs(createPaymentTypeSelectingArgs())
            .handleThreads()
            .doOnNext { key -> runViewAction { view?.navigateToSelectingPaymentVariant(key) } }
            .subscribe(PresenterRxObserver())
    }

    override fun selectDeposit() {
            argsStorage.putArgs(createPaymentTypeSelectingArgs())
            .handleThreads()
            .doOnNext { key -> runViewAction { view?.navigateToSelectingPaymentDeposit(key) } }
            .subscribe(PresenterRxObserver())
    }

    private fun createPaymentTypeSelectingArgs(): PaymentTypeSelectingArgs {
        // Reads the stored paymentModel, which loadData sets in doOnNext before this path runs.
        return PaymentTypeSelectingArgs(paymentModel.args.customerId, resultKey = paymentTypeSelectingResultKey)
    }

    /**
     * Always returns true so it can serve as a map step. Fields are rebuilt when forced, when the
     * stored variant is empty or when it differs from the new one; otherwise the current fields,
     * including user edits, are kept.
     */
    internal fun updateViewModel(paymentModel: PaymentModel, forceFormRebuild: Boolean = false): Boolean {
        // Must be computed before the paymentModel assignment below, since it compares the
        // previous model with the new one.
        val newVariant = this.paymentModel.selectedVariant.isEmpty || this.paymentModel.selectedVariant != paymentModel.selectedVariant
        val fields = if (newVariant or forceFormRebuild) createFields(paymentModel) else null

        // "empty" when the selected variant has no payments; in that case putResultBack(false)
        // writes cancel, because no throwable is passed.
        val formStatus = if (paymentModel.selectedVariant.payments.isEmpty()) "empty" else "form"
        this.paymentModel = paymentModel

        val currentViewModel = viewModelSubject.value
        // amountFull is 0 when the price equals the full price as floats: 100 and 100 give 0,
        // while 80 and 100 give 100.
        val newViewModel = currentViewModel.copy(
            flow = paymentModel.args.flow,
            clubId = paymentModel.args.clubId,
            amount = paymentModel.price,
            amountFull = if (paymentModel.price.toFloat() == paymentModel.fullPrice.toFloat()) 0 else paymentModel.fullPrice,
            moneyFormat = paymentModel.moneyFormat,
            fields = fields ?: currentViewModel.fields,
            finishStatus = formStatus
        )

        // Amounts are redistributed before emitting, so card always shows what bonus and account
        // leave over.
        viewModelSubject.onNext(newViewModel.getViewModelWithUpdatedFields())
        if (formStatus == "empty") {
            putResultBack(false)
        }
        return true
    }

    private fun createFields(model: PaymentModel): PaymentFormViewModel.Fields {
        return PaymentFormViewModel.Fields(
            bonus = createFieldBonus(model),
            account = createFieldAccount(model),
            card = createFieldCard(model),
            debt = createFieldDebt(model)
        )
    }
    private fun createFieldBonus(model: PaymentModel): PaymentFormViewModel.FieldBonus {
        // Built from the "bonus" payment of the selected variant; balance starts equal to amount.
        // The field is editable only when other payments exist and the amount is positive. A
        // default field is used when there is no bonus payment.
        return getPayment(model, "bonus")?.run {
            val isSinglePayment = model.selectedVariant.payments.size == 1

            PaymentFormViewModel.FieldBonus(
                amount = amount,
                balance = amount,
                max = this.max,
                isAllowed = true,
                isEnabled = true,
                isEditable = !isSinglePayment && amount.toFloat() > 0
            )
        } ?: PaymentFormViewModel.FieldBonus()
    }
    private fun createFieldAccount(model: PaymentModel): PaymentFormViewModel.FieldAccount {
        return getPayment(model, "account")?.run {
            val isSinglePayment = model.selectedVariant.payments.size == 1

            // Counts payment types offering an account payment; canChange is true only for two or
            // more, for example 2 gives true and 1 gives false.
            val accountsCount = model.paymentsTypes.values.count { it.payments.any { it.type == "account" } }
            val isTypeDepositExpandable = 1 < accountsCount

            // Title comes from model.deposits by depositId, or an empty string when the deposit is
            // not found.
            val depositName = model.deposits[depositId]?.name ?: ""

            PaymentFormViewModel.FieldAccount(
                depositId = depositId,
                title = depositName,
                balance = amount,
                amount = amount,
                isAllowed = true,
                isEnabled = true,
                isEditable = !isSinglePayment && amount.toFloat() > 0,
                canChange = isTypeDepositExpandable
            )
        } ?: PaymentFormViewModel.FieldAccount()
    }
    private fun createFieldCard(model: PaymentModel): PaymentFormViewModel.FieldCard {
        return getPayment(model, "card")?.run {
            // Card starts at the full price; getViewModelWithUpdatedFields then reduces it by
            // bonus and account.
            PaymentFormViewModel.FieldCard(
                amount = model.price,
                methods = methods,
                isAllowed = true,
                isEnabled = true
            )
        } ?: PaymentFormViewModel.FieldCard()
    }
    private fun createFieldDebt(model: PaymentModel): PaymentFormViewModel.FieldDebt {
        // A default FieldDebt is used when the variant has no "debt" payment; otherwise the flags
        // depend on whether debt is the only payment.
        return getPayment(model, "debt")?.run {
            val isSinglePayment = model.selectedVariant.payments.size == 1

            PaymentFormViewModel.FieldDebt(isSinglePayment, true, true, !isSinglePayment)
        } ?: PaymentFormViewModel.FieldDebt()
    }
    /**
     * The first payment of the given type wins; it is null when that type is absent.
     */
    private fun getPayment(model: PaymentModel, type: String): PaymentModel.Payment? = model.selectedVariant.payments.find { it.type == type }

    /**
     * Bonus takes its share first, account takes its share from the remainder, and card gets the
     * rest. Example: total 1000, bonus amount 300, balance 500, max 200 gives 200; the remainder
     * is 800; account amount 1000, balance 600 gives 600; card gets 200.
     */
    private fun PaymentFormViewModel.getViewModelWithUpdatedFields(): PaymentFormViewModel {
        // Calculate amounts
        val totalAmount = BigDecimal(amount.toFloat().toString())

        val bonusBalance: Number = fields.bonus.run { calculateAmount(totalAmount, amount, balance, max) }
        val bonusAmount = BigDecimal(bonusBalance.toFloat().toString())

        val amountAfterBonus = totalAmount.minus(bonusAmount)
        val calculatedAccountAmount: Number = fields.account.run { calculateAmount(amountAfterBonus, amount, balance, balance) }
        val accountAmount = BigDecimal(calculatedAccountAmount.toFloat().toString())

        val cardAmount = amountAfterBonus.minus(accountAmount)

        // Update amounts
        val updatedFields = fields.copy(
            bonus = fields.bonus.copy(amount = bonusAmount),
            account = fields.account.copy(amount = accountAmount),
            card = fields.card.copy(amount = cardAmount)
        )
        return copy(fields = updatedFields)
    }

    private fun calculateAmount(amount: Number, maxAmount: Number, maxBalance: Number, maxLimit: Number): Number {
        // A non-positive limit means there is no separate cap, so the balance is used. The result
        // is the smallest of the cap, the balance, the requested amount and the amount still
        // available.
        val maxPossible = if (maxLimit.toFloat() > 0) maxLimit.toFloat() else maxBalance.toFloat()
        return minOf(maxPossible, maxBalance.toFloat(), maxAmount.toFloat(), amount.toFloat())
    }

    // Field Bonus
    override fun setBonusAmount(amount: Number) {
        val currentViewModel = viewModelSubject.value
        // Truncated to two decimals, for example 12.349 becomes 12.34. The value becomes the
        // requested amount, so the recompute then clamps it to the balance, the max and the
        // remaining total.
        val rounded = BigDecimal(amount.toFloat().toString()).setScale(2, BigDecimal.ROUND_DOWN).toFloat()
        val newFieldBonus = currentViewModel.fields.bonus.copy(amount = rounded)
        val newViewModel = currentViewModel.copy(fields = currentViewModel.fields.copy(bonus = newFieldBonus))
        viewModelSubject.onNext(newViewModel.getViewModelWithUpdatedFields())
    }

    // Field Account
    override fun setAccountAmount(amount: Number) {
        val currentViewModel = viewModelSubject.value
        // Same truncation as for bonus; the account amount is then capped by its balance and by
        // whatever bonus leaves.
        val rounded = BigDecimal(amount.toFloat().toString()).setScale(2, BigDecimal.ROUND_DOWN).toFloat()
        val newFieldAccount = currentViewModel.fields.account.copy(amount = rounded)
        val newViewModel = currentViewModel.copy(fields = currentViewModel.fields.copy(account = newFieldAccount))
        viewModelSubject.onNext(newViewModel.getViewModelWithUpdatedFields())
    }

    override fun onGooglePayReady(ready: Boolean) {
        viewModelSubject.update(PaymentFormPresenterImplGooglePayAvailability(ready))
    }

    override fun startGooglePayment() {
        val viewModel = viewModelSubject.value

        // Returns silently unless the selected method is a GooglePay method.
        val googlePayMethod = viewModel.findSelectedMethod("googlePay") as? PaymentModel.Method.GooglePay ?: return
        // Returns silently when the card share is zero, since there is nothing to charge.
        val googlePayAmount = viewModel.cardPaymentAmountCents.takeIf { it > 0 } ?: return

        val googleGatewayMerchantName = googlePayMethod.gatewayMerchantName
        // Country comes from the device default locale; currency falls back to "RUB" when
        // moneyFormat or its code is null.
        val googleCountryCode = Locale.getDefault().country
        val googleCurrency = viewModel.moneyFormat?.currencyCode ?: "RUB"
        val googleGateway = googlePayMethod.gateway
        val googleGatewayMerchantId = googlePayMethod.gatewayMerchantId

        val googlePayProperties = PaymentManager.PaymentProperties.GooglePay(
            googleGatewayMerchantName,
            googlePayAmount,
            googleCurrency,
            googleCountryCode,
            googleGateway,
            googleGatewayMerchantId
        )

        view?.startGooglePayFlow(googlePayProperties)
    }

    // Field Debt
    override fun toggleDebtActivated() {
        val viewModel = viewModelSubject.value
        val fields = viewModel.fields

        // Turning debt on disables the bonus, account and card fields, and turning it off
        // re-enables them; the amounts are left as they are.
        val newDebtIsOn = !fields.debt.isOn
        val newFields = fields.copy(
            bonus = fields.bonus.copy(isEnabled = !newDebtIsOn),
            account = fields.account.copy(isEnabled = !newDebtIsOn),
            card = fields.card.copy(isEnabled = !newDebtIsOn),
            debt = fields.debt.copy(isOn = newDebtIsOn)
        )

        viewModelSubject.onNext(viewModel.copy(fields = newFields))
    }

    override fun payment(methodType: String, methodPaymentMethod: String?) {
        // The returned model is applied through PaymentModelUpdate before the thread switch, and
        // the view reacts after it.
        paymentLogic.payment(getModelWithPayments(methodType, methodPaymentMethod))
            .doOnNext (PaymentFormPresenterImplPaymentModelUpdate(this)::invoke)
            .doOnSubscribe { viewModelSubject.update(PaymentFormPresenterImplPaymentStart) }
            .doOnError { viewModelSubject.update(PaymentFormPresenterImplPaymentStop) }
            .handleThreads()
            .doOnNext {
                // A blank URL means no external step is needed, so the status is checked at once;
                // otherwise the web flow opens with the secure parameters.
                if (it.paymentUrl.isBlank()) {
                    checkPaymentStatus()
                }
                else {
                    runViewAction { view?.startWebPayFlow(it.paymentUrl, it.secureParameters?.toStringParam()) }
                }
            }
            .subscribe(PresenterRxObserver())
    }

    // Applies the model returned by a payment request to the view model
    internal fun paymentUpdateViewModel(model: PaymentModel) {
        updateViewModel(model)
    }

    private fun getModelWithPayments(methodType: String, methodPaymentMethod: String?): PaymentModel {
        val viewModel = viewModelSubject.value
        val fields = viewModel.fields
        val isSingleDebtPayment = fields.debt.isOn

        // With debt on, the whole amount goes to debt and the other three get 0; with debt off,
        // debt gets 0.
        val allPayments = mapOf(
            "bonus" to if (isSingleDebtPayment) 0 else fields.bonus.amount,
            "account" to if (isSingleDebtPayment) 0 else fields.account.amount,
            "card" to if (isSingleDebtPayment) 0 else fields.card.amount,
            "debt" to if (isSingleDebtPayment) viewModel.amount else 0
        )

        val currentVariant = paymentModel.selectedVariant
        val updatedVariant = currentVariant.copy(
            payments = currentVariant.payments
                .map { payment -> payment.copy(amount = allPayments[payment.type] ?: 0) }
                .filter { it.amount.toFloat() > 0 }
        )

        return paymentModel.copy(
            selectedVariant = updatedVariant,
            token = methodPaymentMethod,
            selectedMethod = methodType
        )
    }

    override fun onPaymentCompleted() {
        super.onPaymentCompleted()
        // Set to a non-terminal status so that checkPaymentStatus asks the server.
        paymentModel = paymentModel.copy(transactionStatus = "send_to_club_system")
        checkPaymentStatus()
    }
    private fun checkPaymentStatus() {
        if (TERMINAL_PAYMENT_STATUSES.contains(paymentModel.transactionStatus)) {
            handleFinalPaymentState()
        }
        else {
            updatePaymentStatusAndHandle()
        }
    }

    private fun handleFinalPaymentState() {
        val currentModel = paymentModel
        // Flow and objectIds are cleared once the payment reaches a terminal state.
        val updatedArgs = currentModel.args.copy(flow = "", objectIds = emptyList())

        paymentModel = currentModel.copy(args = updatedArgs)

        // Only "is_paid" counts as success; the other terminal statuses finish with failure.
        val paymentResultHandling = if (paymentModel.transactionStatus == "is_paid") "finish_with_success" else "finish_with_failure"
        viewModelSubject.update(PaymentFormPresenterImplFinishWithStatus(paymentResultHandling))
        putResultBack(paymentResultHandling == "finish_with_success")
    }

    private fun putResultBack(success: Boolean, throwable: Throwable? = null) {
        // Nothing is written when the caller gave no result key.
        if (args.resultKey.isBlank()) return

        // Success takes precedence over an error; a failure without a throwable is reported as
        // cancel.
        val result = when {
            success -> ResultDto.success("success")
            throwable != null -> ResultDto.error(throwable)
            else -> ResultDto.cancel()
        }

        resultStorage.putResult(args.resultKey, result)
    }

    private fun updatePaymentStatusAndHandle() {
        // A status the server returns is stored; a PaymentFailException also stores its status,
        // but as an error.
        paymentLogic.getPaymentStatus( paymentModel.transactionId)
            .doOnNext { paymentModel = paymentModel.copy(transactionStatus = it) }
            .doOnError {
                if (it is PaymentLogic.PaymentFailException) {
                    paymentModel = paymentModel.copy(transactionStatus = it.paymentStatus)
                }
            }
            .doOnSubscribe { viewModelSubject.update(PaymentFormPresenterImplStatusUpdateStart) }
            .doOnUnsubscribe { viewModelSubject.update(PaymentFormPresenterImplStatusUpdateStop) }
            .handleThreads()
            .subscribe(object : PresenterRxObserver<String>() {
                // Any emitted status is treated as success; failures are expected to arrive as
                // errors.
                override fun onNext(status: String) {
                    super.onNext(status)
                    viewModelSubject.update(PaymentFormPresenterImplFinishWithSuccess)
                    putResultBack(true)
                }

                override fun onError(error: Throwable) {
                    // Only the two PaymentLogic exceptions are handled here; any other error goes
                    // to the default observer handling.
                    if (!handlePaymentError(error)) {
                        super.onError(error)
                    }
                }
            })
    }

    /**
     * Returns true when the error maps to a failure or timeout marker and a result carrying the
     * error has been written.
     */
    private fun handlePaymentError(error: Throwable): Boolean {
        when (error) {
            is PaymentLogic.PaymentFailException -> viewModelSubject.update(PaymentFormPresenterImplFinishWithFailure)
            is PaymentLogic.PaymentCheckRetryException -> viewModelSubject.update(PaymentFormPresenterImplFinishWithTimeout)
            else -> return false
        }

        putResultBack(false, error)
        return true
    }

    override fun onPaymentCanceled() {
        super.onPaymentCanceled()
        // Clear transaction data
        paymentModel = paymentModel.copy(
            transactionId = "",
            paymentUrl = "",
            transactionStatus = "",
            token = null,
            selectedMethod = null,
            hookId = "",
            hookStatus = ""
        )

        viewModelSubject.update(PaymentFormPresenterImplCanceledPaymentStop)
        updateViewModel(paymentModel)
    }

    override fun onViewDetached() {
        super.onViewDetached()

        // Pairs with onViewAttached, so each attach creates exactly one view model subscription.
        viewModelSubscription?.unsubscribe()
        viewModelSubscription = null

        resultStorage.unsubscribe(paymentTypeSelectingResultKey)
    }
    ////////////////////////////////////////////////////////////////////////////////////
    // PaymentForm (ViewMethods)
    ////////////////////////////////////////////////////////////////////////////////////
    override fun onViewAttached() {
        super.onViewAttached()

        // Subscribe on Model
        viewModelSubscription = viewModelSubject
            .debounce(50, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe { viewModel -> view?.onDataChanged(viewModel) }

        // Subscribe on Results
        resultStorage.subscribe(ResultStorage.Handler(paymentTypeSelectingResultKey, PaymentFormPresenterImplPaymentTypeResultHandler(this)))
    }

    ////////////////////////////////////////////////////////////////////////////////////
    // Results
    ////////////////////////////////////////////////////////////////////////////////////
    internal fun handlePaymentTypeSelectingResult(resultDto: ResultDto<*>) {
        if (resultDto.isSuccess()) {
            // On success, first takes only the model current at that moment and applies it,
            // without waiting for later updates.
            paymentLogic.observeModel()
                .first()
                .map(PaymentFormPresenterImplSelectedPaymentModelUpdate(this)::invoke)
                .handleThreads()
                .subscribe(PresenterRxObserver())
        }
        else {
            // Writes cancel and closes the view with false; just(true) only carries the action
            // through handleThreads.
            Observable.just(true)
                .handleThreads()
                .doOnNext {
                    putResultBack(false)
                    runViewAction { view?.finishWithResult(false) }
                }
                .subscribe(PresenterRxObserver())
        }
    }

    // Applies the model chosen on the payment type selecting screen to the view model
    internal fun handlePaymentTypeSelectingResultUpdateViewModel(model: PaymentModel): Boolean {
        // No forced rebuild: fields change only if the chosen variant differs from the stored one
        // or the stored one is empty.
        return updateViewModel(model)
    }
}
