/*
 * Lets the user pick a payment type for a payment form. setData loads the screen's arguments by
 * paramId, records a cancel result for the caller, pins the customer, then builds grouped variants
 * from the first PaymentModel emitted. The view model lives in a BehaviorSubject that the attached
 * view receives debounced. Picking a variant either confirms it through paymentLogic or, for a
 * deposit type with several choices, opens a nested deposit screen whose result arrives through
 * resultStorage under a fixed key. Success writes "success" to the caller's result key and closes
 * the view.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.PaymentTypeSelectingArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ResultDto
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormSelectingVariantPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormSelectingVariantView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormSelectingVariantViewModel
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class PaymentFormSelectingVariantPresenterImpl(
        accountLogic: AccountLogic,
        private val paymentLogic: PaymentLogic,
        private val argsStorage: ArgsStorage,
        private val resultStorage: ResultStorage,
        private val pinnableInfoSender: PinnableInfoSender

) : BaseAppPresenter<PaymentFormSelectingVariantView>(accountLogic), PaymentFormSelectingVariantPresenter {

    /**
     * Set only while a view is attached: created in onViewAttached and unsubscribed in
     * onViewDetached.
     */
    private var viewModelSubscription: Subscription? = null

    private var paramId: String = ""
    private var args: PaymentTypeSelectingArgs = PaymentTypeSelectingArgs()
    private var selectedVariantId: String = ""

    /**
     * Seeded with a default view model, so update and value always have a current state to work
     * from.
     */
    private val viewModelSubject: BehaviorSubject<PaymentFormSelectingVariantViewModel> =
            BehaviorSubject.create(PaymentFormSelectingVariantViewModel())

    /**
     * Fixed key under which the nested deposit screen reports back, handled by
     * handleSelectionDeposit.
     */
    private val selectDepositResultKey = "payment-form-selecting-variant-selecting-deposit"
    private val depositAvailableTypes = listOf("account")

    /**
     * Rank used to order variants; a type not listed gets Int.MAX_VALUE and sorts last.
     */
    private val typesSortOrderMap = mapOf(
            "bonus" to 1,
            "account" to 2,
            "card" to 3,
            "debt" to 4
    )

    override fun setData(paramId: String) {
        // A repeat call with the same id does nothing, and because paramId starts empty,
        // setData("") never loads.
        if (this.paramId == paramId) return
        this.paramId = paramId
        args = PaymentTypeSelectingArgs()
        argsStorage.getArgs(paramId, PaymentTypeSelectingArgs())
                .doOnNext {
                    this.args = it
                    // Cancel is stored up front, so the caller sees cancel if the user leaves
                    // without choosing; finishWithSuccess overwrites it on success.
                    if (!this.args.resultKey.isBlank()) {
                        resultStorage.putResult(this.args.resultKey, ResultDto.cancel())
                    }
                }
                .doOnNext { putCustomerInfo() }
                .flatMap { loadData() }
                .doOnSubscribe { viewModelSubject.update { it.copy(isLoading = true) } }
                .doOnUnsubscribe { viewModelSubject.update { it.copy(isLoading = false) } }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun putCustomerInfo() {
        if (args.customerId.isNotBlank()) {
            pinnableInfoSender.put(PinnableInfo("pinnable_account_tiny_info", args.customerId))
        }
    }

    private fun loadData(): Observable<Boolean> {
        return paymentLogic.observeModel()
                .first()
                .map { updateViewModel(it) }
    }

    private fun updateViewModel(model: PaymentModel): Boolean {
        viewModelSubject.update {
            it.copy(
                    selectedVariantId = args.selectedItemId,
                    variants = createVariants(model),
                    moneyFormat = model.moneyFormat
            )
        }
        // The Boolean only signals completion to the observer; the real output is the view model
        // update.
        return true
    }

    private fun createVariants(model: PaymentModel): List<PaymentFormSelectingVariantViewModel.Variant> {
        // Variants with no payments are dropped here, so first() below cannot fail.
        val validTypeVariants = model.paymentsTypes.values
                .asSequence()
                .filter { it.payments.isNotEmpty() }
        val typeMap = mutableMapOf<String, MutableList<PaymentModel.Variant>>()
        // Groups variants by the type of their first payment, e.g. first types card, account,
        // account give {card: [v1], account: [v2, v3]}.
        validTypeVariants.forEach { typeVariant ->
            val type = typeVariant.payments.first().type
            typeMap.getOrPut(type) { mutableListOf() }.add(typeVariant)
        }
        // One view variant per type, ordered by typesSortOrderMap, so account (2) comes before
        // card (3).
        return typeMap.entries
                .map { createVariant(it.key, it.value, model.args.amount) }
                .sortedBy { getSortOrder(it) }
                .toList()
    }

    private fun createVariant(type: String, payments: List<PaymentModel.Variant>, amount: Number): PaymentFormSelectingVariantViewModel.Variant {
        val availableVariants = getAvailableVariants(type, payments, amount)
        val allPayments = availableVariants
                .mapNotNull { it.payments.firstOrNull() }
                .toList()
        val hasMany = availableVariants.size > 1
        // Both branches yield the first available variant's id, or "" when the filter left none.
        val id = if (hasMany) availableVariants.firstOrNull()?.id ?: "" else availableVariants.firstOrNull()?.id ?: ""
        return PaymentFormSelectingVariantViewModel.Variant(
                id = id,
                type = type,
                hasMany = hasMany,
                balance = if (hasMany) 0 else allPayments.firstOrNull()?.amount ?: 0,
                enabled = availableVariants.isNotEmpty()
        )
    }

    // For deposit types, a single-payment variant is available only if its balance covers the amount
    private fun getAvailableVariants(type: String, variants: List<PaymentModel.Variant>, amount: Number): List<PaymentModel.Variant> =
            if (depositAvailableTypes.contains(type)) {
                // Example with amount 500: a lone account payment of 300 is dropped, one of 600 is
                // kept, and a variant with several payments is always kept.
                variants.filter { variant ->
                    if (variant.payments.size <= 1) {
                        variant.payments.any { it.type == type && it.amount.toDouble() >= amount.toDouble() }
                    } else true
                }
            } else {
                variants
            }

    private fun getSortOrder(variant: PaymentFormSelectingVariantViewModel.Variant) =
            typesSortOrderMap[variant.type] ?: Int.MAX_VALUE

    override fun selectVariant(variantId: String) {
        selectedVariantId = variantId
        // Unknown ids are ignored silently, as are disabled variants on the next line.
        val selectedVariant = viewModelSubject.value.variants.firstOrNull { it.id == variantId } ?: return
        if (selectedVariant.enabled.not()) return
        // Only a deposit type with several choices needs the nested screen; anything else is
        // confirmed right away.
        if (selectedVariant.hasMany && depositAvailableTypes.contains(selectedVariant.type)) {
            selectDeposit()
        } else {
            confirmSelectedVariant(variantId)
        }
    }

    private fun selectDeposit() {
        // The nested screen gets the same customer and the fixed result key, so its outcome
        // reaches handleSelectionDeposit.
        val paramId = PaymentTypeSelectingArgs(
                args.customerId,
                resultKey = selectDepositResultKey
        )
        // The value putArgs emits is passed on as the navigation argument.
        argsStorage.putArgs(paramId)
                .handleThreads()
                .doOnNext { runViewAction { view?.navigateToSelectingDeposit(it) } }
                .subscribe(PresenterRxObserver())
    }

    private fun confirmSelectedVariant(variantId: String) {
        paymentLogic
                .selectVariant(variantId)
                .doOnNext { finishWithSuccess() }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    fun finishWithSuccess() {
        if (args.resultKey.isNotBlank()) {
            resultStorage.putResult(args.resultKey, ResultDto.success("success"))
        }
        // Wrapping in Observable.just routes the view call through handleThreads.
        Observable.just(true)
                .handleThreads()
                .doOnNext { runViewAction { view?.finishWithResult(true) } }
                .subscribe(PresenterRxObserver())
    }

    override fun onViewDetached() {
        super.onViewDetached()
        viewModelSubscription?.unsubscribe()
        viewModelSubscription = null
        // Stops deposit results while detached; the handler is registered again on the next
        // attach.
        resultStorage.unsubscribe(selectDepositResultKey)
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Debouncing by 50 ms merges bursts of updates, such as loading and data changes, into one
        // render.
        viewModelSubscription = viewModelSubject.debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { view?.onDataChanged(it) }
        resultStorage.subscribe(ResultStorage.Handler(selectDepositResultKey, this::handleSelectionDeposit))
    }

    internal fun handleSelectionDeposit(result: ResultDto<*>) {
        // Failures and cancels from the deposit screen are ignored, leaving this screen open for
        // another choice.
        if (result.isSuccess()) {
            finishWithSuccess()
        }
    }

}
