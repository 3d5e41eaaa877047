/*
 * Presenter for one staff member's comment list that keeps a single view model in a
 * BehaviorSubject and pushes it to the view. Attaching a view points the data source at the view's
 * club and staff and subscribes the view to the subject; detaching cancels that subscription.
 * getData loads comments through the data source and writes both the results and the loading flag
 * into the same subject, so the view only ever sees model snapshots, never the raw list.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffCommentDataSource
import com.elsanor.mobifitnessdemo.domain.model.entity.SalonStaffComment
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonStaffCommentsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonStaffCommentsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonStaffCommentsViewModel
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class SalonStaffCommentsPresenterImpl(accountLogic: AccountLogic,
                                      private val staffCommentDataSource: SalonStaffCommentDataSource)
    : BaseAppPresenter<SalonStaffCommentsView>(accountLogic), SalonStaffCommentsPresenter {

    /**
     * Starts from an empty view model and always holds the latest one, so a view that attaches
     * again has the current state replayed instead of waiting for a reload.
     */
    private val modelSubject: BehaviorSubject<SalonStaffCommentsViewModel> = BehaviorSubject.create(SalonStaffCommentsViewModel())
    private var modelSubscription: Subscription? = null

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // A missing view or staff id becomes an empty string, and that empty string is also what
        // gets compared against the stored id below.
        val newStaffId = view?.staffId ?: ""
        // Items loaded for another staff member are dropped
        val resetItems = newStaffId != modelSubject.value.staffId
        staffCommentDataSource.setClub (view?.clubId)
        staffCommentDataSource.setStaff (newStaffId)
        modelSubject.update {
            it.copy(staffId = newStaffId, items = if (resetItems) listOf() else it.items)
        }

        // Debounce collapses bursts into one delivery of the last model, for example
        // isLoading=true, new items and isLoading=false all arriving within 100 ms.
        modelSubscription = modelSubject.debounce(100, TimeUnit.MILLISECONDS).handleThreads().subscribe {
            view?.onDataLoaded(it)
        }
    }

    override fun getData() {
        val getDataOrigin = staffCommentDataSource.getCommentList()
                .doOnNext {
                    updateViewModel(it)
                }
                .doOnSubscribe {
                    modelSubject.update {
                        it.copy(isLoading = true)
                    }
                }
                .doOnUnsubscribe {
                    // Runs when the load subscription ends, so the loading flag is cleared after
                    // completion or error as well as on cancellation.
                    modelSubject.update {
                        it.copy(isLoading = false)
                    }
                }
                .handleThreads()
        getDataOrigin.subscribe(PresenterRxObserver())
    }

    private fun updateViewModel(models: List<SalonStaffComment>) {
        modelSubject.update {
            // Replaces the whole item list with the newest emission rather than appending to it.
            it.copy(items = models.map { mapComment(it) })
        }
    }

    private fun mapComment(comment: SalonStaffComment): SalonStaffCommentsViewModel.Item {
        return SalonStaffCommentsViewModel.Item(comment.id, comment.text, comment.author,
                comment.rating, comment.date)
    }
}
