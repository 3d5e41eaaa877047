/*
 * Loads groups of personal-training SKUs together with a money format, filters their items by
 * title and pushes the resulting view model to the attached view. The current model lives in a
 * BehaviorSubject and every change goes through update. While a view is attached, a debounced
 * subscription delivers the latest model to onDataLoaded. getData stores the loaded groups and
 * format in fields, and updateFilter later rebuilds the model from those fields. selectSku saves
 * the chosen SKU and then finishes the view.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle

import com.elsanor.mobifitnessdemo.database.Nomenclature
import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkusPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSkusView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class PersonalTrainingSkusPresenterImpl(
    accountLogic: AccountLogic,
    private val countryLogic: CountryLogic,
    private val trainingLogic: PersonalTrainingLogic,
) : BaseAppPresenter<PersonalTrainingSkusView>(accountLogic), PersonalTrainingSkusPresenter {

    /**
     * Seeded with an empty model, so value can be read before any data arrives.
     */
    private val modelSubject = BehaviorSubject.create<PersonalTrainingViewModel.Skus>(PersonalTrainingViewModel.Skus())
    private var modelSubscription: Subscription? = null

    private var nomenclatures: List<PersonalTrainingViewModel.Skus.Nomenclature> = listOf()
    private var moneyFormat: MoneyFormat? = null

    override fun onViewAttached() {
        super.onViewAttached()
        // Clears the model back to empty unless saveState ran since the last detach.
        if (!cacheUsage) modelSubject.onNext(PersonalTrainingViewModel.Skus())
        // Debouncing collapses bursts of updates, such as the loading flag followed by the items,
        // into one delivery of the latest model.
        modelSubscription = modelSubject
            .debounce(100, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe { view?.onDataLoaded(it) }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        cacheUsage = false
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    private var cacheUsage: Boolean = false

    override fun saveState(): Bundle? {
        cacheUsage = true
        return super.saveState()
    }

    override fun updateFilter(query: String) {
        // An unchanged query skips the rebuild.
        if (query == modelSubject.value.filter) return
        modelSubject.update { it.copy(filter = query) }
        updateViewModel()
    }

    override fun getData() {
        // zip emits only once both sources have produced a value; the fields are assigned before
        // updateViewModel reads them.
        Observable.zip(
            trainingLogic.getNomenclatures(),
            getMoneyFormat()
        ) { nomenclatures, moneyFormat ->
            this.nomenclatures = nomenclatures.map { it.createNomenclature() }
            this.moneyFormat = moneyFormat
            updateViewModel()
        }.doOnSubscribe {
            modelSubject.update { it.copy(isLoading = true) }
        }
            .doOnUnsubscribe {
                modelSubject.update { it.copy(isLoading = false) }
            }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    /**
     * Only the first template emission is used to find the club whose money format applies.
     */
    private fun getMoneyFormat() = trainingLogic.observeTemplate().first().flatMap {
        countryLogic.getMoneyFormatForClub(it.club?.id?.toString() ?: "")
    }

    private fun Nomenclature.createNomenclature() =
        PersonalTrainingViewModel.Skus.Nomenclature(id, title, skuList.map { it.createSku() })

    private fun Sku.createSku() =
        PersonalTrainingViewModel.Skus.Item(id, title, price)

    /**
     * Example of the expansion rule: groups of 2, 2 and 1 items give 3 groups but 5 items in
     * total, so all groups are expanded; groups of 2, 2 and 2 give 6 items, so they are not.
     */
    private fun updateViewModel(): Boolean {
        val filteredNomenclatures = getFilteredNomenclatures()

        // Expand everything when there are few groups or few items in total
        val allExpanded = filteredNomenclatures.size <= 2 || filteredNomenclatures.sumBy { it.items.size } <= 5

        modelSubject.update {
            it.copy(
                items = filteredNomenclatures,
                moneyFormat = moneyFormat,
                allExpanded = allExpanded
            )
        }
        return true
    }

    /**
     * Filters inside each group, then drops groups left with no items. For example, the filter
     * "yo" keeps an item titled "Yoga". An empty filter keeps every item, and a null title is
     * matched as empty.
     */
    private fun getFilteredNomenclatures(): List<PersonalTrainingViewModel.Skus.Nomenclature> {
        val filter = modelSubject.value.filter
        return nomenclatures.map { it.copy(items = it.items.applyFilter(filter)) }
            .filter { it.items.isNotEmpty() }
    }

    fun List<PersonalTrainingViewModel.Skus.Item>.applyFilter(filter: String) =
        filter { it.title.orEmpty().contains(filter, ignoreCase = true) }

    /**
     * On success the view is closed with a positive result.
     */
    override fun selectSku(skuId: String) {
        trainingLogic.setSku(skuId)
            .handleThreads()
            .doOnNext { view?.finishWithResult(true) }
            .subscribe(PresenterRxObserver())
    }

}
