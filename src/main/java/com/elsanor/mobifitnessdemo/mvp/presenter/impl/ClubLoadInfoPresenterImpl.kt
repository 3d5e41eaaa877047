/*
 * Reads the default club's id from prefs, loads that club from the database, and passes its load
 * spelling and current load to the view. A missing load becomes an empty string. On error the view
 * still gets 0 and an empty string, so it is not left without data.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubLoadInfoPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubLoadInfoView

class ClubLoadInfoPresenterImpl(
        private val clubLogic: ClubLogic,
        accountLogic: AccountLogic
) : BaseAppPresenter<ClubLoadInfoView>(accountLogic), ClubLoadInfoPresenter {

    override fun loadData() {
        val defaultClub = clubLogic.getDefaultPrefs()
        clubLogic.getClubFromDb(defaultClub.id)
                .handleThreads()
                .doOnNext { runViewAction { view?.onDataLoaded(it.loadSpelling, it.currentLoad ?: "") } }
                .doOnError { runViewAction { view?.onDataLoaded(0, "") } }
                .subscribe(PresenterRxObserver())
    }
}
