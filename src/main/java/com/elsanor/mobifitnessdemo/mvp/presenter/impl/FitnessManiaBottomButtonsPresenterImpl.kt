/*
 * Loads the club whose id is stored in the default preferences from the database and gives its
 * coordinates to the attached view. loadData chains the id lookup, the database query and a
 * subscription whose onNext turns each Club into a LatLngLocation for the view.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.LatLngLocation
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaBottomButtonsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FitnessManiaBottomButtonsView

class FitnessManiaBottomButtonsPresenterImpl(accountLogic: AccountLogic, private val clubLogic: ClubLogic) : BaseAppPresenter<FitnessManiaBottomButtonsView>(accountLogic), FitnessManiaBottomButtonsPresenter {

    override fun loadData() {
        clubLogic.getClubFromDb(clubLogic.getDefaultPrefs().id)
                .handleThreads()
                .subscribe(object : BaseAppPresenter<FitnessManiaBottomButtonsView>.PresenterRxObserver<Club>() {
                    override fun onNext(data: Club) {
                        // The base onNext runs first, so the shared observer still handles each
                        // item before the location goes to the view.
                        super.onNext(data)
                        val location = LatLngLocation(data.latitude, data.longitude)
                        // Because view is nullable, nothing is called if no view is attached when
                        // the action runs.
                        runViewAction { view?.onDataLoaded(location) }
                    }
                })
    }
}
