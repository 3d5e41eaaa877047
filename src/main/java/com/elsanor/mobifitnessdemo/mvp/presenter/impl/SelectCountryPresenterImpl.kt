/*
 * Drives the country picker screen. It loads countries from `countryLogic` into `cachedCountries`,
 * narrows them with the current filter and publishes the result as a `SelectCountryViewModel`
 * through `modelSubject`. Data loads and filter changes push `true` into `dataChangedSubject`,
 * which rebuilds the item list. Both subjects reach the view only through subscriptions made in
 * `onViewAttached` and released in `onViewDetached`. `saveState` sets `useCache`, so the next
 * attach keeps the previous model instead of resetting it.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle
import com.elsanor.mobifitnessdemo.database.Country
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SelectCountryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SelectCountryView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SelectCountryViewModel
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class SelectCountryPresenterImpl(
    accountLogic: AccountLogic,
    private val countryLogic: CountryLogic
) : BaseBlockingPresenter<SelectCountryView>(accountLogic), SelectCountryPresenter {

    /**
     * This subscription and the next exist only while a view is attached. `onViewDetached`
     * unsubscribes them and sets them to null, so each attach starts fresh.
     */
    private var modelSubscription: Subscription? = null
    private var dataChangedSubscription: Subscription? = null
    /**
     * This is true only between `saveState` and the next `onViewDetached`. `onViewAttached` reads
     * it to decide whether to keep the old model and filter.
     */
    private var useCache: Boolean = false
    /**
     * It is seeded with an empty model, so the `model` getter always has a value to read.
     */
    private val modelSubject = BehaviorSubject.create<SelectCountryViewModel>(SelectCountryViewModel())
    /**
     * It starts false, and the `filter { it }` in `onViewAttached` drops false values. Only real
     * change signals trigger a rebuild.
     */
    private val dataChangedSubject = BehaviorSubject.create(false)
    private var cachedCountries = listOf<Country>()
    private val model: SelectCountryViewModel
        get() = modelSubject.value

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

        // Without a cache, the model is cleared back to an empty filter and no items, and any
        // pending change signal is overwritten with false.
        if (!useCache) {
            modelSubject.onNext(SelectCountryViewModel())
            dataChangedSubject.onNext(false)
        }
        // A cached state with an empty list is reloaded anyway, so a restore never leaves the list
        // blank.
        if (!useCache || cachedCountries.isEmpty()) {
            loadData()
        }
        // The 50 ms debounce merges bursts into one `onDataLoaded` call with the latest model. For
        // example, a filter update followed by the items update reaches the view only once.
        modelSubscription = modelSubject.debounce(50, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe {
                view?.onDataLoaded(it)
            }
        // `updateViewModel` runs in `doOnNext`, which comes before `handleThreads`. It therefore
        // runs on whatever thread `debounce` emits on, not on the thread `handleThreads` selects.
        dataChangedSubscription = dataChangedSubject
            .filter { it }
            .debounce(50, TimeUnit.MILLISECONDS)
            .doOnNext { updateViewModel() }
            .handleThreads()
            .subscribe(PresenterRxObserver<Boolean>())
    }

    private fun updateViewModel() {
        modelSubject.update { model ->
            model
                .copy(items = getFilteredCountries().map { mapCountry(it) })
        }
    }

    /**
     * A country matches if its `isoCode` equals the filter exactly, or if the filter appears in
     * its `title` or `phoneCode` ignoring case. For example, "an" matches a title containing "An"
     * but does not equal an isoCode of "AN".
     */
    private fun getFilteredCountries(): List<Country> {
        return if (model.filter.isEmpty()) {
            cachedCountries
        } else {
            cachedCountries.filter {
                it.isoCode == model.filter || it.title.contains(model.filter, true) || it.phoneCode.contains(
                    model.filter,
                    true
                )
            }
        }
    }

    private fun mapCountry(country: Country): SelectCountryViewModel.Item {
        return SelectCountryViewModel.Item(country.isoCode, country.title, country.phoneCode)
    }

    /**
     * The fetched list replaces the cache before the change signal is sent, so `updateViewModel`
     * filters the new data. The signal is sent even when the list is empty.
     */
    override fun loadData() {
        countryLogic.getCountries()
            .doOnNext { cachedCountries = it }
            .map { it.isNotEmpty() }
            .doOnNext { dataChangedSubject.onNext(true) }
            .handleThreads()
            .subscribe(PresenterRxObserver<Boolean>())
    }

    /**
     * Equal values are skipped to avoid needless rebuilds. The filter is stored before the signal,
     * so `getFilteredCountries` reads the new value.
     */
    override fun setFilter(value: String) {
        if (value != model.filter) {
            modelSubject.update {
                it.copy(filter = value)
            }
            dataChangedSubject.onNext(true)
        }
    }

    /**
     * This marks the next attach to reuse the current model and cached countries.
     */
    override fun saveState(): Bundle? {
        useCache = true
        return super.saveState()
    }
}
