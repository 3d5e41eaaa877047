/*
 * Drives a salon booking screen where the user picks services. On attach it loads the booking
 * template and the service list, maps them into view-model groups, and pushes each model state
 * through a BehaviorSubject that is debounced onto the main thread. Filter, add/remove and
 * express-flag actions update that model and signal a change subject, whose debounced handler
 * re-evaluates express availability. The filter helpers combine name, duration and related-service
 * predicates over the loaded groups and always keep selected services. confirm rewrites the
 * template's services in strict order: remove all, set express, then add each selection.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle

import com.elsanor.mobifitnessdemo.api.models.SalonService
import com.elsanor.mobifitnessdemo.api.models.SalonServicesGroup
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordServicesPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordServicesView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

class SalonRecordServicesPresenterImpl(
        accountLogic: AccountLogic,
        private val countryLogic: CountryLogic,
        private val salonRecordingLogic: SalonRecordingLogic
) : BaseAppPresenter<SalonRecordServicesView>(accountLogic), SalonRecordServicesPresenter {

    /**
     * Single source of truth for the screen state; it starts with a default model, so the model
     * getter has a value before any load.
     */
    private var modelSubject: BehaviorSubject<SalonRecordViewModel.Services> = BehaviorSubject.create(SalonRecordViewModel.Services())

    private var modelSubscription: Subscription? = null
    /**
     * Seeded with false, which the handler filters out; being a BehaviorSubject, a last value of
     * true is replayed when the view re-attaches and fires the handler again.
     */
    private var dataChangesSubject = BehaviorSubject.create(false)
    private var dataChangesSubscription: Subscription? = null

    /**
     * Mapped groups from the last getData, kept unfiltered; the filtering methods derive their
     * views from this list.
     */
    private var serviceGroups: List<SalonRecordViewModel.Services.Group> = emptyList()
    /**
     * Free time taken from the active record; 0 disables the duration filter.
     */
    private var freeDuration: Int = 0
    private var useCacheData: Boolean = false

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
        dataChangesSubscription?.unsubscribe()
        dataChangesSubscription = null
        // Clearing the flag here means only a saveState call after detach makes the next attach
        // keep the cached groups.
        useCacheData = false
    }

    override fun onViewAttached() {
        super.onViewAttached()

        // Without cached data the previous list and duration are dropped and a blank model is
        // emitted, so a re-attached view never shows stale services.
        if(!useCacheData) {
            serviceGroups = emptyList()
            freeDuration = 0
            modelSubject.onNext(SalonRecordViewModel.Services())
        }

        // The 100 ms debounce collapses bursts, such as the loading flag plus the loaded data,
        // into the last model only.
        modelSubscription = modelSubject.debounce(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            view?.onDataLoaded(it)
        }

        dataChangesSubscription = dataChangesSubject
                .filter { change -> change }
                .debounce(100, TimeUnit.MILLISECONDS)
                .doOnNext {
                    // Recomputed after every change, because the loaded groups or the selection
                    // may have changed.
                    val expressAllowed = isExpressAllowed()
                    modelSubject.update(SalonRecordServicesPresenterImplExpressUpdate(expressAllowed, this))
                }
                .handleThreads()
                .subscribe(PresenterRxObserver())

        getData()
    }

    /**
     * Returns true as soon as any item in any group has at least one related service, and false
     * for empty groups.
     */
    private fun isExpressAllowed(): Boolean {
        serviceGroups.forEach { group ->
            group.items.forEach {
                if (it.relatedServices.isNotEmpty()) {
                    return true
                }
            }
        }
        return false
    }

    override fun getData() {
        // Template setup runs first, so selection, express flag and money format are in the model
        // before the service list arrives.
        resetCachedDataIfNeeded()
                .flatMap { salonRecordingLogic.getServices() }
                .map { it.map(this::mapServiceGroup) }
                .doOnSubscribe {
                    // Loading is toggled on subscribe and off on unsubscribe, so it is also
                    // cleared when the chain errors or completes.
                    model.copy(isLoading = true).let { model -> modelSubject.onNext(model) }
                }.doOnUnsubscribe {
                    model.copy(isLoading = false).let { model -> modelSubject.onNext(model) }
                }
                .handleThreads()
                .doOnNext { models ->
                    serviceGroups = models
                    onDataChanges()
                }
                .subscribe(PresenterRxObserver())
    }

    /**
     * get data & init model if needed
     */
    private fun resetCachedDataIfNeeded(): Observable<Boolean> {
        return if (useCacheData) {
            Observable.just(true)
        } else {
            // Only the first template emission is used. If no record matches activeRecordId, first
            // throws and the whole getData chain ends in an error.
            salonRecordingLogic.observeTemplate().first()
                    .flatMap { data ->
                        countryLogic.getMoneyFormatForClub(data.clubId ?: "")
                                .map { Pair(data, it) }
                    }
                    .map { data ->
                        data.first.records.first { it.uuid == data.first.activeRecordId }.let {
                            freeDuration = it.freeDuration
                            modelSubject.update { model ->
                                model.copy(
                                        selectedServiceIds = data.first.serviceIds.toSet(),
                                        expressFlag = it.expressOnly,
                                        moneyFormat = data.second
                                )
                            }
                        }
                        // The emitted value only signals that setup finished; getData ignores it.
                        true
                    }
        }
    }

    private fun mapServiceGroup(group: SalonServicesGroup) =
            SalonRecordViewModel.Services.Group(
                    id = group.id ?: "",
                    title = group.title ?: "",
                    items = group.services.map(this::mapService)
            )

    private fun mapService(service: SalonService) =
            SalonRecordViewModel.Services.Item(
                    id = service.id,
                    title = service.title ?: "",
                    minPrice = service.minPrice,
                    maxPrice = service.maxPrice,
                    duration = service.duration,
                    relatedServices = service.anotherServices.toSet()
            )

    private val model: SalonRecordViewModel.Services
        get() = modelSubject.value

    private fun onDataChanges() {
        dataChangesSubject.onNext(true)
    }

    internal fun prepareByFilter(groups: List<SalonRecordViewModel.Services.Group>): List<SalonRecordViewModel.Services.Group> =
            if (model.filter.isNotEmpty() && groups.isNotEmpty()) {
                // While a filter query is active, all items are merged into one group with empty
                // id and title, so results are not split by category.
                listOf(SalonRecordViewModel.Services.Group("", "", groups.flatMap { it.items }))
            } else {
                groups
            }

    internal fun getFilteredSalonServiceGroups(): List<SalonRecordViewModel.Services.Group> {
        val items = model
        // Filtering is skipped entirely when no groups are loaded or when no name, express or
        // duration condition applies.
        if (serviceGroups.isNotEmpty() && (items.filter.isNotBlank() || items.expressFlag || freeDuration > 0)) {
            return getFilters().let { filters ->
                if (filters.isEmpty()) {
                    serviceGroups
                } else {
                    { item: SalonRecordViewModel.Services.Item ->
                        isSelectedService(item.id) || filters.all { filter -> filter(item) }
                    }.let { serviceFilter: (SalonRecordViewModel.Services.Item) -> Boolean ->
                        serviceGroups.map { group -> group.copy(items = group.items.filter(serviceFilter)) }
                                .filter { group -> group.items.isNotEmpty() }
                    }
                }
            }
        } else {
            return serviceGroups
        }
    }

    private fun getFilters(): List<(SalonRecordViewModel.Services.Item) -> Boolean> {
        val items = model
        // Selected items are passed to the duration and related-service filters; a null filter is
        // omitted from the list.
        return serviceGroups.flatMap { it.items }
                .filter { isSelectedService(it.id) }
                .let { serviceItems: List<SalonRecordViewModel.Services.Item> ->
                    listOfNotNull(
                            getFilterByName(items.filter),
                            getFilterByDuration(serviceItems),
                            getFilterByRelatedServices(serviceItems, items.expressFlag)
                    )
                }
    }

    private fun getFilterByName(name: String): ((SalonRecordViewModel.Services.Item) -> Boolean)? =
            if (name.isBlank()) {
                null
            } else {
                SalonRecordServicesPresenterImplTitleContains(name)
            }

    private fun getFilterByDuration(items: List<SalonRecordViewModel.Services.Item>): ((SalonRecordViewModel.Services.Item) -> Boolean)? =
            if (freeDuration > 0) {
                // In express mode each service must fit alone: with freeDuration 60, a 60-minute
                // item passes and a 61-minute one does not.
                if (model.expressFlag) {
                    { item: SalonRecordViewModel.Services.Item -> item.duration <= freeDuration }
                } else {
                    // Otherwise the selected durations are subtracted first: free 60 with selected
                    // 20 and 15 leaves 25 for the predicate.
                    items.fold(0) { acc, item -> acc + item.duration }
                            .let { busyDuration -> SalonRecordServicesPresenterImplFitsDuration(freeDuration - busyDuration) }
                }
            } else {
                null
            }

    private fun getFilterByRelatedServices(
            items: List<SalonRecordViewModel.Services.Item>,
            expressFlag: Boolean): ((SalonRecordViewModel.Services.Item) -> Boolean)? =
            if (expressFlag && items.isNotEmpty()) {
                // Copies are made so that retainAll does not alter the items' own sets. reduce is
                // safe because the list was checked to be non-empty.
                items.map {
                    it.relatedServices.toMutableSet()
                }
                        .reduce { intersection, relatedServiceIds ->
                            intersection.apply {
                                // Keeps only ids related to every selected item: A related to {B,
                                // C} and D related to {C, E} leaves {C}.
                                retainAll(relatedServiceIds)
                            }
                        }
                        .apply { addAll(items.map { it.id }) }
                        .toSet()
                        .let { relatedServiceIds -> SalonRecordServicesPresenterImplIsRelated(relatedServiceIds) }
            } else {
                null
            }

    private fun isSelectedService(serviceId: String) = serviceId in model.selectedServiceIds

    override fun updateFilter(query: String) {
        // An identical query is ignored, so no redundant filtering pass is triggered.
        if (model.filter == query) {
            return
        }
        modelSubject.update(SalonRecordServicesPresenterImplFilterUpdate(query))
        onDataChanges()
    }

    override fun addService(id: String) {
        modelSubject.update(SalonRecordServicesPresenterImplServiceAdding(id))
        onDataChanges()
    }

    override fun removeService(id: String) {
        modelSubject.update(SalonRecordServicesPresenterImplServiceRemoving(id))
        onDataChanges()
    }

    override fun setOnlyExpressFlag(onlyExpress: Boolean) {
        // Same early return as updateFilter, for an unchanged flag.
        if (model.expressFlag == onlyExpress) {
            return
        }
        modelSubject.update(SalonRecordServicesPresenterImplExpressFlagUpdate(onlyExpress))
        onDataChanges()
    }

    override fun confirm() {
        // The model is captured now, so later edits do not change what is saved.
        val selectedModel = model
        salonRecordingLogic.observeTemplate().first()
                .concatMapIterable { it.serviceIds }
                .concatMap {
                    salonRecordingLogic.removeService(it)
                }
                .all { it }
                .concatMap { salonRecordingLogic.setExpressEnabled(selectedModel.expressFlag) }
                .concatMapIterable { selectedModel.selectedServiceIds }
                .concatMap {
                    salonRecordingLogic.addService(it)
                }
                .all { it }
                .handleThreads()
                .doOnNext { view?.onConfirmed() }
                .subscribe(PresenterRxObserver())
    }

    override fun saveState(): Bundle? {
        // Marks the current groups as reusable, so the next attach skips resetting them and
        // reloading the template.
        useCacheData = true
        return super.saveState()
    }
}
