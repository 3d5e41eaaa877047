/*
 * Redeems queued point codes, one per job run, through JobScheduler under the single job id
 * Config.JOB_POINTS. scheduleJob merges new codes with those of any pending job and stores them as
 * a string array in the job extras. onStartJob takes the first code, calls accountLogic.addPoints,
 * and on success schedules the remaining codes as a new job. Errors retry the whole job, except a
 * BONUS_LIMIT ApiException, and onStopJob cancels the in-flight request so the scheduler runs the
 * job again.
 */
package com.elsanor.mobifitnessdemo.android.job

import android.annotation.TargetApi
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.PersistableBundle
import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.utils.LogHelper
import dagger.android.AndroidInjection
import rx.Subscription
import javax.inject.Inject

/**
 * The service charges points
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class PointsJobService : JobService() {

    @Inject
    lateinit var accountLogic: AccountLogic
    private var subscribe: Subscription? = null

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartJob(params: JobParameters): Boolean {
        LogHelper.d(TAG, "job started")
        // An absent or empty code array ends the job at once, without retry. For ["A", "B", "C"],
        // code is "A" and remained is ["B", "C"].
        val (code, remained) = params.extras.getStringArray(EXTRA_CODE)
                ?.takeIf { it.isNotEmpty() }.let {
                    if (it == null) {
                        jobFinished(params, false)
                        return false
                    }
                    it.first() to it.drop(1)
                }

        // The subscription is kept so that onStopJob can cancel the request if the system stops
        // the job.
        subscribe = accountLogic.addPoints(code, null).handleThreads()
                .subscribe({
                    LogHelper.d(TAG, "request success, finish job")
                    jobFinished(params, false)
                    if (remained.isNotEmpty())
                        scheduleJob(this, remained)
                }, {
                    LogHelper.d(TAG, "request error, rescheduling job")
                    // A retry reruns this job with its full original code array; with BONUS_LIMIT
                    // the job ends without retry and the remaining codes are not rescheduled.
                    val shouldRetry = it !is ApiException || it.errorType != ApiErrorType.BONUS_LIMIT
                    jobFinished(params, shouldRetry)
                })

        // True tells the system that the work continues asynchronously until jobFinished is called
        // in one of the callbacks above.
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        LogHelper.d(TAG, "job stopped")
        // A missing or already unsubscribed subscription means the request has ended, so false
        // declines rescheduling; otherwise the request is cancelled and true asks for the job to
        // run again.
        subscribe?.takeUnless { it.isUnsubscribed }.let {
            if (it == null) {
                LogHelper.d(TAG, "job is finished.")
                return false
            }
            it.unsubscribe()
            subscribe = null
            LogHelper.d(TAG, "job is not finished. reschedule")
        }
        return true
    }

    companion object {
        private const val TAG = "PointsJobService"
        private const val EXTRA_CODE = "EXTRA_CODE"

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        fun scheduleJob(context: Context, codes: List<String>) {
            val scheduler = context.getSystemService(
                    Context.JOB_SCHEDULER_SERVICE) as? JobScheduler ?: return
            // New codes come first and pending ones are appended after them: pending ["X"] plus
            // new ["Y", "Z"] gives ["Y", "Z", "X"].
            val codesToProcess = codes.toMutableList()
            // job with same id will be rescheduled
            var jobInfo = scheduler.allPendingJobs.firstOrNull { it.id == Config.JOB_POINTS }
            if (jobInfo != null) {
                // keep the codes of the pending job in the new one
                val codesFromExistedJob = jobInfo.extras.getStringArray(EXTRA_CODE)
                if (codesFromExistedJob != null && codesFromExistedJob.isNotEmpty()) {
                    codesToProcess.addAll(codesFromExistedJob)
                }
            }
            scheduler.cancel(Config.JOB_POINTS)
            val builder = JobInfo.Builder(Config.JOB_POINTS, ComponentName(context, PointsJobService::class.java))
            val bundle = PersistableBundle()
            bundle.putStringArray(EXTRA_CODE, codesToProcess.toTypedArray())
            jobInfo = builder.setExtras(bundle)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setBackoffCriteria(10000, JobInfo.BACKOFF_POLICY_LINEAR)
                    .build()
            scheduler.schedule(jobInfo)
        }
    }
}
