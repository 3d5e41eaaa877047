/*
 * Pages through a customer's guest-visit history, 20 records per request, and shows it through one
 * GuestVisitViewModel. setData resets the model and args when paramId changes. prepareData then
 * loads the stored args, the customer's settings and the default club's time zone, after which the
 * customer info is pinned and a refresh starts. loadingState gates requests: 0 while a load runs,
 * 1 when more pages may follow, 3 when the list is complete. A refresh rebuilds the model from
 * page 1; later pages are appended to it, anchored to the first record's server time.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.GuestVisit
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.PageLoadable
import com.elsanor.mobifitnessdemo.mvp.model.GuestVisitViewModel
import com.elsanor.mobifitnessdemo.mvp.model.dto.GuestVisitHistoryArgs
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.GuestVisitHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.GuestVisitHistoryView
import org.joda.time.DateTimeZone
import rx.Observable

class GuestVisitHistoryPresenterImpl(
    accountLogic: AccountLogic,
    private val clubLogic: ClubLogic,
    private val purchaseLogic: PurchaseLogic,
    private val argsStorage: ArgsStorage,
    private val pinnableInfoSender: PinnableInfoSender
) : BaseBlockingPresenter<GuestVisitHistoryView>(accountLogic), GuestVisitHistoryPresenter {

    companion object {
        /**
         * A page with fewer records than this marks the list complete: 13 records gives 20 > 13,
         * so it is complete, while exactly 20 leaves more pages to fetch.
         */
        private const val LOADING_PAGE_SIZE = 20L
    }

    /**
     * Null until prepareData's club emits; passed into each new view model.
     */
    private var timeZone: DateTimeZone? = null

    /**
     * Starts at 1 so the first loadData call is let through.
     */
    @PageLoadable.LoadingState
    private var loadingState = 1
    private var paramId = ""

    private var args = GuestVisitHistoryArgs()
    private var viewModel = GuestVisitViewModel.EMPTY


    override fun setData(paramId: String) {
        if (this.paramId != paramId) {
            this.paramId = paramId
            viewModel = GuestVisitViewModel.EMPTY
            args = GuestVisitHistoryArgs()
        }
        // The doOnNext runs only after the club's time zone is stored, so the first view model
        // already carries it.
        prepareData()
            .doOnNext {
                putCustomerInfo()
                loadData(true)
            }
            .handleThreads()
            .subscribe(object : PresenterRxObserver<Boolean>() {})
    }

    private fun prepareData(): Observable<Boolean> {
        return argsStorage.getArgs(paramId, GuestVisitHistoryArgs())
            .doOnNext { args = it }
            .flatMap { accountLogic.getSettingsDbFirst(args.customerId) }
            .flatMap { settingsEntity -> clubLogic.getClubFromDb(settingsEntity.defaultClubId.toLongOrNull()) }
            .doOnNext { club -> timeZone = club.dateTimeZone }
            .map { true }
    }

    private fun putCustomerInfo() {
        if (args.customerId.isNotBlank())
            pinnableInfoSender.put(PinnableInfo("pinnable_account_tiny_info", args.customerId))
    }

    override fun loadData(isPullToRefresh: Boolean) {
        // state 0 is set while a load is running; state 3 only lets a refresh through
        if (loadingState != 0 && (loadingState != 3 || isPullToRefresh)) {
            // Setting 0 before the request blocks further calls until a result updates the state.
            updateLoadingState(0)
            // An empty model or a pull-to-refresh reloads from page 1; otherwise the next page is
            // appended.
            if (viewModel.isEmpty() || isPullToRefresh) {
                loadData()
            } else {
                loadNextPage()
            }
        }
    }

    private fun loadData() {
        // isRefresh makes getLoadingFromTimestamp return null, and page defaults to 1.
        loadHistoryVisits(isRefresh = true)
            .map { initViewModel(it) }
            .handleThreads()
            .doOnNext { model ->
                viewModel = model
                // State 3 is set once the loaded list is complete; otherwise further pages may load.
                updateLoadingState(if (model.isComplete) 3 else 1)
                runViewAction { getView()?.onDataLoaded(viewModel) }
            }
            .subscribe(object : PresenterRxObserver<GuestVisitViewModel>() {})
    }

    /**
     * Only a next page sends the first record's server time, so the page index stays anchored to it;
     * a refresh starts from the newest record.
     */
    private fun loadHistoryVisits(page: Int = 1, isRefresh: Boolean = false): Observable<List<GuestVisit>> {
        return purchaseLogic.getGuestVisitHistory(
            args.customerId,
            args.serviceId,
            getLoadingFromTimestamp(isRefresh),
            page,
            getPageSize()
        )
    }

    private fun initViewModel(historyVisits: List<GuestVisit>): GuestVisitViewModel {
        return GuestVisitViewModel(
            items = historyVisits,
            isComplete = LOADING_PAGE_SIZE > historyVisits.size,
            timeZone = timeZone
        )
    }

    private fun loadNextPage() {
        // The next page is pageCount + 1, so after 2 pages page 3 is requested, sent with the
        // first record's server time.
        loadHistoryVisits(page = getNextPageIndex())
            .handleThreads()
            .doOnNext { historyVisits ->
                val isNoMore = LOADING_PAGE_SIZE > historyVisits.size
                // appendHistory changes the existing model in place, and the same object is then
                // sent to the view again.
                viewModel.appendHistory(historyVisits, isNoMore)
                updateLoadingState(if (isNoMore) 3 else 1)
                runViewAction { getView()?.onDataLoaded(viewModel) }
            }
            .subscribe(object : PresenterRxObserver<List<GuestVisit>>() {})
    }

    override fun getLoadingFromTimestamp(isRefresh: Boolean): String? {
        val viewModelTimestamp = viewModel.firstRecordServerTime
        return if (viewModelTimestamp != null && !isRefresh){
            viewModelTimestamp
        } else null
    }

    override fun getNextPageIndex(): Int = viewModel.pageCount + 1

    override fun getLoadingState(): Int = loadingState

    override fun updateLoadingState(@PageLoadable.LoadingState loadingState: Int) {
        this.loadingState = loadingState
        // Only state 2 with an attached view updates the footer; states 0, 1 and 3 change the
        // field alone.
        if (isViewAttached && this.loadingState == 2) {
            getView()?.updateFooterState()
        }
    }

    override fun getPageSize(): Long = LOADING_PAGE_SIZE
}
