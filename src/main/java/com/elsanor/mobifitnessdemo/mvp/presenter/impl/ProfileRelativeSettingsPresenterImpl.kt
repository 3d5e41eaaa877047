/*
 * Drives the screen for one relative's settings: their name, sorted permission toggles and
 * deposits with a money format. All screen state lives in a BehaviorSubject holding the view
 * model. The view receives it on the main thread only between onViewAttached and onViewDetached.
 * loadData reads the stored arguments for an id into args, then zips account settings, money
 * format and deposits into a single model update. togglePermission, selectDeposit and
 * selectProfile read args, relative and the current model as left by the last load.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.PermissionFormJson
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.dto.CustomerRelative
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.DepositDetailsArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.RelativeSettingsArgs
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileRelativeSettingsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileRelativeSettingsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileRelativeSettingsViewModel
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

class ProfileRelativeSettingsPresenterImpl(
        accountLogic: AccountLogic,
        private val serverApi: ServerApi,
        private val depositLogic: DepositLogic,
        private val countryLogic: CountryLogic,
        private val argsStorage: ArgsStorage
) : BaseBlockingPresenter<ProfileRelativeSettingsView>(accountLogic), ProfileRelativeSettingsPresenter {

    /**
     * Keeps the latest view model, so a view that attaches later gets the current state at once
     * instead of waiting for a reload.
     */
    private val modelSubject = BehaviorSubject.create(ProfileRelativeSettingsViewModel.EMPTY)
    private var modelSubscription: Subscription? = null

    private var paramId: String = ""
    private var args: RelativeSettingsArgs = RelativeSettingsArgs.EMPTY
    /**
     * Replaced on every successful loadViewModel; togglePermission looks permissions up here
     * rather than in the view model.
     */
    private var relative: CustomerRelative = CustomerRelative()


    override fun onViewDetached() {
        super.onViewDetached()
        // Only the view link is dropped; the subject keeps its value for the next attach.
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        modelSubscription = modelSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { view?.onDataLoaded(it) }
    }

    override fun loadData(paramId: String) {
        // On error the model is reset to EMPTY, so a failed load never leaves another relative's
        // data on screen. isLoading is set on subscribe and cleared when the chain unsubscribes.
        prepareData(paramId)
                .flatMap { loadViewModel() }
                .doOnError { modelSubject.onNext(ProfileRelativeSettingsViewModel.EMPTY) }
                .handleThreads()
                .doOnSubscribe { modelSubject.update { it.copy(isLoading = true) } }
                .doOnUnsubscribe { modelSubject.update { it.copy(isLoading = false) } }
                .subscribe(PresenterRxObserver())
    }

    private fun prepareData(paramId: String): Observable<Boolean> {
        // Only a different id wipes the model; reloading the same id keeps the old content visible
        // while the new data loads.
        if (this.paramId != paramId) {
            modelSubject.onNext(ProfileRelativeSettingsViewModel.EMPTY)
        }
        this.paramId = paramId
        // The map to true only signals that args is filled, so flatMap can start loadViewModel
        // with the right ids.
        return argsStorage.getArgs(paramId, RelativeSettingsArgs.EMPTY)
                .doOnNext { args = it }
                .map { true }
    }

    private fun loadViewModel(): Observable<Boolean> {
        // zip fires once all three sources have emitted. A failure in account settings or money
        // format fails the whole load, while deposit errors fall back to an empty list. Settings
        // come from parentCustomerId, because the relative is found in the parent's relatives map.
        return Observable.zip(
                accountLogic.getAccountSettings(source = args.parentCustomerId),
                getMoneyFormat(),
                getDeposits(),
                ::updateViewModel
        )
    }

    private fun getDeposits(): Observable<List<ProfileNewViewModel.Deposit>> {
        return depositLogic.getAccountDeposits(args.customerId)
                .map { list -> list.map(::createDeposit) }
                .onErrorReturnDefault(emptyList())
    }

    private fun createDeposit(deposit: AccountDeposit): ProfileNewViewModel.Deposit {
        // A balance that does not parse as a float becomes 0: "12.50" gives 12.5f, but "12,50"
        // gives 0f.
        val balance = deposit.balance.toFloatOrNull() ?: 0f
        // Deposits of type "advance" are marked not selectable; selectDeposit itself does not
        // check this flag.
        return ProfileNewViewModel.Deposit(
                id = deposit.id,
                title = deposit.name,
                balance = balance,
                type = deposit.type,
                isSelectEnabled = deposit.type != "advance"
        )
    }

    private fun <T> Observable<T>.onErrorReturnDefault(value: T): Observable<T> {
        return onErrorReturn {
            // The error is passed to a separate observable with the presenter's usual observer, so
            // it is still handled there while the caller continues with the default value.
            Observable.error<Any>(it).handleThreads().subscribe(PresenterRxObserver())
            value
        }
    }

    private fun getMoneyFormat(): Observable<MoneyFormat> {
        // The format follows the relative's default club, looked up from their own settings.
        return accountLogic.getSettingsDbFirst(args.customerId)
                .flatMap { countryLogic.getMoneyFormatForClub(it.defaultClubId) }
    }

    private fun updateViewModel(settings: AccountSettings,
                                moneyFormat: MoneyFormat,
                                deposits: List<ProfileNewViewModel.Deposit>): Boolean {
        // If the relative is missing from the map, a blank CustomerRelative is used, and its
        // permissions drive the list.
        relative = settings.relatives[args.customerId] ?: CustomerRelative()
        modelSubject.update {
            it.copy(
                    id = relative.id,
                    fullName = relative.fullName,
                    permissions = getPermissions(relative),
                    deposits = deposits,
                    moneyFormat = moneyFormat
            )
        }
        return true
    }

    private fun getPermissions(relative: CustomerRelative): List<ProfileRelativeSettingsViewModel.Permission> {
        // Sorting by title gives a stable order that does not depend on the map's iteration order.
        return relative.permissions.values
                .map { ProfileRelativeSettingsViewModel.Permission(it.name, it.title, it.value) }
                .sortedBy { it.title }
    }

    override fun togglePermission(permissionId: String) {
        // An unknown id is ignored. The form sends the inverted value, and after the server call
        // the whole model is reloaded instead of being flipped locally.
        val permission = relative.permissions[permissionId] ?: return
        val form = PermissionFormJson(permission.name, !permission.value)
        serverApi.updateCustomerPermission(args.customerId, form)
                .flatMap { loadViewModel() }
                .handleThreads()
                .doOnSubscribe { modelSubject.update { it.copy(isLoading = true) } }
                .doOnUnsubscribe { modelSubject.update(ProfileRelativeSettingsPresenterImplToggleStop) }
                .subscribe(PresenterRxObserver())
    }

    override fun selectDeposit(depositId: String) {
        // Only deposits from the last successful load can be chosen; type "bonus" sets isBonus.
        val deposit = modelSubject.value.deposits.find { it.id == depositId } ?: return
        val args = DepositDetailsArgs(
                customerId = this.args.customerId,
                depositId = deposit.id,
                depositTitle = deposit.title,
                isBonus = deposit.type == "bonus"
        )
        // Navigation happens only after storing the arguments emits a value, and the view gets
        // that emitted value.
        argsStorage.putArgs(args)
                .handleThreads()
                .doOnNext { view?.navigateToDeposit(it) }
                .subscribe(PresenterRxObserver())
    }

    override fun selectProfile() {
        // Only the customer id is stored here, unlike the full argument object built for a
        // deposit.
        argsStorage.putArgs(args.customerId)
                .handleThreads()
                .doOnNext { view?.navigateToProfile(it) }
                .subscribe(PresenterRxObserver())
    }
}
