/*
 * Exercises the club-related features end to end under Robolectric. Before each test the app is
 * launched through the TestApp rule, and most tests then choose a default club. Each test either
 * drives a presenter taken from t.inject on a fragment, with a view from t.view, or builds the
 * real activity from the Intent the previous screen started. t.awaitModel and t.awaitCall poll for
 * a model or a view call, and t.forget drops an earlier model so that a later wait sees only fresh
 * data. One test routes RxJava's computation scheduler to a TestScheduler, so its timers move only
 * when the test advances them.
 */
package com.elsanor.mobifitnessdemo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;
import com.elsanor.mobifitnessdemo.TestApp;
import com.elsanor.mobifitnessdemo.start.AppStart;
import com.elsanor.mobifitnessdemo.activity.BaseShareActivity;
import com.elsanor.mobifitnessdemo.api.models.FeedbackTopic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ServerPrefsImpl;
import com.elsanor.mobifitnessdemo.mvp.presenter.AboutPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.EventRatingPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FormPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.TestPanelPresenter;
import com.elsanor.mobifitnessdemo.mvp.view.AboutView;
import com.elsanor.mobifitnessdemo.mvp.view.ClubView;
import com.elsanor.mobifitnessdemo.mvp.view.EventRatingView;
import com.elsanor.mobifitnessdemo.mvp.view.FormView;
import com.elsanor.mobifitnessdemo.mvp.view.TestPanelView;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubDetailsViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.EventRatingViewModel;
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity;
import com.elsanor.mobifitnessdemo.ui.activity.NewsActivity;
import com.elsanor.mobifitnessdemo.ui.activity.StartActivity;
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity;
import com.elsanor.mobifitnessdemo.ui.common.DesignNavigationKt;
import com.elsanor.mobifitnessdemo.ui.fragment.AboutFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ClubDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FeedbackFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.TestPanelFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.VisitRatingFragment;
import com.vk.api.sdk.internal.VKInitProvider;
import com.vk.api.sdk.ui.VKWebViewAuthActivity;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/**
 * The clubs, start screen buttons, web pages, feedback, visit rating, sharing and about jobs
 * through the presenters and screens the app's graph injects, against the backend stand-in
 * (clubs: 1 Center and 2 Riverside in Moscow, 3 in Kazan; the demo account has a visit to rate).
 */
@RunWith(RobolectricTestRunner.class)
public class ClubsTest {

    @Rule
    public final TestApp t = new TestApp();

    @Before
    public void setUp() throws Exception {
        // Launches before every test. Some tests call launch again later to read the start state
        // afresh.
        t.launch();
    }

    @Test
    public void clubListKeepsToTheDefaultClubsCityAndSearchFiltersIt() throws Exception {
        t.chooseClub(1L);

        ClubsPresenter list = t.clubList();
        // With club 1 as the default, only the clubs of that city (1 and 2) are listed, each in
        // its own group. Filtering by river then keeps only club 2.
        assertEquals("[[1], [2]]", t.groups());
        // Forgetting the previous list model makes the next wait take the filtered model rather
        // than the one already seen.
        t.forget(ClubListViewModel.class);
        list.setFilter("river");
        t.awaitModel(ClubListViewModel.class, m -> true);
        assertEquals("[[2]]", t.groups());
    }

    @Test
    public void clubDetailsShowThePhotosAndTheBookingButtonPreparesTheSalonThere() throws Exception {
        t.chooseClub(1L);
        ClubPresenter club = t.inject(new ClubDetailsFragment()).getPresenter();
        club.attach(t.view(ClubView.class));
        // Loads club 2 while club 1 is the default. Requiring photos makes the wait skip any model
        // emitted before the details arrived.
        club.loadClub("2");
        ClubDetailsViewModel riverside = t.awaitModel(ClubDetailsViewModel.class, m -> !m.getPhotos().isEmpty());
        assertTrue(riverside.getAllowSalonBooking());

        // prepareForRecord must end with the view receiving onRecordPrepared.
        club.prepareForRecord();
        t.awaitCall("onRecordPrepared");
    }

