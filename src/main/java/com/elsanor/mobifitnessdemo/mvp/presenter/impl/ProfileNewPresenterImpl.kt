/*
 * Builds and holds the profile screen's view model for one customer. loadData turns a stored
 * argument key into a customer id, loads account settings and the default club (keeping its time
 * zone), and on completion zips the barcode, debt, deposits with recent purchases, grouped
 * services, recent visits, money format and phone mask into a single model update. The model lives
 * in a BehaviorSubject that outlives the view, and an attached view gets the latest model on the
 * main thread. The select methods read that model or the fields filled by loadData, store
 * navigation arguments in ArgsStorage and hand the returned key to the view.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.api.models.PhoneMask
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.DepositHistoryItem
import com.elsanor.mobifitnessdemo.database.HistoryEvent
import com.elsanor.mobifitnessdemo.database.VisitHistoryRecord
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.dto.CustomerRelative
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.domain.model.utils.NomenclatureHelper
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.CardBarcodeDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.DepositDetailsArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.RelativeSettingsArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ServiceDetailsArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.VisitHistoryArgs
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileNewView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel
import com.elsanor.mobifitnessdemo.utils.parseDateTimeOrDefault
import com.elsanor.mobifitnessdemo.utils.toTimeZone

import org.joda.time.DateTimeZone

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

/**
 * accountLogic is passed to the base presenter and used through it. The other collaborators are
 * kept as private fields.
 */
