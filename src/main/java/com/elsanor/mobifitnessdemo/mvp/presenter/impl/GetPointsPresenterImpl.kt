/*
 * Loads the account's points info and shows the view the credits of the entry whose code is
 * "friend".
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.PointsInfo
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.GetPointsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.GetPointsView

class GetPointsPresenterImpl(accountLogic: AccountLogic
) : BaseAppPresenter<GetPointsView>(accountLogic), GetPointsPresenter {

    override fun loadData() {
        accountLogic.getPointsInfo()
                .subscribe(object : BaseAppPresenter<GetPointsView>.PresenterRxObserver<List<PointsInfo>>() {
                    override fun onNext(pointsInfoList: List<PointsInfo>) {
                        super.onNext(pointsInfoList)
                        // When no entry has that code, or the list is empty, the view receives 0
                        // credits.
                        val point = pointsInfoList.find { it.code == "friend" }
                        view?.onDataLoaded(point?.credits ?: 0)
                    }
                })
    }

}
