/*
 * Zips the club read from the database with the schedule-filter flag for that club into one
 * GroupScheduleViewModel and passes it to the view. The filter is looked up by the club id as a
 * string, while the view model takes its id and title from the loaded club.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupScheduleMainPresenter
import com.elsanor.mobifitnessdemo.mvp.view.GroupScheduleMainView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.GroupScheduleViewModel
import rx.Observable

class GroupScheduleMainPresenterImpl(
    accountLogic: AccountLogic,
    private val clubLogic: ClubLogic,
    private val scheduleFilterLogic: ScheduleFilterLogic
) : BaseAppPresenter<GroupScheduleMainView>(accountLogic), GroupScheduleMainPresenter {

    override fun loadData(clubId: Long) {
        // zip pairs the first emission of each source, so if either completes without emitting, no
        // view model is built and the view is not called.
        Observable.zip(
            clubLogic.getClubFromDb(clubId),
            scheduleFilterLogic.isFilterActive(clubId.toString()),
            { club, filterEnabled ->
                GroupScheduleViewModel(
                    clubId = club.id,
                    clubTitle = club.title,
                    filterIsActive = filterEnabled
                )
            }
        ).subscribe(object : PresenterRxObserver<GroupScheduleViewModel>() {

            override fun onNext(data: GroupScheduleViewModel) {
                super.onNext(data)
                runViewAction { getView()?.onDataLoaded(data) }
            }
        })
    }
}
