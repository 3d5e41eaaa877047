/*
 * Schedules and runs a background job that sends the device's push token to the server when the
 * token differs from the last one sent or the last send is more than a day old. scheduleJob queues
 * a single job keyed by JOB_ID whose extras carry either a known token or a request to fetch one.
 * onStartJob routes to onTokenReceived directly or through checkToken. The token is sent through
 * sendFcmToken, and the last sent token and time are stored in Prefs for the next comparison.
 * Every path that starts work ends with jobFinished without rescheduling, and onStopJob cancels an
 * in-flight send.
 */
package com.elsanor.mobifitnessdemo.services

import android.annotation.TargetApi
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.PersistableBundle
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.Prefs
import dagger.android.AndroidInjection
import org.joda.time.DateTime
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

/**
 * JobService to handle registration calls at devices that run API level 21 (Android L) and above.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class PushMessagingRegistrationJobService : JobService() {

    companion object {
        private const val TAG = "FcmRegistration"

        private const val EXTRA_ACTION = "EXTRA_ACTION"
        private const val ACTION_TOKEN_UPDATE = "ACTION_TOKEN_UPDATE"
        private const val ACTION_TOKEN_AUTO_CHECK = "ACTION_TOKEN_AUTO_CHECK"
        private const val EXTRA_TOKEN = "EXTRA_TOKEN"

        private const val JOB_ID = 2

        fun scheduleJob(context: Context, newInstanceToken: String?) {
            LogHelper.i(TAG, "Scheduling job")
            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            val pendingJobs = jobScheduler.allPendingJobs
            // When a job with this id is already pending, the call does nothing, so a newer token
            // passed in meanwhile is dropped and the pending job's extras are kept.
            if (!pendingJobs.any { it.id == JOB_ID }) {
                val jobSchedulerBuilder = JobInfo.Builder(JOB_ID,
                        ComponentName(context, PushMessagingRegistrationJobService::class.java))
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .setMinimumLatency(1000 * 3)
                        .setOverrideDeadline(1000 * 10)
                val extras = PersistableBundle()
                // A null token asks the job to fetch the current token itself through checkToken.
                if (newInstanceToken != null) {
                    extras.putString(EXTRA_ACTION, ACTION_TOKEN_UPDATE)
                    extras.putString(EXTRA_TOKEN, newInstanceToken)
                } else {
                    extras.putString(EXTRA_ACTION, ACTION_TOKEN_AUTO_CHECK)
                }
                jobSchedulerBuilder.setExtras(extras)
                jobScheduler.schedule(jobSchedulerBuilder.build())
                LogHelper.i(TAG, "Job was scheduled")
            }
        }
    }

    @Inject
    lateinit var serverApi: ServerApi
    @Inject
    lateinit var crashReportingService: CrashReportingService
    @Inject
    lateinit var pushNotificationManager: PushNotificationManager
    private var subscribe: Subscription? = null

    override fun onCreate() {
        // Injection runs before super.onCreate so the injected fields are set before any job is
        // started.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    /**
     * True once a day has passed since the stored send time, for example sent at 09:00 then
     * checked at 09:01 the next day.
     */
    private val isUpdateRequiredByTime
        get() = DateTime(Prefs.getLong(R.string.pref_last_sent_gcm_token_time))
                .plusDays(1)
                .isBeforeNow

    private fun isNewToken(gcmToken: String) = gcmToken != Prefs.getString(R.string.pref_last_sent_gcm_token)

    override fun onStartJob(params: JobParameters): Boolean {
        LogHelper.i(TAG, "Job was started")
        // Returning true tells the scheduler that work continues asynchronously and that
        // jobFinished will be called later. An unrecognized action returns false and ends the job
        // at once.
        when (params.extras.get(EXTRA_ACTION)) {
            ACTION_TOKEN_UPDATE -> onTokenReceived(params, params.extras.getString(EXTRA_TOKEN))
            ACTION_TOKEN_AUTO_CHECK -> checkToken(params)
            else -> return false
        }
        return true
    }

    private fun checkToken(parameters: JobParameters) {
        pushNotificationManager.obtainAccessToken { result ->
            if (result.isSuccessful) {
                onTokenReceived(parameters, result.token)
            } else {
                // Token fetch failed, so the job is finished without a retry and the exception, if
                // any, is reported.
                jobFinished(parameters, false)
                result.exception?.let {
                    crashReportingService.recordException(it)
                }
            }
        }
    }

    private fun onTokenReceived(parameters: JobParameters, token: String?) {
        LogHelper.i(TAG, "token received")
        // A null token is treated like an unchanged one and ends the job without a send.
        if (token != null && (isNewToken(token) || isUpdateRequiredByTime)) {
            LogHelper.i(TAG, "token is new or didn't update today")
            sendFcmToken(token, parameters)
        } else {
            LogHelper.i(TAG, "token is the same")
            jobFinished(parameters, false)
        }
    }

    private fun sendFcmToken(token: String, parameters: JobParameters) {
        subscribe = serverApi.sendGcmToken(token)
                .doOnNext { result ->
                    if (result) {
                        Prefs.putLong(R.string.pref_last_sent_gcm_token_time, System.currentTimeMillis())
                        Prefs.putString(R.string.pref_last_sent_gcm_token, token)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe { jobFinished(parameters, false) }
                .subscribe(
                        { LogHelper.i(TAG, "Token was sent successfully") },
                        { e -> LogHelper.w(TAG, "Exception on token send", e) })
    }

    override fun onStopJob(params: JobParameters): Boolean {
        LogHelper.i(TAG, "Job was stopped")
        subscribe?.unsubscribe()
        subscribe = null
        // False asks the scheduler not to reschedule the stopped job.
        return false
    }
}
