/*
 * Runs a franchise picker screen: it caches the fetched franchise list sorted by title, filters it
 * by a text query and pushes it to the view as a FranchiseListViewModel. The model lives in
 * modelSubject, whose latest value reaches the view after a 50 ms debounce. A change to the cache
 * or the filter emits true on dataChangedSubject, which rebuilds the item list. Subscriptions are
 * made in onViewAttached and dropped in onViewDetached, and a saveState call between them keeps
 * the current model for the next attach.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle
import com.elsanor.mobifitnessdemo.domain.model.dto.FranchiseDto
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FranchiseListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.FranchiseListViewModel
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class FranchiseListPresenterImpl(accountLogic: AccountLogic,
                                 private val franchiseSelectionLogic: FranchiseSelectionLogic
) : BaseBlockingPresenter<FranchiseListView>(accountLogic), FranchiseListPresenter {

    private val model get() = modelSubject.value!!
    private val modelSubject = BehaviorSubject.create(FranchiseListViewModel())
    private val dataChangedSubject = BehaviorSubject.create(false)

    private var modelSubscription: Subscription? = null
    private var dataChangedSubscription: Subscription? = null

    /**
     * Set by saveState and cleared on detach; it decides whether the next attach keeps the last
     * model or starts over.
     */
    private var useCache: Boolean = false
    private var cachedData: List<FranchiseDto> = emptyList()
    private var franchiseCodeEnabled: Boolean = false

    override fun onViewDetached() {
        super.onViewDetached()
        useCache = false
        modelSubscription?.unsubscribe()
        modelSubscription = null
        dataChangedSubscription?.unsubscribe()
        dataChangedSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()

        // Without saved state the screen starts from an empty model and the refresh flag is
        // lowered, so no stale rebuild fires.
        if (!useCache) {
            modelSubject.onNext(FranchiseListViewModel())
            dataChangedSubject.onNext(false)
        }

        modelSubscription = modelSubject.debounce(50L, TimeUnit.MILLISECONDS).handleThreads().subscribe {
            view?.onDataLoaded(it)
        }

        // Only true emissions trigger a rebuild, and bursts within 50 ms, such as fast typing,
        // collapse into one updateViewModel call.
        dataChangedSubscription = dataChangedSubject
                .filter { it }
                .debounce(50, TimeUnit.MILLISECONDS)
                .doOnNext { updateViewModel() }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun updateViewModel() {
        modelSubject.update { it.copy(items = getFilteredItems().map(::mapItem)) }
    }

    /**
     * An empty filter returns the whole cache; otherwise a franchise stays when its title or any
     * tag contains the text ignoring case, so "fit" keeps the title "FitZone".
     */
    private fun getFilteredItems(): List<FranchiseDto> {
        val filter = model.filter
        return if (filter.isEmpty()) cachedData
        else cachedData.filter { it.title.contains(filter, ignoreCase = true) || it.tags.any { it.contains(filter, ignoreCase = true) } }
    }

    private fun mapItem(item: FranchiseDto): FranchiseListViewModel.Item {
        return FranchiseListViewModel.Item(item.id, if (franchiseCodeEnabled) item.code else "", item.title, item.logo)
    }

    /**
     * The emitted list replaces the cache sorted by title, and a rebuild is requested even when
     * the list is empty.
     */
    override fun loadData() {
        franchiseSelectionLogic.getFranchises()
                .doOnNext { cachedData = it.sortedBy { it.title } }
                .map { it.isNotEmpty() }
                .doOnNext { dataChangedSubject.onNext(true) }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    override fun setFilter(value: String) {
        // An equal value is ignored, so repeating the same query does not schedule a rebuild.
        if (value != model.filter) {
            modelSubject.update { it.copy(filter = value) }
            dataChangedSubject.onNext(true)
        }
    }

    override fun selectItem(id: String) {
        // Ids not in the cache are ignored; isLoading stays true from subscription until the call
        // ends, and the view is told on each success.
        val item = cachedData.find { it.id == id } ?: return
        franchiseSelectionLogic.setFranchise(item.code)
                .doOnSubscribe { modelSubject.update { it.copy(isLoading = true) } }
                .doOnUnsubscribe { modelSubject.update { it.copy(isLoading = false) } }
                .handleThreads()
                .doOnNext {
                    view?.onItemSelectSuccessful()
                }
                .subscribe(PresenterRxObserver())
    }

    override fun saveState(): Bundle? {
        useCache = true
        return super.saveState()
    }

}
