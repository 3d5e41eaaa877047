/*
 * Presenter for picking a salon staff member: it loads staff from the recording logic, maps them
 * to view items, filters them by a name query and sends view models to the view. A BehaviorSubject
 * holds the current model. Loading, filter edits and selection all signal a change subject, which
 * rebuilds the item list after a debounce. Both subscriptions are made on attach and dropped on
 * detach. saveState raises a flag so the next attach and getData keep the list and selection
 * instead of resetting them, and confirm stores the selected id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle

import com.elsanor.mobifitnessdemo.api.models.SalonStaff
import com.elsanor.mobifitnessdemo.database.SalonRecordSummary
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordStuffsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.utils.update

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

class SalonRecordStaffsPresenterImpl(
    accountLogic: AccountLogic,
    private val salonRecordingLogic: SalonRecordingLogic
) : BaseAppPresenter<SalonRecordStuffsView>(accountLogic), SalonRecordStaffsPresenter {

    private var modelSubscription: Subscription? = null

    private var dataChangesSubscription: Subscription? = null
    /**
     * Starts false, and the filter lets only true through, so nothing is rebuilt before the first
     * change. Only true is ever pushed afterwards, so resubscribing on attach replays it and
     * rebuilds once.
     */
    private val dataChangesSubject = BehaviorSubject.create<Boolean>(false)

    /**
     * Holds the filter, selection and loading flag; getModel reads its current value
     * synchronously.
     */
    private val modelSubject =
        BehaviorSubject.create(SalonRecordViewModel.Stuffs())

    /**
     * Unfiltered staff list; each rebuild filters from this, so clearing a query brings back every
     * item.
     */
    private var data: List<SalonRecordViewModel.Stuffs.Item> = emptyList()

    private var isActionSelect: Boolean = false
    /**
     * True from saveState until the next onViewDetached; while it is set, attach keeps data and
     * getData skips the active-record preselection.
     */
    private var useCacheData = false

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null

        dataChangesSubscription?.unsubscribe()
        dataChangesSubscription = null

        useCacheData = false
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Read before getData runs, so getStaffs uses the same data source as the one given the
        // club here.
        isActionSelect = view?.isActionSelect == true
        view?.clubId?.let { salonRecordingLogic.getStaffDataSource(isActionSelect).setClub(it) }

        if (!useCacheData) {
            data = emptyList()
            modelSubject.onNext(SalonRecordViewModel.Stuffs())
        }

        // Debounced so a burst of updates, such as isLoading true, then items, then isLoading
        // false, reaches the view as one last model; two updates 50 ms apart deliver only the
        // second.
        modelSubscription = modelSubject
            .debounce(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                view?.onDataLoaded(it)
            }


        // updateViewModel runs in doOnNext, after the debounce and before handleThreads.
        dataChangesSubscription = dataChangesSubject
            .filter { it }
            .debounce(100, TimeUnit.MILLISECONDS)
            .doOnNext { updateViewModel() }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    private fun updateViewModel() {
        val items =
            if (isActionSelect.not())
                getFilteredStaffs()
            else
                mutableListOf(createAnyStaff()).update { this@update.addAll(getFilteredStaffs()) }

        modelSubject.update {
            it.copy(
                items = items,
                selectedItem = if (isActionSelect) it.selectedItem else null
            )
        }
    }

    // Entry with no staff data, standing for "any staff member"
    private fun createAnyStaff(): SalonRecordViewModel.Stuffs.Item {
        return SalonRecordViewModel.Stuffs.Item()
    }

    private fun getFilteredStaffs(): List<SalonRecordViewModel.Stuffs.Item> {
        return data.filter { filter(it) }
    }

    private fun filter(it: SalonRecordViewModel.Stuffs.Item): Boolean {
        val filter = getModel().filter
        // A blank filter keeps every item; otherwise the match is a case-insensitive substring, so
        // "ann" matches "Anna".
        return filter.isBlank() || it.name.contains(filter, true)
    }

    private fun getModel() = modelSubject.value

    override fun getData() {
        // Preselection finishes before staff are requested. isLoading goes false on unsubscribe,
        // which covers both completion and error.
        resetCachedDataIfNeeded()
            .flatMap { getStaffs() }
            .map { staffs -> staffs.map { staff -> mapSalonStaff(staff) } }
            .doOnSubscribe {
                modelSubject.update {
                    it.copy(isLoading = true)
                }
            }
            .doOnUnsubscribe {
                modelSubject.update {
                    it.copy(isLoading = false)
                }
            }
            .doOnNext {
                // The whole list is replaced, then a rebuild is signalled.
                data = it
                onDataChanges()
            }
            .subscribe(PresenterRxObserver())
    }

    private fun getStaffs(): Observable<List<SalonStaff>> {
        return salonRecordingLogic.getStaffDataSource(isActionSelect).staffList
    }

    private fun mapSalonStaff(staff: SalonStaff): SalonRecordViewModel.Stuffs.Item {
        return SalonRecordViewModel.Stuffs.Item(
            staff.id,
            staff.title,
            staff.position,
            staff.facePhoto,
            staff.rating,
            emptyList()
        )
    }

    // Preselects the staff of the active record unless cached data is reused
    private fun resetCachedDataIfNeeded(): Observable<Boolean> {
        return if (useCacheData)
            Observable.just(true)
        else {
            salonRecordingLogic.observeTemplate().first().map { summary: SalonRecordSummary ->
                val activeRecord = summary.records.firstOrNull { it.uuid == summary.activeRecordId }
                modelSubject.update { it.copy(selectedItem = activeRecord?.staff?.id) }
                true
            }
        }
    }

    private fun onDataChanges() {
        dataChangesSubject.onNext(true)
    }

    override fun updateFilter(query: String) {
        // An unchanged query returns early and causes no rebuild.
        if (query == getModel().filter) return
        modelSubject.update { it.copy(filter = query) }
        onDataChanges()
    }

    override fun select(id: String?) {
        modelSubject.update { it.copy(selectedItem = id) }
        onDataChanges()
    }

    override fun confirm() {
        // The view is told only after setStaff emits.
        salonRecordingLogic.setStaff(getModel().selectedItem)
            .handleThreads()
            .doOnNext { view?.onSelected() }
            .subscribe(PresenterRxObserver())
    }

    override fun saveState(): Bundle? {
        useCacheData = true
        return super.saveState()
    }
}
