/*
 * Feeds the comments screen from one view model held in a BehaviorSubject: setData points the
 * comment source at a club and staff member and folds its loading flag and mapped items into the
 * model, while attach and detach open and close a debounced subscription that pushes the latest
 * model to the view. Because the subject replays its last value, a re-attached view gets the
 * current model at once unless attach has reset it to an empty one.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle

import com.elsanor.mobifitnessdemo.domain.model.datasource.FranchiseCommentDataSource
import com.elsanor.mobifitnessdemo.domain.model.entity.SalonStaffComment
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.CommentsArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.InstructorCommentsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.InstructorCommentsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonStaffCommentsViewModel

import java.util.concurrent.TimeUnit

import rx.Subscription
import rx.subjects.BehaviorSubject

class InstructorCommentsPresenterImpl(accountLogic: AccountLogic,
                         private val franchiseCommentDataSource: FranchiseCommentDataSource
) : BaseAppPresenter<InstructorCommentsView>(accountLogic), InstructorCommentsPresenter {
    /**
     * Starts with an empty model so every subscriber receives a value immediately; each change
     * below supplies a copy of the previous model.
     */
    private val modelSubject = BehaviorSubject.create(SalonStaffCommentsViewModel())

    private var args: CommentsArgsDto = CommentsArgsDto()

    /**
     * Kept only so onViewDetached can stop delivery to a view that has gone away.
     */
    private var modelSubscription: Subscription? = null

    // Set when state is saved so the cached model survives re-attaching
    private var useCacheData = false

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
        useCacheData = false
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Unless saveState ran since the last detach, the previous model is replaced by an empty
        // one before the view subscribes.
        if (!useCacheData) {
            modelSubject.onNext(SalonStaffCommentsViewModel())
        }
        // Debounce collapses bursts of updates: changes at 0, 10 and 30 ms give one delivery of
        // the last model at about 80 ms.
        modelSubscription = modelSubject
                .debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe {
                    view?.onDataLoaded(it)
                }
    }

    override fun setData(args: CommentsArgsDto) {
        // Only changed arguments rewrite staffId in the model; the source is still reconfigured
        // and reloaded on every call.
        if (this.args != args) {
            this.args = args
            modelSubject.update {
                it.copy(staffId = args.staffId)
            }
        }
        franchiseCommentDataSource.setClub(args.clubId)
        franchiseCommentDataSource.setStaff(args.staffId)
        // isLoading is true from subscription until the subscription ends, and each emitted list
        // replaces the model's items.
        franchiseCommentDataSource.commentList
                .doOnNext { updateViewModel(it) }
                .doOnSubscribe { modelSubject.update { it.copy(isLoading = true) } }
                .doOnUnsubscribe { modelSubject.update { it.copy(isLoading = false) } }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun updateViewModel(it: List<SalonStaffComment>) {
        modelSubject.update { model ->
            model.copy(
                    items = it.map { it.map() }
            )
        }
    }

    private fun SalonStaffComment.map(): SalonStaffCommentsViewModel.Item {
        return SalonStaffCommentsViewModel.Item(
                id = id,
                author = author,
                text = text,
                rating = rating,
                date = date
        )
    }

    override fun saveState(): Bundle? {
        useCacheData = true
        return super.saveState()
    }
}
