/*
 * Loads a customer's visit history for one service page by page and hands each result to the view.
 * setData reads the stored args for a paramId, publishes the customer id and forces a reload. A
 * reload first looks up the time zone of the default club, then fetches page one into a new view
 * model, and later pages are appended to that same model. One loadingState integer gates every
 * request: 0 blocks all loads, 3 blocks all but forced ones, and a page of fewer than 20 records
 * marks the list complete.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.database.VisitHistoryRecord
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.PageLoadable
import com.elsanor.mobifitnessdemo.mvp.model.dto.VisitHistoryArgs
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.VisitHistoryView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.VisitHistoryViewModel
import org.joda.time.DateTimeZone
import rx.Observable

class VisitHistoryPresenterImpl(
    accountLogic: AccountLogic,
    private val purchaseLogic: PurchaseLogic,
    private val clubLogic: ClubLogic,
    private val argsStorage: ArgsStorage,
    private val pinnableInfoSender: PinnableInfoSender
) : BaseBlockingPresenter<VisitHistoryView>(accountLogic), VisitHistoryPresenter, PageLoadable {

    /**
     * Stays null until loadTimeZone emits; it is then copied into each view model built by
     * formInitialData.
     */
    private var timeZone: DateTimeZone? = null

    private var paramId: String = ""
    private var args: VisitHistoryArgs = VisitHistoryArgs()
    private var viewModel: VisitHistoryViewModel = VisitHistoryViewModel.EMPTY

    override fun setData(paramId: String) {
        // A new id drops the old view model and args at once, so the page index and anchor
        // timestamp don't carry over from the previous id while its args are still loading.
        if (this.paramId != paramId) {
            this.paramId = paramId
            viewModel = VisitHistoryViewModel.EMPTY
            args = VisitHistoryArgs()
        }
        argsStorage.getArgs(paramId, VisitHistoryArgs())
            .handleThreads()
            .doOnNext {
                // Each emission replaces args and forces a reload, so calling again with the same
                // id still refetches from page one.
                args = it
                putCustomerInfo()
                loadData(true)
            }
            .subscribe(PresenterRxObserver())
    }

    /**
     * Pages are 1-based; after two loaded pages this asks for page 3.
     */
    override fun getNextPageIndex(): Int = viewModel.pageCount + 1

    // Loading states: 0 in progress, 1 ready to load, 2 error, 3 completed
    override fun updateLoadingState(@PageLoadable.LoadingState loadingState: Int) {
        this.loadingState = loadingState
        // Only the error state refreshes the footer here; the other states reach the view through
        // onDataLoaded.
        if (isViewAttached() && this.loadingState == 2) {
            view?.updateFooterState()
        }
    }

    @PageLoadable.LoadingState
    private var loadingState: Int = 1
    override fun getLoadingState(): Int = loadingState

    override fun getLoadingFromTimestamp(isFirstPage: Boolean): String? {
        // The first page sends null so a reload starts from the newest record; later pages send the
        // server time of the first loaded record so the page index stays anchored to it.
        val timestamp = viewModel.firstRecordServerTime
        return if (!isFirstPage && timestamp != null) {
            timestamp
        } else {
            null
        }
    }

    override fun loadData(forceReload: Boolean) {
        // Example: state 3 with forceReload true passes and reloads; state 0 always returns, so
        // only one request runs at a time.
        if (loadingState == 0
            || loadingState == 3 && !forceReload
        ) {
            return
        }
        updateLoadingState(0)

        if (viewModel.isEmpty() || forceReload) {
            loadVisitHistory()
        } else {
            loadNextPage()
        }
    }

    override fun getPageSize(): Long {
        return Config.DEFAULT_PAGE_SIZE.toLong()
    }

    private fun putCustomerInfo() {
        if (args.customerId.isNotBlank()) {
            pinnableInfoSender.put(
                PinnableInfo(
                    "pinnable_account_tiny_info",
                    args.customerId
                )
            )
        }
    }

    private fun loadVisitHistory() {
        // The time zone is read before page one so formInitialData can pass it to the view model;
        // page one uses index 1 and a null timestamp.
        loadTimeZone()
            .flatMap { loadVisitHistoryRecords(isFirstPage = true) }
            .map {
                // Example: 12 records gives isLastPage true and state 3; 20 records leaves the
                // list open with state 1.
                formInitialData(it, 20 > it.size)
            }
            .handleThreads()
            .doOnNext { viewModel ->
                this.viewModel = viewModel

                val state = if (viewModel.isComplete) {
                    3
                } else {
                    1
                }

                runViewAction {
                    view?.onDataLoaded(viewModel)
                }
                updateLoadingState(state)
            }
            .doOnError {
                // A failure with nothing loaded is marked completed, so paging stops; with data
                // already shown it is an error, so the footer is updated.
                updateLoadingState(
                    if (viewModel.isEmpty()) 3 else
                        2
                )
            }
            .subscribe(PresenterRxObserver())
    }

    private fun loadTimeZone(): Observable<Boolean> {
        // The settings give the default club id, and that club's dateTimeZone becomes timeZone.
        return accountLogic.getSettingsDbFirst(args.customerId)
            .flatMap {
                clubLogic.getClubFromDb(it.defaultClubId.toLongOrNull())
            }
            .doOnNext {
                timeZone = it.dateTimeZone
            }
            .map { true }
    }

    private fun formInitialData(
        result: List<VisitHistoryRecord>,
        isLastPage: Boolean
    ): VisitHistoryViewModel {
        return VisitHistoryViewModel(
            args.serviceId,
            args.serviceTitle,
            timeZone,
            result,
            isLastPage
        )
    }

    private fun loadNextPage() {
        // A completed list has no further page, so no request is made; the loading state is set
        // back to completed.
        if (viewModel.isComplete) {
            updateLoadingState(3)
            return
        }
        // isFirstPage is false, so the request is anchored to the first record's server time.
        loadVisitHistoryRecords(getNextPageIndex())
            .handleThreads()
            .doOnNext { history ->
                val data = viewModel
                // viewModel is read when the page arrives; if it is empty by then, the page is
                // dropped and the view gets EMPTY.
                if (data.isEmpty()) {
                    runViewAction {
                        view?.onDataLoaded(VisitHistoryViewModel.EMPTY)
                    }
                    updateLoadingState(3)
                } else {
                    val isLastPage = 20 > history.size
                    // appendHistory changes the current view model in place, and that same object
                    // is passed to the view.
                    data.appendHistory(history, isLastPage)

                    val state = if (data.isComplete) {
                        3
                    } else {
                        1
                    }
                    runViewAction {
                        view?.onDataLoaded(data)
                    }
                    updateLoadingState(state)
                }
            }
            .doOnError { updateLoadingState(2) }
            .subscribe(PresenterRxObserver())
    }

    private fun loadVisitHistoryRecords(
        pageIndex: Int = 1,
        isFirstPage: Boolean = false
    ): Observable<List<VisitHistoryRecord>> {
        return purchaseLogic.getVisitHistory(
            args.customerId,
            args.serviceId,
            getLoadingFromTimestamp(isFirstPage),
            pageIndex,
            getPageSize()
        )
    }
}