    @Test
    public void customPageLoadsTheFranchiseAddressWithTheCustomersClub() throws Exception {
        t.chooseClub(3L);
        ClubListActivity from = Robolectric.buildActivity(ClubListActivity.class).setup().get();
        // Opens the franchise page named custompage. DesignActivity is then built from the Intent
        // that call started, as the system would build it.
        DesignNavigationKt.startNavigationCustomPage(from, "custompage", 1);
        DesignActivity page = Robolectric.buildActivity(DesignActivity.class,
                shadowOf(t.app).getNextStartedActivity()).setup().get();

        String[] url = new String[1];
        // The WebView may not exist yet, or may not have loaded a page, so both are polled. The
        // one-element array carries the URL out of the lambda.
        TestApp.await(() -> {
            WebView web = page.findViewById(com.elsanor.mobifitnessdemo.R.id.webView);
            url[0] = web == null ? null : shadowOf(web).getLastLoadedUrl();
            return url[0] != null;
        });
        // The expected URL is the backend's base URL plus the page path, with the default club 3
        // as clubId.
        assertEquals(t.backend.baseUrl() + "pages/custom1.html?clubId=3", url[0]);
    }

    /** On the start's screen, what lies below the edge scrolls into the window, as a swipe brings it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void notificationSettingsRadioButtonsAndTheClubsScheduleButtonCanBeReached() throws Exception {
        t.chooseClub(3L);
        t.signIn();
        ClubListActivity from = Robolectric.buildActivity(ClubListActivity.class).setup().get();
        // Each navigation call starts a DesignActivity, and assertReachable builds the one started
        // last, so each check must directly follow its own navigation call.
        DesignNavigationKt.startDesignNotificationSettings(from);
        assertReachable(com.elsanor.mobifitnessdemo.R.id.notificationSettingsNotNotifyAboutScheduleChangesButton,
                com.elsanor.mobifitnessdemo.R.id.notificationSettingsNotifyAboutMyScheduleChangesButton);
        DesignNavigationKt.startDesignClubDetails(from, "3", "Demo Fitness Kazan");
        assertReachable(com.elsanor.mobifitnessdemo.R.id.clubDetailsScheduleButton);
    }

    /** Opens the screen started last and checks that the start's tap can reach each view. */
    private void assertReachable(int... ids) throws Exception {
        DesignActivity screen = Robolectric.buildActivity(DesignActivity.class, shadowOf(t.app).getNextStartedActivity()).setup().get();
        for (int id : ids) {
            // Polls until the view exists, is shown and has no layout pending, so the reach check
            // sees the view's final position.
            TestApp.await(() -> screen.findViewById(id) != null && screen.findViewById(id).isShown() && !screen.findViewById(id).isLayoutRequested());
            // The resource entry name serves as the failure message, naming the view that could
            // not be reached.
            assertTrue(screen.getResources().getResourceEntryName(id), AppStart.reach(screen.findViewById(id)));
        }
    }

    @Test
    public void feedbackWithATopicIsSentAndAnEmptyMessageRefused() throws Exception {
        t.chooseClub(3L);
        FormPresenter presenter = t.inject(new FeedbackFragment()).getPresenter();
        presenter.attach(t.view(FormView.class));
        // A message of only spaces must be refused with onError. The real message that follows
        // must be accepted with onFormSent.
        FeedbackTopic topic = new FeedbackTopic(2L, 2, "Trainers");

        presenter.sendFeedbackForm("me@demo.invalid", "", topic, "   ", null);
        t.awaitCall("onError");
        presenter.sendFeedbackForm("me@demo.invalid", "", topic, "Thanks", null);
        t.awaitCall("onFormSent");
    }

