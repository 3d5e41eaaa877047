/*
 * Presenter for a trainer details screen. setData loads a trainer through clubTrainerLogic and
 * maps it into an InstructorDetailsViewModel held in a BehaviorSubject, and an attached view
 * receives the latest model after a 50 ms debounce. Each request sets isLoading when subscribed
 * and clears it when unsubscribed. createPersonalTraining runs the personal training logic steps
 * in order and then asks the view to start the personal training screen. useCacheData, set by
 * saveState and cleared on detach, decides whether attaching resets the model.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle
import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.InstructorDetailsArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.TrainerDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.InstructorDetailsViewModel
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class TrainerDetailsPresenterImpl(private val clubTrainerLogic: ClubTrainerLogic,
                                  private val personalTrainingLogic: PersonalTrainingLogic,
                                  private val franchisePrefs: FranchisePrefs,
                                  accountLogic: AccountLogic) : BaseAppPresenter<TrainerDetailsView>(accountLogic),
        TrainerDetailsPresenter {

    /**
     * Starts with an empty model and keeps the last one, so a view that subscribes gets the
     * current state at once.
     */
    private val modelSubject: BehaviorSubject<InstructorDetailsViewModel> = BehaviorSubject.create(InstructorDetailsViewModel())
    private var modelSubscription: Subscription? = null

    var args: InstructorDetailsArgsDto = InstructorDetailsArgsDto()
    /**
     * Only a saveState call after the last detach keeps the cached model on the next attach.
     */
    private var useCacheData: Boolean = false

    override fun onViewDetached() {
        super.onViewDetached()
        // Stops delivery to the detached view; the next attach subscribes again.
        modelSubscription?.unsubscribe()
        modelSubscription = null
        useCacheData = false
    }

    override fun onViewAttached() {
        super.onViewAttached()
        if (!useCacheData) {
            // Without cached data the view starts from an empty model.
            modelSubject.onNext(InstructorDetailsViewModel())
        }

        // Bursts of updates, such as the loading flag followed by trainer data, reach the view
        // only as the last model in each 50 ms window.
        modelSubscription = modelSubject
                .debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { viewModel -> view?.onDataLoaded(viewModel) }
    }

    override fun saveState(): Bundle? {
        useCacheData = true
        return super.saveState()
    }

    override fun setData(args: InstructorDetailsArgsDto) {
        // Uses equals. When the args are the same, the current model stays, but the trainer is
        // still fetched again below.
        val hasChanged = this.args != args
        this.args = args

        if (hasChanged) {
            modelSubject.onNext(InstructorDetailsViewModel(instructorId = args.instructorId, clubId = args.clubId))
        }

        // clubId is a String. toLong throws NumberFormatException for a blank or non-numeric
        // value.
        clubTrainerLogic.getTrainer(args.instructorId, args.clubId.toLong())
                .doOnNext { trainer -> updateViewModel(trainer) }
                .doOnSubscribe { modelSubject.update { it.copy(isLoading = true) } }
                .doOnUnsubscribe { modelSubject.update { it.copy(isLoading = false) } }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun updateViewModel(trainer: Trainer) {
        val allowedNavigationActions = franchisePrefs.allowedNavigationActions
        // A flag is true only if the trainer can do it and the franchise allows the matching
        // navigation action. For example, canTrainPersonally true without "personaltraining" in
        // the list gives false.
        val hasPersonalTraining = trainer.canTrainPersonally() && allowedNavigationActions.contains("personaltraining")
        val hasGroupTraining = trainer.canTrainGroups() && allowedNavigationActions.contains("timetable")
        // Null trainer fields become empty strings. clubId comes from args, not from the trainer.
        modelSubject.update {
            it.copy(
                    instructorId = trainer.id ?: "",
                    photoUrl = trainer.photoUrl ?: "",
                    title = trainer.name ?: "",
                    subtitle = trainer.post ?: "",
                    rating = trainer.rating,
                    commentsCount = trainer.commentsCount,
                    description = trainer.description ?: "",
                    phone = trainer.phone ?: "",
                    vkUrl = trainer.vkUrl ?: "",
                    facebookUrl = trainer.facebookUrl ?: "",
                    instagramUrl = trainer.instagramUrl ?: "",
                    sportTypeGroupTraining = "",
                    canTrainPersonally = hasPersonalTraining,
                    canTrainGroups = hasGroupTraining,
                    clubId = args.clubId
            )
        }
    }

    override fun createPersonalTraining() {
        // Does nothing unless both the club and instructor ids are non-blank.
        if (args.clubId.isNotBlank() && args.instructorId.isNotBlank()) {
            // Each step starts only after the previous one emits: set the club, load trainers,
            // pick this trainer, then clear the sku and the slot. The view opens for each item the
            // last step emits.
            personalTrainingLogic.setClub(args.clubId)
                    .flatMap { personalTrainingLogic.getTrainers() }
                    .flatMap { personalTrainingLogic.setTrainer(args.instructorId) }
                    .flatMap { personalTrainingLogic.setSku(null) }
                    .flatMap { personalTrainingLogic.setSlot(null) }
                    .doOnSubscribe { modelSubject.update { it.copy(isLoading = true) } }
                    .doOnUnsubscribe { modelSubject.update { it.copy(isLoading = false) } }
                    .handleThreads()
                    .doOnNext { view?.startPersonalTrainingScreen() }
                    .subscribe(PresenterRxObserver())
        }
    }
}
