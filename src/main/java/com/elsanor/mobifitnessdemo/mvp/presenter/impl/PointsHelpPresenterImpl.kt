/*
 * Presenter that loads points info entries through the account logic. It keeps only the entries
 * whose help text is non-blank and hands the filtered list to the view.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.PointsInfo
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsHelpPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PointsHelpView

class PointsHelpPresenterImpl(
        accountLogic: AccountLogic
) : BaseAppPresenter<PointsHelpView>(accountLogic), PointsHelpPresenter
{
    /**
     * Получить данные в представление
     */
    override fun loadData()
    {
        accountLogic.getPointsInfo()
                .map { list ->
                    ArrayList<PointsInfo>().apply {
                        list.forEach {
                            val help = it.help
                            // Null, empty and whitespace-only help texts are dropped: entries with
                            // help "a", " " and null leave a single item.
                            if (!help.isNullOrBlank()) add(it)
                        }
                    }
                }
                .subscribe(object : PresenterRxObserver<List<PointsInfo>>() {
                    override fun onNext(items: List<PointsInfo>) {

                        // The list is copied into a mutable list for the view. If no view is
                        // attached, the safe call skips delivery.
                        view?.onDataLoaded(items.toMutableList())

                    }
                })
    }

}