class ProfileNewPresenterImpl(
    accountLogic: AccountLogic,
    private val purchaseLogic: PurchaseLogic,
    private val debtLogic: DebtLogic,
    private val depositLogic: DepositLogic,
    private val countryLogic: CountryLogic,
    private val clubLogic: ClubLogic,
    private val franchisePrefs: FranchisePrefs,
    private val customerProperties: CustomerProperties,
    private val argsStorage: ArgsStorage,
    private val pinnableInfoSender: PinnableInfoSender
) : BaseBlockingPresenter<ProfileNewView>(accountLogic),
    ProfileNewPresenter {

    /**
     * Caps the purchases and visits shown on the profile, although up to 20 of each are requested.
     */
    private val maxItemsCount = 3

    /**
     * Holds only the zip started by loadViewModel. It is unsubscribed before a new zip starts and
     * on logout, so an older load stops before it can write into the model.
     */
    private var loadDataSubscription: Subscription? = null
    /**
     * Set only while a view is attached.
     */
    private var modelSubscription: Subscription? = null
    /**
     * The last key given to loadData. A different key resets the model to empty, so the previous
     * customer's data is not shown while the new one loads.
     */
    private var paramId: String = ""
    /**
     * Read from ArgsStorage under paramId and blank when nothing was stored. A blank value skips
     * the pinnable info and, for a logged-in account, sets showInfo.
     */
    private var customerId: String = ""
    /**
     * Placeholder until prepareData replaces it. updateViewModel reads its phone, name, relatives
     * and login state.
     */
    private var account: AccountSettings = AccountSettings.newInstance()
    /**
     * Placeholder until prepareData loads the default club. Its replenish flag decides which
     * deposit's purchases are loaded.
     */
    private var club: Club = Club.newInstance()
    /**
     * Null until the club is loaded. Every date placed in the model goes through toTimeZone with
     * this value.
     */
    private var timeZone: DateTimeZone? = null
    /**
     * Seeded with an empty model and replays the latest one to each new subscriber. The select
     * methods read the current model through first().
     */
    private var modelSubject: BehaviorSubject<ProfileNewViewModel> = BehaviorSubject.create(ProfileNewViewModel())

    /**
     * Only the view link is dropped. Loads keep updating modelSubject, and the next attach replays
     * the newest result.
     */
    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    /**
     * Because the subject is a BehaviorSubject, the view receives the current model right away,
     * then each later update.
     */
    override fun onViewAttached() {
        super.onViewAttached()
        modelSubscription = modelSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { model -> view?.onDataLoaded(model) }
    }

    /**
     * Cancels a pending profile load first. executingRequest stays true while the logout request
     * runs, and an error is turned into false, so it ends in onLogoutFailure.
     */
    override fun logout() {
        clearLoadDataSubscription()
        accountLogic.logout()
            .handleThreads()
            .doOnSubscribe { executingRequest = true }
            .doOnUnsubscribe { executingRequest = false }
            .onErrorReturn { false }
            .doOnNext { value ->
                runViewAction {
                    if (value) view?.onLogoutSuccess()
                    else view?.onLogoutFailure()
                }
            }
            .subscribe(PresenterRxObserver())
    }

    private fun clearLoadDataSubscription() {
        loadDataSubscription?.unsubscribe()
        loadDataSubscription = null
    }

    /**
     * prepareData fills the fields first. loadViewModel only runs if that chain completes, and an
     * error resets the model to empty. The subscription is not stored, so only the later zip step
     * can be cancelled.
     */
    override fun loadData(paramId: String) {
        prepareData(paramId)
            .handleThreads()
            .doOnSubscribe { modelSubject.update(ProfileNewPresenterImplLoadDataStart) }
            .doOnUnsubscribe { modelSubject.update(ProfileNewPresenterImplLoadDataStop) }
            .doOnCompleted { loadViewModel() }
            .doOnError { modelSubject.onNext(ProfileNewViewModel()) }
            .subscribe(PresenterRxObserver())
    }

    private fun prepareData(paramId: String): Observable<Boolean> {
        // Clears the model only when switching keys. Reloading the same key keeps the old data
        // visible until new data arrives.
        if (this.paramId != paramId) {
            modelSubject.onNext(ProfileNewViewModel())
        }
        this.paramId = paramId
        // The "" default gives a blank customerId when nothing is stored. That id is then passed
        // as the source for account settings.
        return argsStorage.getArgs<String>(paramId, "")
            .doOnNext { customerId = it }
            .flatMap { accountLogic.getAccountSettings(source = it) }
            .doOnNext { account = it }
            .flatMap { clubLogic.getClubFromDb(account.defaultClubId.toLongOrNull()) }
            .doOnNext {
                club = it
                timeZone = it.dateTimeZone
            }
            .map { true }
            .doOnNext { putCustomerInfo() }
    }

    private fun putCustomerInfo() {
        if (customerId.isNotBlank()) {
            // Nothing is pinned for a blank id.
            pinnableInfoSender.put(PinnableInfo("pinnable_account_tiny_info", customerId))
        }
    }

    /**
     * The zip emits once every source has produced an item. The debt, deposit, service and visit
     * sources fall back to defaults on error, but the barcode, money format and phone mask do not.
     * If any of those three fails, the zip fails and the model keeps its previous content.
     */
    private fun loadViewModel() {
        clearLoadDataSubscription()
        loadDataSubscription = Observable
            .zip(
                accountLogic.getCardBarcode(customerId),
                getDebtSize(),
                getDepositsAndPurchaseHistory(),
                getServices(),
                getVisits(),
                countryLogic.getMoneyFormatForClub(account.defaultClubId),
                countryLogic.getPhoneMaskForClub(account.defaultClubId)
            ) { barcode, debts, depAndHistory, services, visits, numberFormat, phoneMask ->
                updateViewModel(barcode, debts, depAndHistory, services, visits, numberFormat, phoneMask)
            }
            .handleThreads()
            .doOnSubscribe { modelSubject.update(ProfileNewPresenterImplLoadViewModelStart) }
            .doOnUnsubscribe { modelSubject.update(ProfileNewPresenterImplLoadViewModelStop) }
            .subscribe(PresenterRxObserver())
    }

    /**
     * Disabled debt info gives 0 without a request. A failed request is reported and also gives 0.
     */
    private fun getDebtSize(): Observable<Float> {
        return if (!customerProperties.isProfileDebtInfoEnabled)
            Observable.just(0f)
        else
            debtLogic.getDebtSize(customerId)
                .map { it.totalDebt }
                .onErrorReturnDefault(0f)
    }

    // Passes the error on to the presenter observer, then continues with the default value
    private fun <T> Observable<T>.onErrorReturnDefault(default: T): Observable<T> {
        return onErrorReturn { throwable ->
            Observable.error<Any>(throwable).handleThreads().subscribe(PresenterRxObserver())
            default
        }
    }

    /**
     * Loads the deposits first, because the purchase history depends on which deposit is chosen
     * from them.
     */
    private fun getDepositsAndPurchaseHistory(): Observable<Pair<List<ProfileNewViewModel.Deposit>, ProfileNewViewModel.PurchaseHistory>> {
        return getDeposits()
            .flatMap { deposits ->
                val anyDeposit = if (!club.isBalanceReplenishEnabled && !franchisePrefs.features.isSpa) {
                    deposits.find { it.type == "regular" }
                } else {
                    null
                } ?: ProfileNewViewModel.Deposit()
                getPurchaseHistory(anyDeposit).map { history -> Pair(deposits, history) }
            }
    }

    /**
     * A failed request is reported and gives an empty list, so the zip still completes.
     */
    private fun getDeposits(): Observable<List<ProfileNewViewModel.Deposit>> {
        return depositLogic.getAccountDeposits(customerId)
            .map { depositList -> depositList.map { createDeposit(it) } }
            .onErrorReturnDefault(emptyList())
    }

    /**
     * The balance arrives as text. A value like "abc" becomes 0f. Deposits of type "advance" are
     * marked as not selectable.
     */
    private fun createDeposit(deposit: AccountDeposit): ProfileNewViewModel.Deposit {
        return ProfileNewViewModel.Deposit(
            id = deposit.id,
            title = deposit.name,
            balance = deposit.balance.toFloatOrNull() ?: 0f,
            type = deposit.type,
            isSelectEnabled = deposit.type != "advance"
        )
    }

    private fun getPurchaseHistory(deposit: ProfileNewViewModel.Deposit): Observable<ProfileNewViewModel.PurchaseHistory> {
        // Needs a non-blank deposit id and deposit history enabled. Otherwise, and on error, an
        // empty PurchaseHistory is returned.
        return if (deposit.id.isNotBlank() && customerProperties.isDepositHistoryEnabled) {
            // Requests page 1 with 20 items. Only the first maxItemsCount are kept.
            depositLogic.getHistoryForDeposit(deposit.id, null, 1, 20L)
                .map { purchaseList ->
                    val purchases = purchaseList.take(maxItemsCount).map { createPurchase(it) }
                    ProfileNewViewModel.PurchaseHistory(deposit, purchases)
                }
                .onErrorReturnDefault(ProfileNewViewModel.PurchaseHistory())
        } else Observable.just(ProfileNewViewModel.PurchaseHistory())
    }

    /**
     * A missing operation becomes "", a missing cost becomes 0f, and the time is parsed with a
     * fallback and then shifted to the club's time zone.
     */
    private fun createPurchase(item: DepositHistoryItem): ProfileNewViewModel.Purchase {
        return ProfileNewViewModel.Purchase(
            title = item.operation.orEmpty(),
            time = parseDateTimeOrDefault(item.time).toTimeZone(timeZone),
            summ = item.cost ?: 0f
        )
    }

    /**
     * On success there are always three groups in the fixed order membership, package, service. On
     * error the list is empty and getGroup later supplies empty groups.
     */
    private fun getServices(): Observable<List<ProfileNewViewModel.GroupService>> {
        return purchaseLogic.getAllServices(customerId)
            .map { services ->
                listOf(
                    createGroupServices(services, ActiveService.ServiceType.MEMBERSHIP),
                    createGroupServices(services, ActiveService.ServiceType.PACKAGE),
                    createGroupServices(services, ActiveService.ServiceType.SERVICE)
                )
            }.onErrorReturnDefault(emptyList())
    }

    /**
     * Keeps the services of one type and shifts their dates. compareBy orders them by the status
     * key and breaks ties with the date key.
     */
    private fun createGroupServices(list: List<ActiveService>, type: ActiveService.ServiceType): ProfileNewViewModel.GroupService {
        return ProfileNewViewModel.GroupService(
            type = type,
            historyEnabled = customerProperties.isProfileServiceDetailsEnabled,
            items = list.filter { it.type == type }
                .map { it.applyTimeZone() }
                .sortedWith(
                    compareBy(
                        ProfileNewPresenterImplServiceStatusKey(NomenclatureHelper),
                        ProfileNewPresenterImplServiceDateKey(NomenclatureHelper)
                    )
                )
        )
    }

    /**
     * Returns a copy. Null end and status dates stay null.
     */
    private fun ActiveService.applyTimeZone(): ActiveService {
        return copy(endDate = endDate?.toTimeZone(timeZone), statusDate = statusDate?.toTimeZone(timeZone))
    }

    private fun getVisits(): Observable<List<ProfileNewViewModel.Visit>> {
        // Spa franchises and a disabled visit history skip the request and get no visits.
        return if (franchisePrefs.features.isSpa || !customerProperties.isProfileVisitHistoryEnabled)
            Observable.just(emptyList())
        else
            purchaseLogic.getVisitHistory(customerId, null, null, 1, 20)
                .map { visitHistoryRecords ->
                    createVisitHistoryList(visitHistoryRecords).take(maxItemsCount)
                }
                .onErrorReturnDefault(emptyList())
    }

    private fun createVisitHistoryList(visitHistoryRecords: List<VisitHistoryRecord>): List<ProfileNewViewModel.Visit> {
        return visitHistoryRecords.flatMap { record -> createVisitsFromRecord(record) }
    }

    // Without history events the record itself becomes a single visit, if it has any dates
    private fun createVisitsFromRecord(record: VisitHistoryRecord): List<ProfileNewViewModel.Visit> {
        return record.historyEvents
            .map { event -> createVisit(event) }
            .takeIf { it.isNotEmpty() }
            ?: if (record.startDate != null || record.endDate != null)
                listOf(
                    ProfileNewViewModel.Visit(
                        startDate = record.startDate?.toTimeZone(timeZone),
                        endDate = record.endDate?.toTimeZone(timeZone)
                    ))
            else emptyList()
    }

    /**
     * A missing count becomes 0f. The other fields are copied as they are, apart from the dates,
     * which are moved to the club time zone.
     */
    private fun createVisit(event: HistoryEvent): ProfileNewViewModel.Visit {
        return ProfileNewViewModel.Visit(
            id = event.id,
            startDate = event.startDate?.toTimeZone(timeZone),
            endDate = event.endDate?.toTimeZone(timeZone),
            trainer = event.trainerName,
            position = event.trainerPosition,
            workout = event.workoutTitle,
            location = event.roomTitle,
            count = event.count ?: 0f,
            statusCode = event.status,
            arrivalStatus = event.arrivalStatus
        )
    }

    /**
     * Supplies an empty group of the requested type when getServices fell back to an empty list.
     */
    private fun getGroup(list: List<ProfileNewViewModel.GroupService>, type: ActiveService.ServiceType): ProfileNewViewModel.GroupService {
        return list.find { it.type == type } ?: ProfileNewViewModel.GroupService(type = type)
    }

    private fun updateViewModel(
        barcode: CardBarcodeDto,
        debtSize: Float,
        depositsPurchaseHistory: Pair<List<ProfileNewViewModel.Deposit>, ProfileNewViewModel.PurchaseHistory>,
        groupServices: List<ProfileNewViewModel.GroupService>,
        visits: List<ProfileNewViewModel.Visit>,
        moneyFormat: MoneyFormat,
        phoneMask: PhoneMask
    ): Boolean {
        // Copies the current model, so fields not named here keep their values. showInfo is true
        // only for a blank customerId on a logged-in account.
        modelSubject.update { model ->
            model.copy(
                customerId = customerId,
                customerInfo = ProfileNewViewModel.CustomerInfo(
                    phone = account.phone,
                    fullName = account.userName,
                    barcode = barcode.label,
                    clubTitle = club.title.orEmpty()
                ),
                barcodeDto = barcode,
                customerRelatives = createCustomerRelatives(account.relatives.values),
                isPaymentEnabled = franchisePrefs.features.isPaymentsEnabled,
                deposits = depositsPurchaseHistory.first,
                debts = debtSize,
                membershipServices = getGroup(groupServices, ActiveService.ServiceType.MEMBERSHIP),
                packageServices = getGroup(groupServices, ActiveService.ServiceType.PACKAGE),
                singleServices = getGroup(groupServices, ActiveService.ServiceType.SERVICE),
                visitHistory = visits,
                purchaseHistory = depositsPurchaseHistory.second,
                phoneMask = phoneMask,
                moneyFormat = moneyFormat,
                showInfo = customerId.isBlank() && account.isLoggedIn()
            )
        }
        // The value only gives the zip something to emit. The model was already updated above.
        return true
    }

    /**
     * Relatives come from the account's map values and are sorted with the name comparator.
     */
    private fun createCustomerRelatives(relatives: Iterable<CustomerRelative>): List<ProfileNewViewModel.CustomerRelative> {
        return relatives
            .map {
                ProfileNewViewModel.CustomerRelative(
                    id = it.id,
                    name = it.fullName,
                    description = it.relationship,
                    photo = it.photo,
                    debts = it.debt
                )
            }
            .sortedWith(ProfileNewPresenterImplRelativeNameComparator())
    }

    /**
     * Stores customerId and navigates with the key that ArgsStorage returns. selectEdit does the
     * same for the edit screen.
     */
    override fun selectDebts() {
        argsStorage.putArgs(customerId)
            .handleThreads()
            .doOnNext { key -> view?.navigateToDebts(key) }
            .subscribe(PresenterRxObserver())
    }

    override fun selectEdit() {
        argsStorage.putArgs(customerId)
            .handleThreads()
            .doOnNext { key -> view?.navigateToEdit(key) }
            .subscribe(PresenterRxObserver())
    }

    /**
     * Looks up the deposit in the current model. An unknown id gives an empty stream, so nothing
     * is stored, no navigation happens and no error is reported.
     */
    override fun selectDeposit(depositId: String) {
        modelSubject
            .first()
            .flatMap { viewModel ->
                viewModel.deposits.find { it.id == depositId }?.let { Observable.just(it) }
                    ?: Observable.empty<ProfileNewViewModel.Deposit>()
            }
            .map { deposit ->
                DepositDetailsArgs(
                    customerId = customerId,
                    depositId = deposit.id,
                    depositTitle = deposit.title,
                    isBonus = deposit.type == "bonus"
                )
            }
            .flatMap { argsStorage.putArgs(it) }
            .handleThreads()
            .doOnNext { key -> view?.navigateToDepositDetails(key) }
            .subscribe(PresenterRxObserver())
    }

    /**
     * The parameter shadows the field. this.customerId is the profile owner, passed as the parent
     * of the selected relative.
     */
    override fun selectRelative(customerId: String) {
        argsStorage
            .putArgs(RelativeSettingsArgs(parentCustomerId = this.customerId, customerId = customerId))
            .handleThreads()
            .doOnNext { key -> view?.navigateToCustomerRelative(key) }
            .subscribe(PresenterRxObserver())
    }

    /**
     * Searches all three groups in the current model. A missing id throws MobiException with code
     * -1, which reaches PresenterRxObserver instead of navigating.
     */
    override fun selectService(serviceId: String) {
        modelSubject
            .first()
            .map {
                sequenceOf(
                    it.membershipServices,
                    it.packageServices,
                    it.singleServices
                )
                    .flatMap(ProfileNewPresenterImplGroupItems)
                    .find { it.getId() == serviceId } ?: throw MobiException(-1, "Service $serviceId not found")
            }
            .flatMap { selectServiceAction(it) }
            .handleThreads()
            .doOnNext { it.invoke() }
            .subscribe(PresenterRxObserver())
    }

    /**
     * Membership and package services open the details screen, single services open their visit
     * history, and any other type does nothing.
     */
    private fun selectServiceAction(service: ActiveService): Observable<() -> Unit> {
        return when (service.type) {
            ActiveService.ServiceType.MEMBERSHIP,
            ActiveService.ServiceType.PACKAGE -> handleSelectServiceDetails(service)
            ActiveService.ServiceType.SERVICE -> handleSelectServiceHistory(service)
            else -> Observable.just<() -> Unit>(ProfileNewPresenterImplNoAction)
        }
    }

    private fun handleSelectServiceDetails(service: ActiveService): Observable<() -> Unit> {
        return argsStorage
            .putArgs(
                ServiceDetailsArgs(
                    customerId = customerId,
                    serviceId = service.getId(),
                    serviceType = service.type.name
                )
            ).map { key -> ProfileNewPresenterImplShowServiceDetails(this, key) }
    }

    private fun handleSelectServiceHistory(service: ActiveService): Observable<() -> Unit> {
        return argsStorage
            .putArgs(
                VisitHistoryArgs(
                    customerId = customerId,
                    serviceId = service.getId(),
                    serviceTitle = service.getTitle()
                )
            )
            .map { key -> ProfileNewPresenterImplShowServiceHistory(this, key) }
    }

    /**
     * Stores arguments with no service, unlike handleSelectServiceHistory.
     */
    override fun selectVisitHistory() {
        argsStorage
            .putArgs(VisitHistoryArgs(customerId = customerId))
            .handleThreads()
            .doOnNext { key -> view?.navigateToVisitHistory(key) }
            .subscribe(PresenterRxObserver())
    }

    /**
     * Reuses selectDeposit with the deposit chosen for purchase history. If that deposit is not in
     * the model's deposit list, nothing happens.
     */
    override fun selectPurchaseHistory() {
        modelSubject
            .first()
            .doOnNext { selectDeposit(it.purchaseHistory.deposit.id) }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }
}
