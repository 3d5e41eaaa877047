/*
 * Shows a searchable, title-sorted list of franchise countries and sends the chosen one to the
 * selection logic. Two BehaviorSubjects hold the state: one holds the view model pushed to the
 * view, and the other raises a flag when the cached list or the filter changes, so that the items
 * get rebuilt. Attaching subscribes to both with a 50 ms debounce, and detaching drops those
 * subscriptions. loadData fills the cache and raises the flag, and setFilter raises it as well.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle
import com.elsanor.mobifitnessdemo.database.Country
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCountryListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FranchiseCountryListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.CountryListViewModel
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class FranchiseCountryListPresenterImpl(
    accountLogic: AccountLogic,
    private val franchiseSelectionLogic: FranchiseSelectionLogic
) : BaseBlockingPresenter<FranchiseCountryListView>(accountLogic), FranchiseCountryListPresenter {
    private val modelSubject = BehaviorSubject.create(CountryListViewModel())
    /**
     * Starts as false. Only true values pass the filter in onViewAttached, so pushing false resets
     * the flag without rebuilding the items.
     */
    private val dataChangedSubject = BehaviorSubject.create(false)

    private var cachedItems: List<Country> = emptyList()
    // Set when state is saved, so the next attach keeps the loaded data
    private var useCache = false
    private var modelSubscription: Subscription? = null
    private var dataChangedSubscription: Subscription? = null
    /**
     * Non-null while a setCountry call is subscribed. doOnUnsubscribe clears it so that a new
     * selection can start.
     */
    private var countrySelectionSubscription: Subscription? = null

    private val model get() = modelSubject.value

    override fun onViewDetached() {
        super.onViewDetached()
        // A later attach without a fresh saveState starts from an empty model and refetches the
        // list.
        useCache = false
        modelSubscription?.unsubscribe()
        modelSubscription = null
        dataChangedSubscription?.unsubscribe()
        dataChangedSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        if (!useCache) {
            // Resetting here keeps items, filter or loading state from an earlier attach off the
            // screen.
            modelSubject.onNext(CountryListViewModel())
            dataChangedSubject.onNext(false)
        }
        modelSubscription = modelSubject
                .debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe {
                    view?.onDataLoaded(it)
                }
        dataChangedSubscription = dataChangedSubject
                .filter { it }
                .debounce(50, TimeUnit.MILLISECONDS)
                .doOnNext { updateViewModel() }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun updateViewModel() {
        modelSubject.update {
            it.copy(
                    items = getFilteredCountries().map { country -> mapItem(country) }
            )
        }
    }

    /**
     * Case-insensitive substring match: the filter "ger" keeps both "Germany" and "Niger".
     */
    private fun getFilteredCountries(): List<Country> = if (model.filter.isEmpty())
        cachedItems
    else
        cachedItems.filter { it.title.contains(model.filter, true) }

    private fun mapItem(country: Country): CountryListViewModel.Item {
        return CountryListViewModel.Item(
                id = country.id.toString(),
                isoCode = country.isoCode,
                title = country.title,
                code = country.phoneCode
        )
    }

    override fun loadData() {
        // On the cached path this emits true with no fetch. On the fetch path it emits whether the
        // list is non-empty. Both paths then raise the flag.
        if (useCache && cachedItems.isNotEmpty()) {
            Observable.just(true)
        } else {
            franchiseSelectionLogic.getCountries()
                    .doOnNext { list -> cachedItems = list.sortedBy { it.title } }
                    .map { list -> list.isNotEmpty() }
        }
                .doOnNext {
                    dataChangedSubject.onNext(true)
                    selectItemIfNeeded()
                }
                .doOnSubscribe { modelSubject.update { it.copy(isLoading = true) } }
                .doOnUnsubscribe { modelSubject.update { it.copy(isLoading = false) } }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun selectItemIfNeeded() {
        // A lone country is picked automatically only on a fresh load. Restoring saved state does
        // not pick it again.
        if (!useCache && cachedItems.size == 1) {
            selectItem(cachedItems.first().id.toString())
        }
    }

    override fun setFilter(value: String) {
        if (value != model.filter) {
            modelSubject.update { it.copy(filter = value) }
            dataChangedSubject.onNext(true)
        }
    }

    override fun selectItem(id: String) {
        // Ignores repeated selections while one is still subscribed. An id missing from the cache
        // returns without doing anything.
        if (countrySelectionSubscription?.isUnsubscribed == false) return
        val country = cachedItems.firstOrNull { it.id.toString() == id } ?: return

        franchiseSelectionLogic.setCountry(country.id.toString())
                .doOnSubscribe { modelSubject.update { it.copy(isLoading = true) } }
                .doOnUnsubscribe {
                    countrySelectionSubscription = null
                    modelSubject.update { it.copy(isLoading = false) }
                }
                .handleThreads()
                .doOnNext { view?.onItemSelectSuccessful() }
                .subscribe(PresenterRxObserver())
                .also {
                    countrySelectionSubscription = it
                }
    }

    override fun saveState(): Bundle? {
        // The flag is read by onViewAttached, loadData and selectItemIfNeeded.
        useCache = true
        return super.saveState()
    }
}
