package com.elsanor.mobifitnessdemo.android

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.elsanor.mobifitnessdemo.api.SimpleRxSubscriber
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic
import com.elsanor.mobifitnessdemo.domain.model.utils.ScheduleHelper
import com.elsanor.mobifitnessdemo.utils.LogHelper
import dagger.android.DaggerService
import rx.Subscription
import javax.inject.Inject

/**
 * Checks the user's schedule for updates where JobScheduler is missing (ScheduleJobService does it
 * elsewhere). Started by ScheduleReceiver; when the check ends, successful or not, the next check
 * is set and the service stops.
 */
class ScheduleAndroidService : DaggerService() {

    @Inject
    lateinit var scheduleLogic: ScheduleLogic

    private var subscribe: Subscription? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogHelper.d(TAG, "service started")
        if (subscribe?.isUnsubscribed == false) return Service.START_NOT_STICKY
        subscribe = scheduleLogic.checkUserScheduleUpdates()
                .doOnTerminate {
                    ScheduleHelper.scheduleNextUserScheduleUpdate()
                    stopSelf()
                }
                .subscribe(SimpleRxSubscriber())
        return Service.START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder? = null

    override fun onDestroy() {
        subscribe?.unsubscribe()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "ScheduleAndroidService"
    }
}
