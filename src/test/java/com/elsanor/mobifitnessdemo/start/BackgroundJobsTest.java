/*
 * Drives the app's background work under Robolectric, with each test going through the real
 * service, job or broadcast path and then checking the shadowed system services it touched. The
 * TestApp rule supplies the application. The private signIn logs the demo account in through a
 * registration job service's server API, so that later jobs run as that member. Jobs that the code
 * under test schedules are found by id with pending. run then removes each one from the scheduler
 * and starts it by hand, polling until the job reports that it finished.
 */
package com.elsanor.mobifitnessdemo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import com.elsanor.mobifitnessdemo.TestApp;
import com.elsanor.mobifitnessdemo.android.integration.platform.PushMessagingService;
import com.elsanor.mobifitnessdemo.android.job.PointsJobService;
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AppPrefsImpl;
import com.elsanor.mobifitnessdemo.services.PushMessagingRegistrationJobService;
import com.elsanor.mobifitnessdemo.services.PushMessagingRegistrationService;
import com.elsanor.mobifitnessdemo.ui.activity.NewsActivity;
import com.elsanor.mobifitnessdemo.utils.Prefs;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.stream.Collectors;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalTime;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * The background jobs as the platform runs them: the messaging service the manifest registers
 * receives a push message or a new token, a sign-in starts the token's registration, the job
 * scheduler runs the app's jobs, and the time-zone broadcast reaches the receiver that declares
 * it; against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    @Rule
    public final TestApp t = new TestApp();

    @Test
    public void aPushMessagePostsItsNotificationWhichOpensTheNewsItNames() {
        // create() runs the service's onCreate before the message is handled, as the platform does
        // for a service it starts.
        PushMessagingService service = Robolectric.buildService(PushMessagingService.class).create().get();
        service.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "0:1")
                .putExtra("type", "news").putExtra("newsId", "7").putExtra("message", "The pool opens again"));

        // These are all the notifications the shadowed NotificationManager recorded. Exactly one
        // means the message was posted once.
        List<Notification> posted = shadowOf(t.app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("The pool opens again", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The content intent's saved data is the link the tap carries. Passing it back through the
        // service's task stack builder rebuilds the back stack a tap would open: two intents, the
        // first being NewsActivity.
        Uri link = shadowOf(posted.get(0).contentIntent).getSavedIntent().getData();
        Intent[] screens = service.getPushNotificationManager().getTaskStackBuilder(t.app, 3, link).getIntents();
        assertEquals(2, screens.length);
        assertEquals(NewsActivity.class.getName(), screens[0].getComponent().getClassName());
    }

    @Test
    public void aNewPushTokenIsRegisteredWithTheBackendByTheRegistrationJobAfterSignIn() throws Exception {
        signIn();
        PushMessagingRegistrationJobService job = Robolectric.buildService(PushMessagingRegistrationJobService.class).create().get();
        // The NEW_TOKEN intent is expected to make the messaging service schedule the registration
        // job, which pending(2) then finds by id.
        Robolectric.buildService(PushMessagingService.class).create().get()
                .handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-1"));

        run(job, pending(2));
        // No reschedule request means the job succeeded. The stored last-sent token shows that
        // token-1 went through.
        assertFalse(shadowOf(job).getIsRescheduleNeeded());
        assertEquals("token-1", Prefs.INSTANCE.getString(R.string.pref_last_sent_gcm_token));
    }

    @Test
    public void aSignInByPasswordStartsTheTokenRegistrationServiceInjected() throws Exception {
        t.signIn();
        // The sign-in must have started the registration service. Building that service from the
        // very Intent that was started, and finding serverApi set after create(), shows the
        // service gets its dependencies.
        Intent started = shadowOf(t.app).getNextStartedService();
        assertEquals(PushMessagingRegistrationService.class.getName(), started.getComponent().getClassName());
        PushMessagingRegistrationService service = Robolectric.buildService(PushMessagingRegistrationService.class, started).create().get();
        assertNotNull(service.serverApi);
    }

    @Test
    public void thePointsJobAddsThePointsOfItsCodeToTheBalance() throws Exception {
        signIn();
        PointsJobService job = Robolectric.buildService(PointsJobService.class).create().get();
        // A one-element array lets the callback lambda flag completion, because captured locals
        // must be effectively final. TestApp.await then polls the flag.
        boolean[] clubChosen = {false};
        job.getAccountLogic().setDefaultClub(3L, "").subscribe(done -> clubChosen[0] = true); // loads the franchise's features
        TestApp.await(() -> clubChosen[0]);
        // This is the balance before the job, read by blocking on the first emission, so the
        // expected total is before + 20.
        int before = job.getAccountLogic().getAccountSettings(true, "").toBlocking().first().getBalance().getCredits();
        // Scheduling with the single code share queues job 3. The test expects that code to be
        // worth 20 credits.
        PointsJobService.Companion.scheduleJob(t.app, Collections.singletonList("share"));

        run(job, pending(3));
        assertFalse(shadowOf(job).getIsRescheduleNeeded());
        // The balance is read from the cached settings, so the job itself must have written the
        // new balance there.
        assertEquals(before + 20, job.getAccountLogic().getSettingsFromCache("").getBalance().getCredits());
    }

    @Test
    public void aTimeZoneChangeSetsTheDayNotificationAlarmAgainAtItsLocalTimeInTheNewZone() {
        // Both the JDK and the Joda default zones are saved, and the finally block restores them,
        // so that later tests keep their own zone.
        TimeZone zoneBefore = TimeZone.getDefault();
        DateTimeZone jodaBefore = DateTimeZone.getDefault();
        try {
            // The default zone is switched before the broadcast, so the receiver computes the
            // alarm in Moscow time.
            TimeZone.setDefault(TimeZone.getTimeZone("Europe/Moscow"));
            t.app.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED).putExtra(Intent.EXTRA_TIMEZONE, "Europe/Moscow"));
            // Idling the main looper delivers the queued broadcast to the receiver.
            shadowOf(Looper.getMainLooper()).idle();

            // one day notification alarm, whatever else an earlier test's threads still set
            List<ShadowAlarmManager.ScheduledAlarm> alarms = shadowOf(t.app.getSystemService(AlarmManager.class)).getScheduledAlarms()
                    .stream().filter(a -> "com.elsanor.mobifitnessdemo.action.DAY_NOTIFICATION"
                            .equals(shadowOf(a.operation).getSavedIntent().getAction())).collect(Collectors.toList());
            assertEquals(1, alarms.size());
            // The stored notify time is compared by its UTC clock time against the alarm's Moscow
            // clock time. For example, a stored 09:00 UTC must give an alarm at 09:00 in Moscow.
            LocalTime notifyAt = new DateTime(new AppPrefsImpl(t.app).getNotifyAboutWorkoutTime(), DateTimeZone.UTC).toLocalTime();
            assertEquals(notifyAt, new DateTime(alarms.get(0).getTriggerAtMs(), DateTimeZone.forID("Europe/Moscow")).toLocalTime());
        } finally {
            TimeZone.setDefault(zoneBefore);
            DateTimeZone.setDefault(jodaBefore);
        }
    }

    private void signIn() {
        PushMessagingRegistrationJobService service = Robolectric.buildService(PushMessagingRegistrationJobService.class).create().get();
        // Blocks on the first login result, which must be true before any job runs as this member.
        assertTrue(service.getServerApi().login("demo@demo.invalid", "demo123").toBlocking().first());
    }

    private JobInfo pending(int id) {
        // Searches the pending jobs by id, and fails loudly when the code under test never
        // scheduled the job.
        for (JobInfo job : t.app.getSystemService(JobScheduler.class).getAllPendingJobs()) if (job.getId() == id) return job;
        throw new AssertionError("no job " + id + " is pending");
    }

    /** Runs a job as the job scheduler does, until it reports that it finished. */
    private void run(JobService service, JobInfo job) throws InterruptedException {
        // Cancelling first takes the job out of the pending list, so the manual start is its only
        // run. onStartJob must return true, meaning the work goes on asynchronously, and await
        // then polls until jobFinished is reported.
        t.app.getSystemService(JobScheduler.class).cancel(job.getId());
        assertTrue(service.onStartJob(AppStart.parameters(job)));
        TestApp.await(() -> shadowOf(service).getIsJobFinished());
    }
}
