/*
 * Shows one club trainer's details and lets the user pick that trainer for personal training. All
 * state lives in one BehaviorSubject holding the instructor view model. setData fills it from the
 * training template's club and the trainer lookup, and onViewAttached relays it to the view.
 * selectTrainer sends the current model's id to the training logic.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingInstructorDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class PersonalTrainingInstructorDetailsPresenterImpl(
    accountLogic: AccountLogic,
    private val trainingLogic: PersonalTrainingLogic,
    private val clubTrainerLogic: ClubTrainerLogic,

) : BaseAppPresenter<PersonalTrainingInstructorDetailsView>(accountLogic),
    PersonalTrainingInstructorDetailsPresenter {

    private var modelSubscription: Subscription? = null
    /**
     * Starts at EMPTY, so first() always emits at once; an empty id means no trainer is loaded
     * yet.
     */
    private val modelSubject = BehaviorSubject.create(PersonalTrainingViewModel.Instructor.EMPTY)

    /**
     * Set in doOnNext before the trainer lookup reads it, so that step must stay ahead of the
     * lookup. It is 0 when the template has no club.
     */
    private var clubId: Long = 0

    override fun onViewDetached() {
        super.onViewDetached()
        // The subscription is rebuilt on the next attach.
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Without saved state, the model resets so a new view does not show a previous trainer.
        if (!hasSavedViewState) {
            modelSubject.onNext(PersonalTrainingViewModel.Instructor.EMPTY)
        }
        // Updates closer together than 50 ms collapse, so a loading flag followed quickly by
        // loaded data reaches the view only as the data.
        modelSubscription = modelSubject
            .debounce(50, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe { view?.onDataChanged(it) }
    }

    override fun setData(id: String) {

               // Only load when a different trainer is requested
               modelSubject.first()
            .filter { it.id != id }
               .flatMap { trainingLogic.observeTemplate()
                   .first()
               }
               .doOnNext {
                   this.clubId = it.club?.id ?: 0
               }
               .flatMap { clubTrainerLogic.getTrainer(id, clubId) }
               .map { updateViewModel(it)}
               .doOnSubscribe {
                   // Loading is flagged while the chain is subscribed and cleared when it ends.
                   modelSubject.update { it.copy(isLoading = true)}
               }
               .doOnUnsubscribe {
                   modelSubject.update { it.copy(isLoading = false)
                   }
               }
               .handleThreads()
               .subscribe(PresenterRxObserver())

    }

    /**
     * Null strings become empty ones. The returned true only gives the chain a value to emit.
     */
    private fun updateViewModel(it: Trainer): Boolean {
        modelSubject.update { model ->
            model.copy(  id = it.id ?: "",
                clubId = clubId.toString(),
                name = it.name ?: "",
                description = it.description ?: "",
                comments = it.commentsCount,
                rating = it.rating , coverUrl = it.coverPhotoUrl ?: "",
                vkUrl = it.vkUrl ?: "",
            twitterUrl = "",
            facebookUrl = it.facebookUrl ?: "",
            instagramUrl = it.instagramUrl ?: "",
            post = it.post ?: "",
            isLoading = false)}
        return true
    }

    override fun selectTrainer() {

        // Nothing happens until a trainer id is loaded. onSelected fires for each value that
        // setTrainer emits.
        modelSubject.first()
            .filter { it.id.isNotBlank() }
            .flatMap {trainingLogic.setTrainer(it.id) }
            .handleThreads()
            .doOnNext { view?.onSelected() }
            .subscribe(PresenterRxObserver())
    }
}
