/*
 * Base presenter that keeps a nullable view reference and queues view actions while no view is
 * attached, replaying them in insertion order when a view attaches. A flag records whether state
 * was saved or restored; detaching a view or destroying the presenter clears it. Point awards
 * check the login state first, then subscribe to observables from AccountLogic. Their results
 * reach the view through runViewAction.
 */
package com.elsanor.mobifitnessdemo.mvp

import android.os.Bundle
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.api.SimpleRxSubscriber
import com.elsanor.mobifitnessdemo.api.models.AddPointsResponse
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.utils.LogHelper
import rx.Observable
import rx.Observer

open class BaseAppPresenter<V : MvpView>(val accountLogic: AccountLogic): Presenter<V> {

    /**
     * Null while detached; getView returns it as is, while requireView throws MobiException with
     * code -1.
     */
    private var mView: V? = null

    /**
     * Holds actions deferred while detached; as a LinkedHashSet it keeps insertion order and
     * stores the same Runnable instance only once.
     */
    val mViewActions = LinkedHashSet<Runnable>()

    // Set once state has been saved or restored; cleared on view detach and destroy.
    @get:JvmName("hasSavedViewState")
    var hasSavedViewState: Boolean = false
        private set

    override fun attach(view: V) {
        // The view is set before onViewAttached and the replay, so that queued actions calling
        // getView see it.
        mView = view
        onViewAttached()
        executeViewActions()
    }

    override fun detach() {
        // The guard makes a second detach skip onBeforeViewDetached, while onViewDetached still
        // runs every time.
        if (mView != null) {
            onBeforeViewDetached()
        }
        mView = null
        onViewDetached()
    }

    override fun isViewAttached(): Boolean { return mView != null }

    override fun getView(): V? {
        return mView
    }

    override fun requireView(): V {
        return mView ?: throw MobiException(-1, "View expect to be not null")
    }

    override fun destroy() {
        hasSavedViewState = false
    }

    override fun onBeforeViewDetached() {}

    override fun onPaymentCanceled() {}

    override fun onPaymentCompleted() {}

    override fun onViewAttached() {}

    override fun onViewDetached() {
        hasSavedViewState = false
    }

    private fun executeViewActions() {
        // Runs the queued actions in the order they were added, then empties the queue so none
        // runs twice.
        mViewActions.forEach { action -> action.run() }
        mViewActions.clear()
    }

    override fun runViewAction(action: Runnable) {
        if (isViewAttached()) {
            action.run()
        } else {
            mViewActions.add(action)
        }
    }

    override fun saveState(): Bundle? {
        hasSavedViewState = true
        return Bundle()
    }

    override fun restoreState(bundle: Bundle?) {
        hasSavedViewState = true
    }

    override fun addPoints(code: String) {
        addPoints(code, null)
    }

    override fun addPoints(code: String, additionalParameter: String?) {
        // When not logged in, it returns without subscribing, so nothing is shown.
        if (accountLogic.isLoggedIn().not()) return
        accountLogic.addPoints(code, additionalParameter)
                .subscribe(object : PresenterRxObserver<AddPointsResponse>() {
                    override fun onNext(t: AddPointsResponse) {
                        // If the view detached before the response arrived, the snackbar is queued
                        // until the next attach.
                        runViewAction { getView()?.showSnackbarOnPointsAdded(t.accountSettings, t.pointsAdded, t.reachedNewStatus) }
                    }
                })
    }

    override fun addPointsForWeightAchievementIfNeeded() {
        addPointsForAchievement(accountLogic.sendWeightAchievement())
    }

    fun addPointsForAchievement(observable: Observable<AddPointsResponse>) {
        if (accountLogic.isLoggedIn().not()) return
        observable.subscribe(object : SimpleRxSubscriber<AddPointsResponse>() {
            override fun onNext(t: AddPointsResponse) {
                runViewAction {
                    // The achievement snackbar appears only for non-blank text and is requested
                    // before the points snackbar.
                    if (t.achievementText.isNotBlank()) getView()?.showSnackbar(R.string.achievement_snackbar_title, t.achievementText)
                    getView()?.showSnackbarOnPointsAdded(t.accountSettings, t.pointsAdded, t.reachedNewStatus)
                }

            }
        })
    }

    /**
     * Inner, so it can reach the presenter's runViewAction: errors are logged and then passed to
     * the view's onError, deferred if no view is attached.
     */
    open inner class PresenterRxObserver<T> : Observer<T> {
        override fun onNext(o: T) {}

        override fun onCompleted() {}

        override fun onError(e: Throwable) {
            LogHelper.printStackTrace(e)
            runViewAction { getView()?.onError(e) }
        }
    }

    companion object {
        private val TAG = LogHelper.getTag(BaseAppPresenter::class.java)
    }
}
