/*
 * Shows a franchise's cities as a filterable list and lets the user pick one. loadData sorts the
 * cities by title into cachedItems and pushes true into dataChangedSubject, as setFilter does.
 * That subject's debounced subscriber rebuilds the model's items from the cache, and
 * modelSubject's debounced subscriber sends each model to the view. Both subscriptions live only
 * between onViewAttached and onViewDetached. useCache is set by saveState and cleared on detach;
 * it decides whether attach resets the model and whether a lone city is auto-selected.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle
import com.elsanor.mobifitnessdemo.domain.model.dto.CityDto
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCityListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FranchiseCityListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.CityListViewModel
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class FranchiseCityListPresenterImpl(
    accountLogic: AccountLogic,
    private val franchiseSelectionLogic: FranchiseSelectionLogic
) :
    BaseBlockingPresenter<FranchiseCityListView>(accountLogic),
    FranchiseCityListPresenter {
    /**
     * The BehaviorSubject holds the latest model, so the model getter reads current state and a
     * new subscriber gets it at once.
     */
    private val modelSubject = BehaviorSubject.create<CityListViewModel>(CityListViewModel())
    private val model: CityListViewModel
        get() = modelSubject.value

    /**
     * Only true triggers a rebuild; false is the reset value and is filtered out on attach.
     */
    private val dataChangedSubject = BehaviorSubject.create<Boolean>(false)

    private var modelSubscription: Subscription? = null
    private var dataChangedSubscription: Subscription? = null

    private var useCache: Boolean = false
    private var cachedItems: List<CityDto> = listOf()


    private var citySelectionSubscription: Subscription? = null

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

        // Without a cache, the old list and filter are dropped by pushing an empty model and a
        // false flag.
        if (!useCache) {
            modelSubject.onNext(CityListViewModel())
            dataChangedSubject.onNext(false)
        }

        // The 50 ms debounce merges bursts, so an isLoading change followed within 50 ms by new
        // items reaches the view once, with the final model.
        modelSubscription = modelSubject
            .debounce(50, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe { model -> view?.onDataLoaded(model) }

        // The rebuild runs after the debounce, so quick filter typing rebuilds the items only
        // once.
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
                items = actualItems
                    .map { city -> city.toViewModel() }
            )
        }
    }

    private val actualItems: List<CityDto>
        get() {
            // The match is a case-insensitive substring, so the filter "mos" keeps "Moscow"; an
            // empty filter returns the whole cache.
            val filter = model.filter
            return if (filter.isEmpty()) {
                cachedItems
            } else {
                cachedItems
                    .filter { city -> city.title.contains(filter, true) }
            }
        }

    private fun CityDto.toViewModel(): CityListViewModel.Item {
        return CityListViewModel.Item(
            id,
            title
        )
    }

    override fun loadData() {
        franchiseSelectionLogic.getCities()
            .doOnNext { cachedItems = it.sortedBy { city -> city.title } }
            .map { it.isNotEmpty() }
            .doOnNext {
                // The flag is raised even when the city list is empty.
                dataChangedSubject.onNext(true)
                selectItemIfNeeded()
            }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    private fun selectItemIfNeeded() {
        // If exactly one city exists and no state was saved, it is selected automatically.
        if (!useCache && cachedItems.size == 1) {
            val city = cachedItems.first()
            selectItem(city.id)
        }
    }

    override fun setFilter(value: String) {
        // An unchanged filter returns here and skips a redundant rebuild.
        if (value == model.filter) return

        modelSubject.update { it.copy(filter = value) }
        dataChangedSubject.onNext(true)
    }

    override fun selectItem(id: String) {
        // A selection still in progress blocks new ones until doOnUnsubscribe clears the field.
        if (citySelectionSubscription?.isUnsubscribed == false) return

        // Ids not in the cache are ignored.
        val city = cachedItems
            .firstOrNull { it.id == id }
            ?: return

        citySelectionSubscription = franchiseSelectionLogic.setCity(city.id)
            .doOnSubscribe { modelSubject.update { it.copy(isLoading = true) } }
            .doOnUnsubscribe {
                // Clearing the field here lets a later selectItem call proceed.
                citySelectionSubscription = null
                modelSubject.update { it.copy(isLoading = false) }
            }
            .handleThreads()
            .doOnNext { view?.onItemSelectSuccessful() }
            .subscribe(PresenterRxObserver())
    }


    override fun saveState(): Bundle? {
        // With this flag set, the next attach keeps the current model instead of resetting it.
        useCache = true
        return super.saveState()
    }
}
