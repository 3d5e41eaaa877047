/*
 * Runs under JobScheduler to check the user's schedule for updates in the background, using the
 * injected ScheduleLogic. onStartJob subscribes to the check and, for each value the stream emits,
 * queues the next update through ScheduleHelper. It reports jobFinished when the stream completes
 * or fails. onStopJob cancels a subscription that is still running and asks for the job to be
 * retried. onStartJob returns true because the work goes on after it returns.
 */
package com.elsanor.mobifitnessdemo.android.job;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build;

import com.elsanor.mobifitnessdemo.api.SimpleRxSubscriber;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.domain.model.utils.ScheduleHelper;
import com.elsanor.mobifitnessdemo.utils.LogHelper;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

import rx.Subscription;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class ScheduleJobService extends JobService {

    private static final String TAG = "ScheduleJobService";

    @Inject
    public ScheduleLogic scheduleLogic;

    private Subscription subscribe;
    /**
     * Passed to jobFinished; true asks JobScheduler to run the job again.
     */
    private boolean needsReschedule = false;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so scheduleLogic is set before any job callback
        // can use it.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public boolean onStartJob(final JobParameters params) {
        LogHelper.d(TAG, "job started");
        // The subscription is kept so that onStopJob can tell whether the check is still running.
        subscribe = scheduleLogic.checkUserScheduleUpdates()
                .doOnNext(aBoolean -> ScheduleHelper.scheduleNextUserScheduleUpdate())
                .subscribe(new SimpleRxSubscriber() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogHelper.d(TAG, "request error, rescheduling job");
                        // This records that the job should be retried and reports jobFinished,
                        // since onCompleted does not follow onError.
                        needsReschedule = true;
                        jobFinished(params, needsReschedule);
                    }

                    @Override
                    public void onCompleted() {
                        LogHelper.d(TAG, "request success, finishing job");
                        jobFinished(params, needsReschedule);
                    }
                });
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        LogHelper.d(TAG, "job stopped");
        // A live subscription means neither onCompleted nor onError has run yet, so unsubscribing
        // drops the pending result and true requests a retry.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
            LogHelper.d(TAG, "job is not finished. reschedule");
            return true;
        }

        // The stream has already ended and reported jobFinished itself, so false tells
        // JobScheduler there is nothing left to redo.
        LogHelper.d(TAG, "job is finished.");
        return false;
    }
}
