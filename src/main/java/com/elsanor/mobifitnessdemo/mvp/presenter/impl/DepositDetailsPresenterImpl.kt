/*
 * Loads one deposit's details and its paged history for a view. setData resolves the stored
 * arguments for paramId, then the customer's account settings, then the default club's time zone,
 * and only then starts the first load. Each load pushes a new model into modelSubject, and an
 * attached view gets those models debounced on the handleThreads schedulers. loadingState gates
 * loadData: 0 while a load runs, 1 when more pages may follow, 2 after a failed page, 3 when
 * nothing is left to load.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.PageLoadable
import com.elsanor.mobifitnessdemo.mvp.model.DepositDetailsViewModel
import com.elsanor.mobifitnessdemo.mvp.model.dto.DepositDetailsArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.DepositReplenishmentArgs
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.DepositDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.DepositDetailsView
import com.elsanor.mobifitnessdemo.database.DepositHistoryItem
import java.util.concurrent.TimeUnit
import org.joda.time.DateTimeZone
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

/**
 * A page with fewer items than this ends paging: 12 items gives isLastPage true, while exactly 20
 * lets another page be requested.
 */
private const val PAGE_SIZE = 20

class DepositDetailsPresenterImpl(
    accountLogic: AccountLogic,
    private val countryLogic: CountryLogic,
    private val clubLogic: ClubLogic,
    private val depositLogic: DepositLogic,
    private val franchisePrefs: FranchisePrefs,
    private val customerProperties: CustomerProperties,
    private val argsStorage: ArgsStorage,
    private val pinnableInfoSender: PinnableInfoSender
) : BaseBlockingPresenter<DepositDetailsView>(accountLogic),
    DepositDetailsPresenter {

    /**
     * Never null, because the subject is created with EMPTY and only ever receives models.
     */
    private val model: DepositDetailsViewModel get() = modelSubject.value
    /**
     * Keeps the latest model while no view is attached, so a view that attaches again is sent the
     * current state at once.
     */
    private val modelSubject = BehaviorSubject.create(DepositDetailsViewModel.EMPTY)
    private var modelSubscription: Subscription? = null

    private var timeZone: DateTimeZone? = null

    private var paramId: String = ""
    private var args: DepositDetailsArgs = DepositDetailsArgs.EMPTY
    private var account: AccountSettings = AccountSettings.newInstance()

    private var todayLabel = ""
    private var yesterdayLabel = ""

    /**
     * Starts at 1, not 0 or 3, so the first loadData call after setData is not skipped.
     */
    private var loadingState: Int = 1

    override fun onViewDetached() {
        super.onViewDetached()
        // Stops delivery to the detached view; the model stays in the subject for the next attach.
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()

        // Read once per attach and copied into each model built later; with no view they become
        // empty strings.
        todayLabel = view?.getTodayTitle().orEmpty()
        yesterdayLabel = view?.getYesterdayTitle().orEmpty()

        // A 50 ms debounce folds quick bursts, such as a reset to EMPTY followed soon after by a
        // loaded model, into one onDataLoaded call with the last value.
        modelSubscription = modelSubject.debounce(50, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe { view?.onDataLoaded(it) }
    }

    override fun setData(paramId: String) {
        // A new paramId drops the old args and model so the previous deposit is not shown; the
        // same paramId keeps the model while reloading.
        if (this.paramId != paramId) {
            this.paramId = paramId
            args = DepositDetailsArgs()
            modelSubject.onNext(DepositDetailsViewModel.EMPTY)
        }

        // The order is required: args give customerId, the account gives defaultClubId, and the
        // club gives the time zone that createViewModel reads. A non-numeric club id reaches
        // getClubFromDb as null.
        val detailsLoader = argsStorage
            .getArgs(paramId, DepositDetailsArgs())
            .doOnNext { args -> this@DepositDetailsPresenterImpl.args = args }
            .flatMap { accountLogic.getSettingsDbFirst(args.customerId) }
            .doOnNext { account -> this@DepositDetailsPresenterImpl.account = account }
            .flatMap { clubLogic.getClubFromDb(account.defaultClubId.toLongOrNull()) }
            .doOnNext { club -> timeZone = club.dateTimeZone }
            .map { true }
            .doOnNext { putCustomerInfo() }

        detailsLoader
            .handleThreads()
            .doOnCompleted { loadData(true) }
            .subscribe(PresenterRxObserver())
    }

    private fun putCustomerInfo() {
        // A blank customerId pins nothing.
        if (args.customerId.isNotBlank()) {
            pinnableInfoSender.put(PinnableInfo("pinnable_account_tiny_info", args.customerId))
        }
    }

    override fun loadData(reload: Boolean) {
        // skip while a load is running, or when nothing is left to load unless reloading
        if (loadingState == 0 ||
            !reload && loadingState == 3
        ) {
            return
        }

        // Setting 0 before branching makes overlapping calls return early until the load finishes.
        updateLoadingState(0)
        if (!model.isEmpty() && !reload) {
            loadNextPage()
        } else {
            loadAccountDetails()
        }
    }

    private fun loadAccountDetails() {
        // With history turned off, an empty list stands in, so createViewModel marks the first
        // page as the last one.
        val getPageStatements =
            if (customerProperties.isDepositHistoryEnabled()) {
                depositLogic.getHistoryForDeposit(
                    args.depositId,
                    getLoadingFromTimestamp(true),
                    1,
                    pageSize,
                    args.customerId
                )
            } else {
                Observable.just(emptyList<DepositHistoryItem>())
            }

        // zip emits only once all three sources have emitted, so an error in any one fails the
        // whole reload.
        val detailsLoader = Observable.zip(
            depositLogic.getDeposit(args.depositId, args.customerId),
            getPageStatements,
            countryLogic.getMoneyFormatForClub(account.defaultClubId),
            { deposit, statements, format -> createViewModel(deposit, statements, format) }
        )
            .doOnNext { newModel -> modelSubject.onNext(newModel) }
            .map { true }

        detailsLoader
            .handleThreads()
            .doOnNext { updateLoadingState(if (model.isComplete) 3 else 1) }
            .doOnError { updateLoadingState(if (!model.isEmpty()) 2 else 3) }
            .subscribe(PresenterRxObserver())
    }

    private fun createViewModel(
        deposit: AccountDeposit,
        list: List<DepositHistoryItem>,
        money: MoneyFormat
    ): DepositDetailsViewModel {

        val isLastPage = PAGE_SIZE > list.size
        val title = deposit.name
        val balance = deposit.balance
        val type = deposit.type
        val todayLabel = this@DepositDetailsPresenterImpl.todayLabel
        val yesterdayLabel = this@DepositDetailsPresenterImpl.yesterdayLabel
        val tz = timeZone

        // Replenishment needs all three: a non-blank entityId, type "regular" and the franchise
        // payments feature.
        val allowPayments = deposit.entityId.isNotBlank() &&
                deposit.type == "regular" &&
                franchisePrefs.features.isPaymentsEnabled

        return DepositDetailsViewModel(
            title = title,
            balance = balance,
            type = type,
            moneyFormat = money,
            timeZone = tz,
            isReplenishmentEnabled = allowPayments,
            today = todayLabel,
            yesterday = yesterdayLabel
        )
            .appendHistory(list, isLastPage)
    }

    private fun loadNextPage() {
        val detailsLoader =
            depositLogic.getHistoryForDeposit(
                args.depositId,
                getLoadingFromTimestamp(false),
                nextPageIndex,
                pageSize,
                args.customerId
            )
                .map { historyItems ->
                    model.appendHistory(
                        historyItems,
                        PAGE_SIZE > historyItems.size
                    )
                }
                .doOnNext { newModel -> modelSubject.onNext(newModel) }
                .map { true }

        detailsLoader
            .handleThreads()
            .doOnNext {
                // Ends paging when the model is empty or complete; on error, state 2 below also
                // refreshes the footer.
                updateLoadingState(
                    when {
                        model.isEmpty() -> 3
                        model.isComplete -> 3
                        else -> 1
                    }
                )
            }
            .doOnError { updateLoadingState(2) }
            .subscribe(PresenterRxObserver())
    }

    /**
     * Counts from 1, so after one loaded page this returns 2.
     */
    override fun getNextPageIndex(): Int = model.pageCount + 1

    override fun getLoadingState(): Int = loadingState

    /**
     * A timestamp is given only for a follow-up page; a reload or an empty model starts from null.
     */
    override fun getLoadingFromTimestamp(reload: Boolean): String? =
        if (!model.isEmpty() && !reload) {
            model.firstRecordServerTime
        } else {
            null
        }

    override fun getPageSize(): Long = PAGE_SIZE.toLong()

    override fun updateLoadingState(@PageLoadable.LoadingState loadingState: Int) {
        this.loadingState = loadingState
        // Only the error state refreshes the footer; other states show up through later model
        // updates.
        if (loadingState == 2) {
            view?.updateFooterState()
        }
    }

    override fun selectDepositReplenishment() {
        // putArgs emits a navigation id, and the view uses it to open the replenishment screen.
        argsStorage.putArgs(DepositReplenishmentArgs(args.customerId, args.depositId))
            .handleThreads()
            .doOnNext { navId -> view?.navigateToDepositReplenishment(navId) }
            .subscribe(PresenterRxObserver())
    }
}
