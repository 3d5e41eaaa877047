package com.elsanor.mobifitnessdemo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.android.integration.platform.PushMessagingService;
import com.elsanor.mobifitnessdemo.android.job.PointsJobService;
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication;
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ServerPrefsImpl;
import com.elsanor.mobifitnessdemo.services.PushMessagingRegistrationJobService;
import com.elsanor.mobifitnessdemo.stubs.backend.BackendServer;
import com.elsanor.mobifitnessdemo.ui.activity.NewsActivity;
import com.elsanor.mobifitnessdemo.utils.Prefs;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The background jobs as the platform runs them: the messaging service the manifest registers
 * receives a push message or a new token, the job scheduler runs the app's jobs, and the time-set
 * broadcast reaches the receiver that declares it; against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    private BackendServer backend;
    private MobiFitnessApplication app;

    @Before
    public void setUp() throws Exception {
        AndroidSchedulers.reset();
        backend = new BackendServer();
        backend.start();
        app = (MobiFitnessApplication) RuntimeEnvironment.getApplication();
        new ServerPrefsImpl(app).setHost(backend.baseUrl());
    }

    @After
    public void tearDown() {
        backend.stop();
        AndroidSchedulers.reset();
    }

    @Test
    public void aPushMessagePostsItsNotificationWhichOpensTheNewsItNames() {
        PushMessagingService service = Robolectric.buildService(PushMessagingService.class).create().get();
        service.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "0:1")
                .putExtra("type", "news").putExtra("newsId", "7").putExtra("message", "The pool opens again"));

        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("The pool opens again", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Uri link = shadowOf(posted.get(0).contentIntent).getSavedIntent().getData();
        Intent[] screens = service.getPushNotificationManager().getTaskStackBuilder(app, 3, link).getIntents();
        assertEquals(2, screens.length);
        assertEquals(NewsActivity.class.getName(), screens[0].getComponent().getClassName());
    }

    @Test
    public void aNewPushTokenIsRegisteredWithTheBackendByTheRegistrationJobAfterSignIn() throws Exception {
        signIn();
        PushMessagingRegistrationJobService job = Robolectric.buildService(PushMessagingRegistrationJobService.class).create().get();
        Robolectric.buildService(PushMessagingService.class).create().get()
                .handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-1"));

        run(job, pending(2));
        assertFalse(shadowOf(job).getIsRescheduleNeeded());
        assertEquals("token-1", Prefs.INSTANCE.getString(R.string.pref_last_sent_gcm_token));
    }

    @Test
    public void thePointsJobAddsThePointsOfItsCodeToTheBalance() throws Exception {
        signIn();
        PointsJobService job = Robolectric.buildService(PointsJobService.class).create().get();
        boolean[] clubChosen = {false};
        job.getAccountLogic().setDefaultClub(3L, "").subscribe(done -> clubChosen[0] = true); // loads the franchise's features
        await(() -> clubChosen[0]);
        int before = job.getAccountLogic().getAccountSettings(true, "").toBlocking().first().getBalance().getCredits();
        PointsJobService.Companion.scheduleJob(app, Collections.singletonList("share"));

        run(job, pending(3));
        assertFalse(shadowOf(job).getIsRescheduleNeeded());
        assertEquals(before + 20, job.getAccountLogic().getSettingsFromCache("").getBalance().getCredits());
    }

    @Test
    public void aTimeChangeSetsTheDayNotificationAlarmAgain() {
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();

        List<ShadowAlarmManager.ScheduledAlarm> alarms = shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms();
        assertEquals(1, alarms.size());
        assertEquals("com.elsanor.mobifitnessdemo.action.DAY_NOTIFICATION", shadowOf(alarms.get(0).operation).getSavedIntent().getAction());
    }

    private void signIn() {
        PushMessagingRegistrationJobService service = Robolectric.buildService(PushMessagingRegistrationJobService.class).create().get();
        assertTrue(service.getServerApi().login("demo@demo.invalid", "demo123").toBlocking().first());
    }

    private JobInfo pending(int id) {
        for (JobInfo job : app.getSystemService(JobScheduler.class).getAllPendingJobs()) if (job.getId() == id) return job;
        throw new AssertionError("no job " + id + " is pending");
    }

    /** Runs a job as the job scheduler does, until it reports that it finished. */
    private void run(JobService service, JobInfo job) throws InterruptedException {
        app.getSystemService(JobScheduler.class).cancel(job.getId());
        assertTrue(service.onStartJob(AppStart.parameters(job)));
        await(() -> shadowOf(service).getIsJobFinished());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }
}
