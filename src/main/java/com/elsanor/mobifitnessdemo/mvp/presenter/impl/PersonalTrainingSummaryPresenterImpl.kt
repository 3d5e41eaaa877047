/*
 * Drives the personal-training summary screen, which assembles a booking from a customer, club,
 * trainer, SKU and slot. On attach it listens to the training template from trainingLogic, holds
 * back summaries without a club, and folds the rest into a BehaviorSubject of view models that
 * reaches the view after a 50 ms debounce. User actions write back through trainingLogic setters.
 * selectBooking stores booking arguments and navigates; the booking outcome returns through
 * resultStorage under bookingResultKey. Everything subscribed in onViewAttached is released in
 * onViewDetached, so the two calls must be paired.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.PersonalTrainingSummary
import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.dto.CustomerRelative
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.ClubReserveArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ResultDto
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSummaryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSummaryView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank
import org.joda.time.DateTime
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class PersonalTrainingSummaryPresenterImpl(
        accountLogic: AccountLogic,
        private val trainingLogic: PersonalTrainingLogic,
        internal val clubLogic: ClubLogic,
        internal val customerProperties: CustomerProperties,
        internal val franchisePrefs: FranchisePrefs,
        private val argsStorage: ArgsStorage,
        private val resultStorage: ResultStorage
) : BaseAppPresenter<PersonalTrainingSummaryView>(accountLogic), PersonalTrainingSummaryPresenter {
    private var modelSubscription: Subscription? = null
    private var summarySubscription: Subscription? = null
    /**
     * Seeded with an empty model, so first() in selectBooking always emits. The subject is never
     * recreated, so a reattached view gets the last model again.
     */
    private val modelSubject = BehaviorSubject.create(PersonalTrainingViewModel())
    /**
     * The same key registers the result handler and travels inside ClubReserveArgs, so the booking
     * screen's result is routed back to handleBookingResult.
     */
    private val bookingResultKey = "personal_training_booking"

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
        summarySubscription?.unsubscribe()
        summarySubscription = null
        // Without this, a detached presenter would keep receiving booking results and keep one
        // handler per past attach.
        resultStorage.unsubscribe(bookingResultKey)
    }

    override fun onViewAttached() {
        super.onViewAttached()

        resultStorage.subscribe(ResultStorage.Handler(bookingResultKey,
                ::handleBookingResult))

        summarySubscription = trainingLogic.observeTemplate()
                .filter { checkClubSelection(it) }
                .map(::updateViewModel)
                .handleThreads()
                .subscribe(PresenterRxObserver())

        // Bursts of model updates collapse into one view refresh. For example, three updates 10 ms
        // apart produce a single onDataLoaded with the last model.
        modelSubscription = modelSubject
                .debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { data ->
                    view?.onDataLoaded(data)
                }
    }

    internal fun handleBookingResult(dto: ResultDto<*>) {
        // A type other than "success" or "error" matches neither flag. Only the placeholder
        // Observable.just(true) runs, and the view gets no callback.
        val success = dto.type == "success"
        val failure = dto.type == "error"

        val observable = when {
            success -> clearBookingData()
            else -> Observable.just(true)
        }

        observable
                .handleThreads()
                .doOnNext {
                    if (success) {
                        runViewAction { view?.onCreateTrainingSuccess() }
                    }
                    if (failure) {
                        runViewAction { view?.onCreateTrainingFailure() }
                    }
                }
                .subscribe(PresenterRxObserver())
    }

    /**
     * Resets the selection one step at a time, each setter starting only after the previous one
     * emits. The empty customer id selects the account owner, matching the id given by
     * createCustomer(settings).
     */
    private fun clearBookingData(): Observable<Boolean> {
        return trainingLogic.setCustomer("")
                .flatMap { trainingLogic.setTrainer(null) }
                .flatMap { trainingLogic.setSku(null) }
                .flatMap { trainingLogic.setSlot(null) }
    }

    // Without a club the summary is held back and the default club is stored instead
    private fun checkClubSelection(summary: PersonalTrainingSummary): Boolean {
        val clubSet = summary.club != null
        if (!clubSet) {

            // Fire-and-forget: the filter returns false at once, before the club has been stored,
            // so this summary never reaches updateViewModel.
            accountLogic.getSettingsDbFirst(summary.customerId)
                    .map {
                        // A blank or empty defaultClubId becomes null in takeIfNotBlank, so the id
                        // from the default club prefs is used instead.
                        val defaultClub = it.defaultClubId
                                .takeIfNotBlank()
                                ?: clubLogic.getDefaultPrefs().id.toString()
                        defaultClub
                    }
                    .flatMap {
                        trainingLogic.setClub(it)
                    }

                    .handleThreads()
                    .subscribe(PresenterRxObserver())
        }
        return clubSet
    }

    private fun updateViewModel(summary: PersonalTrainingSummary): Boolean {
        val availableCustomers = createAvailableCustomers()
        // If the summary's customer is not among the owner and relatives, for example a relative
        // no longer in settings, a bare Customer carrying only that id is shown.
        val currentCustomer = availableCustomers.find { it.id == summary.customerId }
                ?: PersonalTrainingViewModel.Customer(summary.customerId)

        // Hands this presenter to the update along with the summary, the chosen customer and the
        // choices list.
        modelSubject.update(PersonalTrainingSummaryPresenterImplSummaryUpdate(
                summary, this,
                currentCustomer,
                availableCustomers
        ))

        // The returned value is unused beyond reaching PresenterRxObserver. The real output is the
        // subject update above.
        return true
    }

    private fun createAvailableCustomers(): List<PersonalTrainingViewModel.Customer> {
        // Reads cached settings without waiting, so relatives reflect whatever the cache holds at
        // this moment.
        val settings = accountLogic.getSettingsFromCache()
        return ArrayList<PersonalTrainingViewModel.Customer>().apply {
            add(createCustomer(settings))
            settings.relatives.forEach {
                add(createCustomer(it.value))
            }
        }.sortedWith(compareBy(
                { if (it.isSelf) 1 else 2 },
                { it.title })).toList()
    }

    private fun createCustomer(settings: AccountSettings): PersonalTrainingViewModel.Customer {
        return PersonalTrainingViewModel.Customer("", settings.userName, isSelf = true)
    }

    private fun createCustomer(relative: CustomerRelative): PersonalTrainingViewModel.Customer {
        return PersonalTrainingViewModel.Customer(
                id = relative.id,
                title = relative.fullName,
                relationType = relative.relationship,
                isSelf = false)
    }

    /**
     * A null title or phone becomes an empty string, so the view model never holds nulls for them.
     */
    internal fun createClubSummary(club: Club): PersonalTrainingViewModel.ClubSummary {
        return PersonalTrainingViewModel.ClubSummary(
                id = club.id.toString(),
                title = club.title.orEmpty(),
                phone = club.phone.orEmpty()
        )
    }

    internal fun createTrainerSummary(trainer: Trainer): PersonalTrainingViewModel.InstructorSummary {
        return PersonalTrainingViewModel.InstructorSummary(
                id = trainer.id,
                title = trainer.name)
    }

    internal fun createSkuSummary(sku: Sku): PersonalTrainingViewModel.SkuSummary {
        return PersonalTrainingViewModel.SkuSummary(
                id = sku.id,
                title = sku.title
        )
    }

    /**
     * Fire-and-forget. The screen refreshes only through the template stream subscribed on attach,
     * not through this call's result.
     */
    override fun setCustomer(customerId: String) {
        trainingLogic.setCustomer(customerId)
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    override fun setClub(clubId: String) {
        trainingLogic.setClub(clubId)
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    /**
     * Like the other clear methods, this sets a single field of the selection to null and leaves
     * the rest unchanged.
     */
    override fun clearInstructor() {
        trainingLogic.setTrainer(null)
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    override fun clearSku() {
        trainingLogic.setSku(null)
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    override fun clearSlot() {
        trainingLogic.setSlot(null)
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    override fun selectBooking() {
        // Takes only the current model. If submitAllowed is false, nothing is emitted and no
        // navigation happens.
        modelSubject.first()
                .filter { it.submitAllowed }
                .map {
                    val model = it
                            // A missing club becomes 0L and a missing slot becomes DateTime(0L),
                            // the epoch. SKU and instructor stay null when absent.
                            ClubReserveArgs.personal(
                            model.club?.id?.toLong() ?: 0L,
                            model.slot?.dateTime ?: DateTime(0L),
                            model.sku?.id,
                            model.instructor?.id,
                            model.customer.id,
                            bookingResultKey
                    )
                }
                .flatMap {
                    argsStorage.putArgs(it)
                }
                .handleThreads()
                .doOnNext {
                    // Navigation waits until putArgs emits, so the booking screen can read the
                    // stored arguments.
                    runViewAction { view?.navigateToBooking(it) }
                }
                .subscribe(PresenterRxObserver())
    }
}