    @Test
    public void aSignedInMembersPendingVisitIsRatedAndNotOfferedAgain() throws Exception {
        t.signIn();
        // launch() returns the start state. After sign-in, the demo account's unrated visit must
        // be offered for rating.
        assertTrue(t.launch().needToShowRating());

        EventRatingPresenter presenter = t.inject(new VisitRatingFragment()).getPresenter();
        presenter.attach(t.view(EventRatingView.class));
        presenter.loadData();
        // Waits for the visit's model with a non-empty id, so the rating applies to the loaded
        // visit.
        t.awaitModel(EventRatingViewModel.class, m -> !m.getId().isEmpty());
        presenter.setRating(5);
        presenter.setComment("Great class");
        presenter.confirm();
        t.awaitCall("finishWithSuccess");

        // A fresh launch must no longer offer the rating, so the confirmed visit is no longer
        // pending.
        assertFalse(t.launch().needToShowRating());
    }

    @Test
    public void startScreensTwitterShareOpensTheShareScreenWhoseSignInIsRefused() throws Exception {
        t.chooseClub(3L);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Sharing option 2 opens BaseShareActivity. Its sign-in is refused, and the test then
        // waits for the screen to finish itself.
        start.startSharing(2, kotlin.Unit.INSTANCE);
        Intent share = shadowOf(t.app).getNextStartedActivity();
        assertEquals(BaseShareActivity.class.getName(), share.getComponent().getClassName());

        BaseShareActivity screen = Robolectric.buildActivity(BaseShareActivity.class, share).setup().get();
        TestApp.await(screen::isFinishing);
    }

    @Test
    public void startScreensVkShareStartsVksSignInOnceTheManifestsProviderInitialisedVk() throws Exception {
        Robolectric.setupContentProvider(VKInitProvider.class); // from the manifest, as a phone does at the app's start
        t.chooseClub(3L);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Option 0 must make the share screen start the SDK's web sign-in activity, which the test
        // expects only after the provider has initialised the SDK.
        start.startSharing(0, kotlin.Unit.INSTANCE);
        Intent share = shadowOf(t.app).getNextStartedActivity();

        BaseShareActivity screen = Robolectric.buildActivity(BaseShareActivity.class, share).setup().get();
        assertEquals(VKWebViewAuthActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startScreensThirdButtonTakesTheFranchisesWordAndOpensTheNews() throws Exception {
        t.chooseClub(3L);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        TextView third = start.findViewById(com.elsanor.mobifitnessdemo.R.id.button3);
        // The third button's label must be the word the franchise's settings give.
        assertEquals("News", third.getText().toString());
        third.performClick();
        assertEquals(NewsActivity.class.getName(), shadowOf(t.app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void holdingTheAboutLogoSevenSecondsOpensTheTestPanelWhichSwitchesTheServer() throws Exception {
        TestScheduler clock = new TestScheduler();
        // The logo-hold timer now moves only through advanceTimeBy, never with the real clock.
        RxJavaHooks.setOnComputationScheduler(s -> clock);
        AboutPresenter about = t.inject(new AboutFragment()).getPresenter();
        about.attach(t.view(AboutView.class));
        about.startTimer();
        // A short real sleep gives startTimer's subscription time to be made before virtual time
        // is moved.
        Thread.sleep(300);
        // A 6 s hold followed by a release must not open the panel. The 2 s gap and the second 7 s
        // hold check that the count starts again rather than adding up.
        clock.advanceTimeBy(6, TimeUnit.SECONDS);
        about.stopTimer();
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        about.startTimer();
        Thread.sleep(300);
        clock.advanceTimeBy(7, TimeUnit.SECONDS);
        t.awaitCall("showTestPanel");
        // Exactly one showTestPanel call is allowed: the first 6 s hold must have added none.
        assertEquals(1, t.calls.stream().filter("showTestPanel"::equals).count());

        TestPanelPresenter panel = t.inject(new TestPanelFragment()).getPresenter();
        // The answer for getHosts is set before attach, so the panel already has the demo host
        // when it loads.
        t.answers.put("getHosts", Collections.singletonMap("demo", "http://demo.platform.example"));
        panel.attach(t.view(TestPanelView.class));
        panel.setHostType("demo");
        t.awaitCall("onRestartPrepared");
        // The chosen host must be saved in the server prefs by the time the restart is prepared.
        assertEquals("http://demo.platform.example", new ServerPrefsImpl(t.app).getHost());
    }
}
