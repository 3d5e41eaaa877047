/*
 * Presenter that fetches the points history from the account logic and passes each emitted list
 * unchanged to the view.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.PointsHistory
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PointsHistoryView

class PointsHistoryPresenterImpl(
        accountLogic: AccountLogic
) : BaseAppPresenter<PointsHistoryView>(accountLogic), PointsHistoryPresenter
{
    /**
     * Получить данные в представление
     */
    override fun loadData()
    {
        accountLogic.getPointsHistory()
                .subscribe(object : PresenterRxObserver<List<PointsHistory>>(){
                    override fun onNext(t: List<PointsHistory>) {
                        // The list is delivered only while a view is attached, and the safe call
                        // also covers a null view, so emissions after detaching are dropped.
                        if (isViewAttached) view?.onHistoryLoaded(t)
                    }
                })
    }

}
