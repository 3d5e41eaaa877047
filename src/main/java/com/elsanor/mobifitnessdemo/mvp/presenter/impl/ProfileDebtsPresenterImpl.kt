/*
 * Shows a customer's debts grouped by deposit and entity. It lets the user select debts from one
 * group at a time and passes the selection on to a payment screen, or passes a deposit to a
 * replenishment screen. setData first resolves the customer, account settings and club time zone,
 * then zips the debt info with a money format to build the view model pushed into modelSubject.
 * Selection lives in selectedDebtIds and selectedGroup, and isDebtEnabled turns that state into
 * each debt's enabled and selected flags. The view gets model updates only between onViewAttached
 * and onViewDetached, and payment results come back through resultStorage under paymentResultKey.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.SimpleRxSubscriber
import com.elsanor.mobifitnessdemo.database.DebtDetailsItem
import com.elsanor.mobifitnessdemo.database.DebtInfo
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.dto.HookDto
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.DepositReplenishmentArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.PaymentFormArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ResultDto
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileDebtsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileDebtsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileDebtsViewModel
import com.elsanor.mobifitnessdemo.utils.isZero
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank
import com.elsanor.mobifitnessdemo.utils.toTimeZone

import org.joda.time.DateTimeZone

import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

class ProfileDebtsPresenterImpl(
    accountLogic: AccountLogic,
    private val debtLogic: DebtLogic,
    private val countryLogic: CountryLogic,
    private val clubLogic: ClubLogic,
    private val franchisePrefs: FranchisePrefs,
    private val argsStorage: ArgsStorage,
    private val resultStorage: ResultStorage,
    private val pinnableInfoSender: PinnableInfoSender,
) : BaseBlockingPresenter<ProfileDebtsView>(accountLogic),
    ProfileDebtsPresenter {

    /**
     * Holds the latest model, so first() in toggleDebt and selectPaymentDebts, and a newly
     * attached view, always see the current state.
     */
    private val modelSubject = BehaviorSubject.create(ProfileDebtsViewModel.EMPTY)

    private var timeZone: DateTimeZone? = null

    private var paramId = ""

    private var customerId = ""

    private var account = AccountSettings.newInstance()

    private var isPaymentsEnabled = false

    /**
     * Group id of the selected debts in the form "depositId-entityId", or blank when nothing is
     * selected; updateSelectedDebts clears it whenever selectedDebtIds becomes empty.
     */
    private var selectedGroup: String = ""

    private val selectedDebtIds = mutableSetOf<String>()

    private val paymentResultKey = "profile-debts-payment"

    private var modelSubscription: Subscription? = null

    override fun setData(paramId: String) {
        // The selection and model are reset only when a different paramId arrives; calling again
        // with the same paramId reloads the data but keeps the current selection.
        if ((this.paramId == paramId).not()) {
            selectedGroup = ""
            selectedDebtIds.clear()
            isPaymentsEnabled = false
            account = AccountSettings.newInstance()
            modelSubject.onNext(ProfileDebtsViewModel.EMPTY)
        }
        this.paramId = paramId
        // prepareData must complete first because loadData reads customerId and account, which
        // prepareData sets as side effects.
        prepareData()
            .flatMap { loadData() }
            .handleThreads()
            .doOnSubscribe { modelSubject.update(ProfileDebtsPresenterImplPaymentSupported) }
            .doOnUnsubscribe { modelSubject.update(ProfileDebtsPresenterImplPaymentUnsupported) }
            .subscribe(PresenterRxObserver())
    }

    private fun prepareData(): Observable<Boolean> = argsStorage.getArgs(paramId, "")
        .doOnNext {
            // A missing argument gives the default "", and putCustomerInfo then skips sending the
            // pinnable info.
            customerId = it
            putCustomerInfo()
        }
        .flatMap { accountLogic.getSettingsDbFirst(it) }
        .doOnNext { account = it }
        .flatMap { clubLogic.getClubFromDb(account.defaultClubId.toLongOrNull()) }
        .doOnNext { club -> timeZone = club.dateTimeZone }
        .map { true }

    private fun putCustomerInfo() {
        if (customerId.isNotBlank()) {
            pinnableInfoSender.put(PinnableInfo("pinnable_account_tiny_info", customerId))
        }
    }

    private fun loadData(): Observable<Boolean> = Observable.zip(
        debtLogic.getDebtInfo(customerId),
        countryLogic.getMoneyFormatForClub(account.defaultClubId)
    ) { data, moneyFormat ->
        isPaymentsEnabled = franchisePrefs.features.isPaymentsEnabled
        val deposits = mapDeposits(data)
        val groups = createGroups(data, deposits)
        modelSubject.update { value ->
            value.copy(
                groups = groups,
                clubId = account.defaultClubId,
                isPaymentsEnabled = isPaymentsEnabled,
                paymentAmount = getSelectedPaymentAmount(groups),
                moneyFormat = moneyFormat,
            )
        }
        true
    }

    private fun createGroups(
        details: DebtInfo,
        deposits: List<ProfileDebtsViewModel.Deposit>,
    ): List<ProfileDebtsViewModel.Group> {
        // Deposits are already distinct by id, so each key maps to exactly one deposit.
        val depositsMap: Map<String, ProfileDebtsViewModel.Deposit> = deposits.associateBy { it.id }
        // Debts are sorted before groupBy, and groupBy keeps first-seen key order, so the groups
        // follow the sort. Each deposit gives a header group followed by one group per entityId:
        // debts A(d1,e1), B(d1,e2) and C(d1,e1) become [deposit d1], [A, C], [B].
        return details.debtList
            .map { item -> mapDebt(item) }
            .sortedWith(
                compareBy(
                    ProfileDebtsPresenterImplDebtDepositKey,
                    ProfileDebtsPresenterImplDebtTimeKey
                )
            )
            .groupBy { it.depositId }
            .flatMap { depositsGroup ->
                val depositGroups: MutableList<ProfileDebtsViewModel.Group> = mutableListOf()
                // Debts with no matching deposit, or with a blank deposit id, get no header group.
                depositsMap[depositsGroup.key]
                    ?.takeIf { it.id.isNotBlank() }
                    ?.let { depositGroups.add(ProfileDebtsViewModel.Group.withDeposits(listOf(it))) }
                depositsGroup.value
                    .groupBy { it.entityId }
                    .forEach { debtsGroup ->
                        depositGroups.add(ProfileDebtsViewModel.Group.withDebts(debtsGroup.value))
                    }
                depositGroups
            }
    }

    private fun mapDeposits(details: DebtInfo) = details.debtList
        .asSequence()
        .filterNot(ProfileDebtsPresenterImplHasNoDeposit)
        .distinctBy(ProfileDebtsPresenterImplDepositId)
        .map(ProfileDebtsPresenterImplDepositOf)
        .map {
            // A balance that cannot be parsed becomes 0. Replenishment is enabled only for
            // "regular" deposits that have an entity, and only while payments are enabled.
            ProfileDebtsViewModel.Deposit(
                id = it.id,
                name = it.name,
                balance = it.balance.toFloatOrNull() ?: 0,
                isEnabled = isPaymentsEnabled && it.entityId.isNotBlank() && it.type == "regular",
            )
        }
        .toList()

    private fun mapDebt(item: DebtDetailsItem): ProfileDebtsViewModel.Debt {
        // Falls back to the deposit's entity when the debt has none, so the debt lands in the same
        // group as its deposit.
        val entityId = item.entityId.takeIfNotBlank() ?: item.accountDeposit.entityId
        val isEnabled = isDebtEnabled(item.id, item.accountDeposit.id, entityId, item.hook)
        // An id that is still in selectedDebtIds is shown as selected only if the debt is also
        // enabled under the current rules.
        val isSelected = isEnabled && isDebtSelected(item.id)
        return ProfileDebtsViewModel.Debt(
            id = item.id,
            depositId = item.accountDeposit.id,
            operation = item.operation,
            time = if (item.time.isZero()) item.time else item.time.toTimeZone(timeZone),
            cost = item.cost ?: 0,
            entityId = entityId,
            hook = item.hook,
            isSelected = isSelected,
            isEnabled = isEnabled,
        )
    }

    // Once a debt is selected, only debts of the same deposit/entity group stay selectable
    private fun isDebtEnabled(
        debtId: String,
        depositId: String,
        entityId: String,
        hook: HookDto,
    ): Boolean {
        // Enabled requires payments on and an empty hook, plus one of these: nothing selected yet,
        // this debt already selected, or the same non-blank group. With selectedGroup "d1-e1", a
        // (d1,e1) debt is enabled and a (d1,e2) debt is not.
        val groupId = getGroupId(depositId, entityId)
        return isPaymentsEnabled &&
                hook.isEmpty() &&
                ((selectedDebtIds.isEmpty() && selectedGroup.isBlank()) ||
                        selectedDebtIds.contains(debtId) ||
                        (groupId.isNotBlank() && selectedGroup == getGroupId(depositId, entityId)))
    }

    /**
     * A blank id is returned only when both parts are blank, so a debt with neither can join no
     * group. getGroupId("d1", "") gives "d1-".
     */
    private fun getGroupId(depositId: String, entityId: String): String =
        if (depositId.isBlank() && entityId.isBlank()) "" else "$depositId-$entityId"

    private fun isDebtSelected(debtId: String): Boolean = selectedDebtIds.contains(debtId)

    /**
     * Adds up the costs of selected debts as doubles; groups without debts add 0.
     */
    private fun getSelectedPaymentAmount(groups: List<ProfileDebtsViewModel.Group>): Number =
        groups
            .map { group -> group.debts.filter { it.isSelected }.sumOf { it.cost.toDouble() } }
            .sum()

    override fun toggleDebt(debtId: String) {
        // first() takes one snapshot of the current model, so this handles a single toggle and
        // then completes.
        modelSubject.first()
            .doOnNext { value ->
                updateSelectedDebts(debtId, value)
                modelSubject.onNext(getUpdatedViewModel(value))
            }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    private fun updateSelectedDebts(debtId: String, value: ProfileDebtsViewModel) {
        // A debt that is already selected is deselected; otherwise it is added only if enabled,
        // and its group becomes the selected group.
        val isRemoved = selectedDebtIds.remove(debtId)
        if (!isRemoved) {
            value.groups
                .mapNotNull { gr -> gr.debts.firstOrNull { it.id == debtId } }
                .firstOrNull()
                ?.let { debt ->
                    val isDebtEnabled = isDebtEnabled(
                        debtId = debt.id,
                        depositId = debt.depositId,
                        entityId = debt.entityId,
                        hook = debt.hook
                    )
                    if (isDebtEnabled) {
                        selectedDebtIds.add(debt.id)
                        selectedGroup = getGroupId(debt.depositId, debt.entityId)
                    }
                }
        }
        // Once the last debt is deselected, the group lock is released and every debt that passes
        // the other checks becomes enabled again.
        if (selectedDebtIds.isEmpty()) {
            selectedGroup = ""
        }
    }

    private fun getUpdatedViewModel(value: ProfileDebtsViewModel): ProfileDebtsViewModel {
        // Flags are recomputed for every debt, because one toggle changes which debts in other
        // groups are enabled.
        val groups = value.groups.map { group ->
            if (group.debts.isNotEmpty()) {
                val debts = group.debts.map { debt ->
                    val isDebtEnabled = isDebtEnabled(
                        debtId = debt.id,
                        depositId = debt.depositId,
                        entityId = debt.entityId,
                        hook = debt.hook
                    )
                    debt.copy(
                        isSelected = isDebtEnabled && isDebtSelected(debt.id),
                        isEnabled = isDebtEnabled
                    )
                }
                group.copy(debts = debts)
            } else {
                // Groups without debts (deposit headers) are passed through unchanged.
                group
            }
        }
        return value.copy(
            groups = groups,
            paymentAmount = getSelectedPaymentAmount(groups),
        )
    }

    override fun selectDepositReplenishment(depositId: String) {
        // A blank deposit id cannot be replenished, so the call is ignored.
        if (depositId.isBlank()) return
        // putArgs stores the args and emits a key, and that key is passed to the view for
        // navigation.
        argsStorage.putArgs(DepositReplenishmentArgs(customerId, depositId))
            .handleThreads()
            .doOnNext { paramId -> view?.navigateToDepositReplenishment(paramId) }
            .subscribe(PresenterRxObserver())
    }

    override fun selectPaymentDebts() {
        modelSubject.first()
            .map { value ->
                val debts = getSelectedDebts(value)
                // With no selected debts EMPTY is returned, and the filter below drops it, so
                // nothing navigates.
                if (debts.isEmpty()) PaymentFormArgsDto.EMPTY else {
                    PaymentFormArgsDto(
                        clubId = value.clubId,
                        flow = "debt",
                        objectIds = debts.map { it.id },
                        paymentAmount = debts.sumOf { it.cost.toDouble() },
                        customerId = customerId,
                        resultKey = paymentResultKey
                    )
                }
            }
            .filter { it.isEmpty().not() }
            .flatMap { argsStorage.putArgs(it) }
            .handleThreads()
            .doOnNext { paramId -> runViewAction { view?.navigateToPayment(paramId) } }
            .subscribe(PresenterRxObserver())
    }

    /**
     * Reads the selection from the model flags, not from selectedDebtIds, so ids for debts whose
     * isSelected is false are left out.
     */
    private fun getSelectedDebts(value: ProfileDebtsViewModel): List<ProfileDebtsViewModel.Debt> {
        return value.groups.flatMap { it.debts }.filter { it.isSelected }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Stops pushing models to the detached view. The same payment key is unregistered so
        // results are not handled while the view is gone.
        modelSubscription?.unsubscribe()
        modelSubscription = null
        resultStorage.unsubscribe(paymentResultKey)
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // The 50 ms debounce merges bursts of updates, such as a reset to EMPTY followed quickly
        // by loaded data, into one render.
        modelSubscription = modelSubject
            .debounce(50L, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe { view?.onDataChanged(it) }
        // Registered under the same key passed as resultKey in PaymentFormArgsDto, so the payment
        // screen's result comes back here.
        resultStorage.subscribe(
            ResultStorage.Handler(paymentResultKey, ProfileDebtsPresenterImplPaymentResultHandler(this))
        )
    }

    internal fun handlePaymentResult(paymentResultDto: ResultDto<*>) {
        // Failed results are ignored; a success only notifies the view and leaves the selection
        // and the loaded data as they are.
        if (paymentResultDto.isSuccess().not()) return
        Observable.just(true)
            .handleThreads()
            .doOnNext { runViewAction { view?.debtRepaidSuccessful() } }
            .subscribe(SimpleRxSubscriber())
    }
}
