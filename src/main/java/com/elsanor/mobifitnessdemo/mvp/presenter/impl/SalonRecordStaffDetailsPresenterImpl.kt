package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.SalonStaff
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordStuffDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import java.util.concurrent.TimeUnit
import rx.Subscription
import rx.subjects.BehaviorSubject

/**
 * Presenter for a single staff member's details; it keeps the shown model in a subject that
 * outlives view detach, so a reattached view gets the last model back.
 */
class SalonRecordStaffDetailsPresenterImpl(accountLogic: AccountLogic,
                                           private val salonRecordingLogic: SalonRecordingLogic)
    : BaseAppPresenter<SalonRecordStuffDetailsView>(accountLogic), SalonRecordStaffDetailsPresenter {

    private var clubId: String? = null
    private var isActionSelect: Boolean = false
    /**
     * Seeded with an empty model so that value is never null before the first load; later updates
     * copy from whatever value it currently holds.
     */
    private val modelSubject = BehaviorSubject.create(SalonRecordViewModel.Stuff())
    private var modelSubscription: Subscription? = null

    override fun onViewDetached() {
        super.onViewDetached()
        // Only the view subscription is dropped; the subject and its model stay for the next
        // attach.
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()

        isActionSelect = view?.isActionSelect ?: false

        val clubId = view?.clubId
        val staffId = view?.staffId ?: ""

        // The model is reset only when the staff or club differs from the last attach. For
        // example, reattaching with staff "7" and the same club keeps the already loaded details.
        if (modelSubject.value.id != staffId || this.clubId != clubId) {
            modelSubject.update(SalonRecordStaffDetailsPresenterImplStaffReset(staffId))
        }

        this.clubId = clubId

        clubId?.let {
            // The flag from the view decides which staff data source is used here and in getData.
            salonRecordingLogic.getStaffDataSource(isActionSelect).setClub(it)
        }

        // Updates arriving within 100 ms of each other reach the view as one, the latest value.
        modelSubscription = modelSubject.debounce(100, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { view?.onDataLoaded(it) }
    }

    override fun getData() {

        // The id comes from the model that onViewAttached set, so it must be called after attach.
        val id = modelSubject.value.id

        salonRecordingLogic.getStaffDataSource(isActionSelect).getStaffDetails(id)
                .doOnNext { updateViewModel(it) }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun updateViewModel(staff: SalonStaff?) {
        modelSubject.update { stuff ->
            val id = staff!!.id
            val title = staff.title
            val position = staff.position
            val description = staff.description
            val commentsCount = staff.commentsCount
            val rating = staff.rating
            // The images list holds zero or one entry: the photo, only if it is not null or blank.
            val catalogItems = listOf(staff.photo).filter { !it.isNullOrBlank() }.map { it!! }

            return@update stuff.copy(
                    id = id,
                    name = title,
                    position = position,
                    description = description,
                    rating = rating,
                    commentsCount = commentsCount,
                    images = catalogItems
            )
        }
    }

    override fun select() {
        // The staff selected is the one whose id is in the current model.
        salonRecordingLogic.setStaff(staffId = modelSubject.value.id)
                .handleThreads()
                .doOnNext {
                    view?.onSelected()
                }
                .subscribe(PresenterRxObserver())
    }

    override fun prepareForRecord() {
        val staffId = modelSubject.value.id
        // With no staff id, nothing is set and the view is not notified.
        if (staffId.isBlank()) {
            return
        }

        // Without a club from the view, the cached settings' default club id is used as a string.
        val club = this.clubId ?: accountLogic.getSettingsFromCache().defaultClubId.toString()

        // These steps run in order: set the club, load the staff list from the select source for
        // that club, then set the staff. The view is notified only after the last step emits.
        salonRecordingLogic.setClub(club)
                .flatMap {
                    val source = salonRecordingLogic.getStaffDataSource(true)
                    source.setClub(club)
                    return@flatMap source.staffList
                }
                .flatMap { salonRecordingLogic.setStaff(staffId) }
                .handleThreads()
                .doOnNext { view?.onRecordPrepared() }
                .subscribe(PresenterRxObserver())
    }

}
