/*
 * Shows one club's details and keeps them in a view model that the view receives while attached.
 * The current model lives in a BehaviorSubject that starts as EMPTY, so a view that attaches late
 * still gets the newest state. loadClub fetches the club and merges it into that model through
 * updateViewModel. setAsDefaultClub and prepareForRecord act on the id the model holds, so they
 * only do their work after a club id has been set.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.FullClub
import com.elsanor.mobifitnessdemo.api.models.NavigationItem
import com.elsanor.mobifitnessdemo.database.LatLngLocation
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubDetailsViewModel
import java.util.concurrent.TimeUnit
import rx.Subscription
import rx.subjects.BehaviorSubject

class ClubPresenterImpl(private val franchisePrefs: FranchisePrefs,
                        private val customerProperties: CustomerProperties,
                        private val clubLogic: ClubLogic,
                        private val salonRecordingLogic: SalonRecordingLogic,
                        accountLogic: AccountLogic) : BaseAppPresenter<ClubView>(accountLogic), ClubPresenter {

    /**
     * Each change to the model goes through update on this subject, so the subscription made in
     * onViewAttached sees every change and the newest value stays readable through value.
     */
    private val modelSubject: BehaviorSubject<ClubDetailsViewModel> = BehaviorSubject.create(ClubDetailsViewModel.EMPTY)
    private var modelSubscription: Subscription? = null

    override fun onViewDetached() {
        super.onViewDetached()
        // The subscription is dropped and set to null on detach so a later attach makes a fresh
        // one and does not push models to a view that is gone.
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // The 50 ms debounce merges quick updates into one delivery, such as the reset to a bare
        // id followed at once by the full club data.
        modelSubscription = modelSubject.debounce(50L, TimeUnit.MILLISECONDS).handleThreads()
                .subscribe { model -> view?.onDataLoaded(model) }
    }

    override fun loadClub(clubId: String) {
        // The model is reset only when the id changes, so reloading the same club keeps the fields
        // already shown until the new data arrives.
        if (modelSubject.value.id != clubId) {
            modelSubject.update { ClubDetailsViewModel(id = clubId) }
        }

        // An id that is not a number, such as "abc", is sent to the server as 0.
        clubLogic.getFullClubFromServer(clubId.toLongOrNull() ?: 0L)
                .cache()
                .doOnNext { updateViewModel(it) }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    /**
     * Null text fields become empty strings. Staff and instructors are never both allowed: with
     * spa on and trainers shown, allowStaffs is true and allowInstructors is false, and with
     * trainers hidden both are false.
     */
    private fun updateViewModel(fullClub: FullClub) {
        val club = fullClub.club
        val spa = franchisePrefs.features.isSpa
        val showTrainersInClubActivity = customerProperties.showTrainersInClubActivity()
        modelSubject.update { model ->
            model.copy(
                    id = club.id.toString(),
                    title = club.title ?: "",
                    address = club.address ?: "",
                    description = club.description ?: "",
                    phone = club.phone ?: "",
                    email = club.email ?: "",
                    siteUrl = club.siteUrl ?: "",
                    virtualTourUrl = club.virtualTourUrl ?: "",
                    loadSpelling = club.loadSpelling,
                    currentLoad = club.currentLoad ?: "",
                    isDefault = isDefaultClub(club.id),
                    location = LatLngLocation(club.latitude, club.longitude),
                    photos = fullClub.photos.toList(),
                    hasSchedule = hasClubSchedule(club.id),
                    workingHours = club.workingHours ?: "",
                    socialVkUrl = club.vkUrl ?: "",
                    socialFacebookUrl = club.facebookUrl ?: "",
                    socialTwitterUrl = club.twitterUrl ?: "",
                    socialInstagramUrl = club.instagramUrl ?: "",
                    allowSalonBooking = spa,
                    allowStaffs = spa && showTrainersInClubActivity,
                    allowInstructors = !spa && showTrainersInClubActivity
            )
        }
    }

    override fun setAsDefaultClub() {
        val model = modelSubject.value
        // A blank or non-numeric id means no club has loaded yet, and toLong below would throw on it.
        // A club that is already the default is skipped so the request is not sent again.
        if (model.id.toLongOrNull() != null && !model.isDefault) {
            accountLogic.setDefaultClub(model.id.toLong())
                    .filter { it }
                    .doOnNext {
                        modelSubject.update { model -> model.copy(isDefault = true) }
                    }
                    .handleThreads()
                    .subscribe(PresenterRxObserver())
        }
    }

    /**
     * The id is compared with the club id stored in the default prefs that clubLogic returns.
     */
    fun isDefaultClub(id: Long) = id == clubLogic.getDefaultPrefs().id

    /**
     * The schedule needs both a "timetable" navigation item and either the default club or the
     * all-schedules property. A club that is not the default, with that property off, has no
     * schedule whatever the navigation holds.
     */
    fun hasClubSchedule(id: Long) = (isDefaultClub(id) || customerProperties.isAllClubSchedulesAllowed())
            && (franchisePrefs.findNavigationItemByAction("timetable") != NavigationItem.ITEM_NONE)

    override fun prepareForRecord() {
        val clubId = modelSubject.value.id
        // A blank id means no club is set yet, so nothing is sent to the recording logic.
        if (clubId.isBlank()) {
            return
        }
        salonRecordingLogic.setClub(clubId)
                .handleThreads()
                .doOnNext {
                    // The view is told only after setClub emits, and the call goes through
                    // runViewAction rather than touching the view directly.
                    runViewAction { view?.onRecordPrepared() }
                }
                .subscribe(PresenterRxObserver())
    }
}
