/*
 * Runs the splash startup sequence. It first asks whether a franchise must be chosen; if so, the
 * view is told to select one, and otherwise launch updates run and their InitChecksDto is stored.
 * The view is then told to move on, and it reads needToSelectClub and needToShowRating, which both
 * answer from that stored result. handleAppLaunch is separate: it records a launch and may award
 * loyalty points.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.dto.InitChecksDto
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.AppUsageLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.LaunchPreparingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SplashPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SplashView
import com.elsanor.mobifitnessdemo.utils.ErrorUtils
import rx.Observable

class SplashPresenterImpl(
        accountLogic: AccountLogic,
        private val launchPreparingLogic: LaunchPreparingLogic,
        private val appUsageLogic: AppUsageLogic,
        private val franchiseSelectionLogic: FranchiseSelectionLogic
) : BaseAppPresenter<SplashView>(accountLogic), SplashPresenter {

    /**
     * Holds a default InitChecksDto until perform succeeds, so the two need... queries answer from
     * defaults before that.
     */
    private var initialChecks = InitChecksDto()

    override fun loadData() {
        franchiseSelectionLogic.selectIsNeeded()
                .handleThreads()
                .doOnNext {
                    // True means a franchise must be chosen first; perform is not called on this
                    // path.
                    if (it) {
                        runViewAction { view?.selectFranchise() }
                    } else {
                        perform()
                    }
                }
                .subscribe(PresenterRxObserver())
    }

    private fun perform() {
        launchPreparingLogic.performLaunchUpdates()
            .handleThreads()
            .subscribe(object : PresenterRxObserver<InitChecksDto>() {
                override fun onNext(result: InitChecksDto) {
                    initialChecks = result
                    runViewAction { view?.launchNextActivityIfNeeded() }
                }

                override fun onError(e: Throwable) {
                    // Non-blocking errors go to the base observer's handling, while blocking ones
                    // show a dialog instead.
                    if (!ErrorUtils.isErrorBlocking(e)) {
                        super.onError(e)
                    } else {
                        runViewAction { view?.showBlockingDialog() }
                    }
                }
            })
    }

    override fun needToSelectClub() = !initialChecks.isDefaultClubSet

    override fun needToShowRating() = initialChecks.hasPendingRating

    override fun handleAppLaunch() {
        appUsageLogic.appLaunched()
        if (appUsageLogic.canGetPoints()) {
            // resetCounter runs only when addPoints emits, so a failed award leaves the counter
            // untouched.
            val newClubObservable = accountLogic.addPoints("loyalty", null)
                    .doOnNext { appUsageLogic.resetCounter() }

            addPointsForAchievement(newClubObservable)
        }
    }
}
