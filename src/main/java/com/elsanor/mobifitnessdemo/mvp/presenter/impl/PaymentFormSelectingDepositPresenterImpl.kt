/*
 * Shows the deposits a payment can be charged to, grouped by customer, and records the one the
 * user picks. setData loads stored arguments for a paramId and pins the customer's info. It then
 * combines the payment model, account settings and a club money format into one view-model update
 * on a BehaviorSubject. The view receives that subject's states only between onViewAttached and
 * onViewDetached. selectDeposit finds the payment variant that uses the chosen deposit, selects
 * it, optionally stores a success result and finishes the view.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.PaymentTypeSelectingArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ResultDto
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormSelectingDepositPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormSelectingDepositView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormSelectingDepositViewModel
import java.util.Locale
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.functions.Func3
import rx.subjects.BehaviorSubject

class PaymentFormSelectingDepositPresenterImpl(
    accountLogic: AccountLogic,
    private val paymentLogic: PaymentLogic,
    private val countryLogic: CountryLogic,
    private val argsStorage: ArgsStorage,
    private val resultStorage: ResultStorage,
    private val pinnableInfoSender: PinnableInfoSender
) : BaseAppPresenter<PaymentFormSelectingDepositView>(accountLogic), PaymentFormSelectingDepositPresenter {

    private var viewModelSubscription: Subscription? = null
    private var paramId = ""
    private var args = PaymentTypeSelectingArgs()
    /**
     * Holds the latest view model, so a view that attaches after loading still gets the current
     * state at once.
     */
    private val viewModelSubject = BehaviorSubject.create(PaymentFormSelectingDepositViewModel())

    override fun setData(paramId: String) {
        // A repeated call with the same id is ignored, so the data is not reloaded for it.
        if (this.paramId == paramId) return
        this.paramId = paramId
        // Resets args so that values from a previous id are not read while the new ones load.
        args = PaymentTypeSelectingArgs()
        // args must be assigned before loadData runs, because loadData reads args.customerId;
        // isLoading is set on subscribe and cleared on unsubscribe.
        argsStorage.getArgs(paramId, PaymentTypeSelectingArgs())
            .doOnNext { args = it }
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
        // zip takes one item from each source and emits only when all three have emitted. The
        // third source reads the customer's settings to get the money format of their default
        // club.
        return Observable.zip(
            paymentLogic.observeModel().first(),
            accountLogic.getSettingsDbFirst(),
            accountLogic.getSettingsDbFirst(args.customerId)
                .flatMap { countryLogic.getMoneyFormatForClub(it.defaultClubId) },
            Func3 { paymentModel, settings, format ->
                updateViewModel(paymentModel, settings, format)
            }
        )
    }

    private fun updateViewModel(
        model: PaymentModel,
        settings: AccountSettings,
        format: MoneyFormat
    ): Boolean {
        viewModelSubject.update {
            it.copy(
                selectedDepositId = args.selectedItemId,
                groups = createCustomerDeposits(model, settings),
                moneyFormat = format
            )
        }
        return true
    }

    private fun createCustomerDeposits(
        model: PaymentModel,
        settings: AccountSettings
    ): List<PaymentFormSelectingDepositViewModel.CustomerDeposits> {
        // Keys are deposit ids that some payment variant can charge; the value says whether that
        // variant also has other payments.
        val availableDeposits = getAvailableDepositIdsMap(model)
        // Groups by deposit.customerName. A blank key marks the user's own deposits, titled with
        // settings.userName. Other keys are looked up in settings.relatives, giving an empty title
        // if absent. The own group sorts first, the rest by lowercased title.
        return model.deposits.values.filter { availableDeposits.containsKey(it.id) }
            .groupBy { it.customerName }
            .entries
            .map { (customerId, deposits) ->
                val isSelf = customerId.isBlank()
                val title = if (isSelf) {
                    settings.userName
                } else {
                    settings.relatives[customerId]?.fullName.orEmpty()
                }
                PaymentFormSelectingDepositViewModel.CustomerDeposits(
                    customerId,
                    title,
                    isSelf,
                    createDeposits(model.args.amount, deposits, availableDeposits)
                )
            }
            .sortedWith(compareBy({ if (it.isSelf) 0 else 1 }, { it.title.lowercase(Locale.getDefault()) }))
    }

    /**
     * Variants without an "account" payment yield a blank id and are dropped; if two variants use
     * the same deposit, toMap keeps the later one.
     */
    private fun getAvailableDepositIdsMap(model: PaymentModel): Map<String, Boolean> {
        return model.paymentsTypes.values
            .map { variant ->
                val payments = variant.payments
                (payments.find { it.type == "account" }?.depositId.orEmpty()) to
                        (payments.size > 1)
            }
            .filter { it.first.isNotBlank() }
            .toMap()
    }

    private fun createDeposits(
        orderAmount: Number,
        deposits: List<AccountDeposit>,
        availableDepositIdsMap: Map<String, Boolean>
    ): List<PaymentFormSelectingDepositViewModel.Deposit> {
        return deposits.map { deposit ->
            val balance: Number = deposit.balance.toDoubleOrNull() ?: 0
            val hasOtherSource = availableDepositIdsMap[deposit.id] ?: false
            // For example, an order of 500 against a balance of "300.5" is not enough, unless the
            // deposit's variant also has another payment source.
            val enough = hasOtherSource || (balance.toDouble() >= orderAmount.toDouble())
            PaymentFormSelectingDepositViewModel.Deposit(deposit.id, deposit.name, balance, enough)
        }
    }

    override fun selectDeposit(depositId: String) {

        // first() makes this a one-shot read of the current payment model.
        paymentLogic.observeModel().first()
            .map { model ->
                val variant = model.paymentsTypes.values.find { variant ->
                    variant.payments.any { it.depositId == depositId }
                }
                // The EMPTY variant is removed by the blank-id filter below, so no variant is
                // selected for an unknown deposit.
                variant ?: PaymentModel.Variant.EMPTY
            }
            .filter { it.id.isNotBlank() }
            .flatMap {
                return@flatMap paymentLogic.selectVariant(it.id)
            }
            .doOnNext {
                // A result is stored only when the caller supplied a result key.
                if (args.resultKey.isNotBlank()) {
                    resultStorage.putResult(args.resultKey, ResultDto.success("success"))
                }
            }
            .handleThreads()
            .doOnCompleted {
                runViewAction {
                    view?.finishWithResult(true)
                }
            }
            .subscribe(PresenterRxObserver())
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // The 50 ms debounce merges quick successive states, such as the loading flag and the
        // loaded data, into one view update.
        val observable = viewModelSubject.debounce(50, TimeUnit.MILLISECONDS)
        viewModelSubscription = observable.handleThreads().subscribe { viewModel ->
            view?.onDataChanged(viewModel)
        }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Stops view updates after detach; the subject keeps its state for the next attach.
        viewModelSubscription?.unsubscribe()
        viewModelSubscription = null
    }
}
