/*
 * Fetches server notifications through notificationLogic, reverses their order and passes the list
 * to the view.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.NotificationsView

class NotificationsPresenterImpl(
        accountLogic: AccountLogic,
        private val notificationLogic: NotificationLogic
) : BaseAppPresenter<NotificationsView>(accountLogic), NotificationsPresenter {

    override fun loadData() {

        notificationLogic.getServerNotifications(true)
                .map {
                    // reversed() returns a new list, so the last item from the logic is shown
                    // first.
                    it.reversed()
                }
                .handleThreads()
                .doOnNext { list -> runViewAction { view?.onDataLoaded(list) } }
                .subscribe(PresenterRxObserver())
    }

}
