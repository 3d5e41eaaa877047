/*
 * Drives the salon booking summary screen. It watches the booking template from
 * salonRecordingLogic, pairs each template with the money format of its club, and rebuilds a view
 * model in a BehaviorSubject that reaches the view after a debounce. User actions are passed to
 * salonRecordingLogic, and the screen changes only when the template stream emits again. The
 * comment text stays local until submit or saveState writes it to the template. Submitting creates
 * a reserve, and a temporary reserve with a positive sum leads to payment and then waits for a
 * result keyed "salon_reserve_screen".
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle

import com.elsanor.mobifitnessdemo.api.SimpleRxSubscriber
import com.elsanor.mobifitnessdemo.api.models.SalonReserveResult
import com.elsanor.mobifitnessdemo.api.models.SalonService
import com.elsanor.mobifitnessdemo.api.models.SalonStaff
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.SalonRecordSummary
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.PaymentFormArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ResultDto
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSummaryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordSummaryView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.utils.ErrorUtils

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class SalonRecordSummaryPresenterImpl(
        accountLogic: AccountLogic,
        private val countryLogic: CountryLogic,
        private val salonRecordingLogic: SalonRecordingLogic,
        private val argsStorage: ArgsStorage,
        private val resultStorage: ResultStorage) : BaseBlockingPresenter<SalonRecordSummaryView>(accountLogic), SalonRecordSummaryPresenter {

    /**
     * Both subscriptions exist only between onViewAttached and onViewDetached, and detaching
     * clears them.
     */
    private var modelSubscription: Subscription? = null
    private var summarySubscription: Subscription? = null

    /**
     * Holds the most recent template from observeTemplate, and onNeedPayment reads clubId from it.
     */
    private var data: SalonRecordSummary = SalonRecordSummary(comment = "", activeRecordId = "")
    /**
     * Text typed by the user, kept here until it is saved. When it is not blank it overrides the
     * template's comment in the view model.
     */
    private var comment: String = ""
    /**
     * Seeded with an empty model, so after attaching the view receives a model once the 50 ms
     * debounce has passed, even before any template arrives.
     */
    private var modelSubject: BehaviorSubject<SalonRecordViewModel> = BehaviorSubject.create(SalonRecordViewModel())

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null

        summarySubscription?.unsubscribe()
        summarySubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Debounce passes on only the last model of any burst that comes within 50 ms, so several
        // quick template updates trigger a single onDataLoaded.
        modelSubscription = modelSubject.debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { view?.onDataLoaded(it) }

        // data is stored before the money format lookup, so it already holds the new template
        // while flatMap is waiting. A summary with no clubId asks for the format of "".
        summarySubscription = salonRecordingLogic.observeTemplate()
                .doOnNext { data = it }
                .flatMap { summary -> countryLogic.getMoneyFormatForClub(summary.clubId ?: "")
                            .map { summary to it }
                }
                .doOnNext { updateViewModel(it.first, it.second) }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    /**
     * Copies the subject's current model, so fields not set here keep their earlier values. The
     * two allow flags share one test, and isInProgress is always reset to false.
     */
    private fun updateViewModel(summary: SalonRecordSummary, format: MoneyFormat) = modelSubject.update {
        it.copy(
                club = mapClubSummary(summary.club),
                records = mapRecords(summary.records),
                comment = if (comment.isBlank()) summary.comment else comment,
                isSubmitAllowed = isAllRecordsFormed(summary),
                isAddRecordAllowed = isAllRecordsFormed(summary),
                moneyFormat = format,
                isInProgress = false)
    }

    private fun mapClubSummary(club: Club?): SalonRecordViewModel.ClubSummary? {
        if (club == null) return null

        return SalonRecordViewModel.ClubSummary(
                id = club.id.toString(),
                title = club.title,
                address = club.address,
                phone = club.phone,
                lat = club.latitude,
                lng = club.longitude,
                imageUrl = club.logo ?: "")
    }

    /**
     * Only the last record is editable, and it is deletable only if it is not the only record. For
     * example, with three records only index 2 is editable and deletable; with one record it is
     * editable but not deletable.
     */
    private fun mapRecords(records: List<SalonRecordSummary.Record>): List<SalonRecordViewModel.RecordSummary> {
        val out = ArrayList<SalonRecordViewModel.RecordSummary>(records.size)
        records.forEachIndexed { index, it ->
            out.add(mapRecord(
                    record = it,
                    isLastElement = index == records.lastIndex,
                    isActiveElement = index == records.lastIndex && index > 0))
        }
        return out
    }

    private fun mapRecord(record: SalonRecordSummary.Record, isLastElement: Boolean, isActiveElement: Boolean): SalonRecordViewModel.RecordSummary {
        return SalonRecordViewModel.RecordSummary(
                stuff = mapStaffSummary(record.staff),
                services = record.services?.map(::mapServiceSummary).orEmpty(),
                slot = record.slotTime?.dateTime?.let(SalonRecordViewModel::SlotSummary),
                duration = mapDurationSummary(record.services),
                isEditable = isLastElement,
                isDeletable = isActiveElement)
    }

    private fun mapStaffSummary(staff: SalonStaff?): SalonRecordViewModel.StuffSummary? {
        return staff?.let {
            SalonRecordViewModel.StuffSummary(
                    imageUrl = staff.facePhoto,
                    name = staff.title,
                    id = staff.id)
        }
    }

    private fun mapServiceSummary(service: SalonService): SalonRecordViewModel.ServiceSummary {
        return SalonRecordViewModel.ServiceSummary(
                name = service.title,
                id = service.id)
    }

    /**
     * Returns null when there are no services; otherwise it sums duration, minPrice and maxPrice
     * across them, so services of 30 and 45 give a duration of 75.
     */
    private fun mapDurationSummary(services: List<SalonService>?): SalonRecordViewModel.DurationSummary? {
        if (services.isNullOrEmpty()) return null

        return SalonRecordViewModel.DurationSummary(
                duration = services.sumBy { it.duration },
                minPrice = services.map { it.minPrice }.sum(),
                maxPrice = services.map { it.maxPrice }.sum())
    }

    /**
     * Needs a club id and every record to be formed. An empty records list passes the all check.
     */
    private fun isAllRecordsFormed(summary: SalonRecordSummary) = summary.clubId != null
            && summary.records.all(::isFormed)

    /**
     * Services that are null count as not formed, since null == false is false.
     */
    private fun isFormed(record: SalonRecordSummary.Record) = record.services?.isEmpty() == false
            && record.slotTime != null

    /**
     * None of these action methods touches modelSubject. The only path to the view model is
     * through observeTemplate and updateViewModel.
     */
    override fun setClub(id: String) {
        salonRecordingLogic.setClub(id)
                .subscribe(PresenterRxObserver())
    }

    override fun deleteRecord() {
        salonRecordingLogic.removeActiveRecord()
                .subscribe(PresenterRxObserver())
    }

    override fun clearStuff() {
        salonRecordingLogic.setStaff(null)
                .subscribe(PresenterRxObserver())
    }

    override fun removeService(id: String) {
        salonRecordingLogic.removeService(id)
                .subscribe(PresenterRxObserver())
    }

    override fun clearSlot() {
        salonRecordingLogic.setSlot(null)
                .subscribe(PresenterRxObserver())
    }

    override fun addRecord() {
        salonRecordingLogic.setActiveRecord(null)
                .subscribe(PresenterRxObserver())
    }

    /**
     * Only changes the local field; it reaches salonRecordingLogic at submit or saveState.
     */
    override fun setComment(text: String) {
        this.comment = text
    }

    /**
     * The comment is stored before the reserve is created. The blocking flag goes on when
     * subscribing and off when unsubscribing, whether the chain succeeds or fails.
     */
    override fun submit() {
        salonRecordingLogic.setComment(comment)
                .flatMap { salonRecordingLogic.createReserve() }
                .handleThreads()
                .doOnSubscribe { setExecutingRequest(true) }
                .doOnUnsubscribe { setExecutingRequest(false) }
                .doOnNext(::handleReserveResult)
                .subscribe(PresenterRxObserver())
    }

    private fun handleReserveResult(result: SalonReserveResult) {
        // Three cases: a temporary reserve with sum 0 or less is an error, a temporary reserve
        // with a positive sum goes to payment, and any reserve that is not temporary counts as
        // success.
        if (result.isTemporarily && result.sum <= 0f) {
            // временная бронь без суммы к оплате считается ошибкой
            runViewAction {
                view?.onError(ErrorUtils.getUnknownException())

            }
        }
        else if (result.isTemporarily) onNeedPayment(result)
        else runViewAction { view?.onReserveSuccess() }
    }

    /**
     * clubId falls back to "" and objectIds is empty when bookingId is null. Only after navigating
     * to payment does the presenter register for the payment result.
     */
    private fun onNeedPayment(result: SalonReserveResult) = argsStorage.putArgs(PaymentFormArgsDto(
            clubId = data.clubId ?: "",
            flow = "booking",
            objectIds = listOfNotNull(result.bookingId),
            paymentAmount = result.sum))
            .handleThreads()
            .doOnNext { view?.navigateToPayment(it); subscribeToResult() }
            .subscribe(PresenterRxObserver())

    /**
     * Reacts only to results with type "success"; every other type is ignored without any view
     * call.
     */
    private fun subscribeToResult() = resultStorage.subscribe(ResultStorage.Handler<ResultDto<*>>("salon_reserve_screen") {
        Observable.just(it)
                .handleThreads()
                .doOnNext {
                    if (it.type == "success") runViewAction { view?.onReserveSuccess() }
                }
                .subscribe(SimpleRxSubscriber())
    })

    /**
     * Clears the local comment so that later models show the template's comment. It writes the
     * saved text to the template only when it differs from the comment in the first template
     * emitted.
     */
    override fun saveState(): Bundle? {
        val tempComment = comment
        comment = ""
        salonRecordingLogic.observeTemplate()
                .first()
                .flatMap {
                    if (it.comment == tempComment) Observable.just(true)
                    else salonRecordingLogic.setComment(tempComment)
                }
                .subscribe(PresenterRxObserver())
        return super.saveState()
    }
}
