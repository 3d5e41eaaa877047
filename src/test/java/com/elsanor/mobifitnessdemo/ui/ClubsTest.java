package com.elsanor.mobifitnessdemo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import com.elsanor.mobifitnessdemo.activity.BaseShareActivity;
import com.elsanor.mobifitnessdemo.activity.SplashActivity;
import com.elsanor.mobifitnessdemo.api.models.FeedbackTopic;
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication;
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ServerPrefsImpl;
import com.elsanor.mobifitnessdemo.mvp.presenter.AboutPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.EventRatingPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FormPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SplashPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.TestPanelPresenter;
import com.elsanor.mobifitnessdemo.mvp.view.AboutView;
import com.elsanor.mobifitnessdemo.mvp.view.AuthView;
import com.elsanor.mobifitnessdemo.mvp.view.ClubsView;
import com.elsanor.mobifitnessdemo.mvp.view.EventRatingView;
import com.elsanor.mobifitnessdemo.mvp.view.FormView;
import com.elsanor.mobifitnessdemo.mvp.view.SplashView;
import com.elsanor.mobifitnessdemo.mvp.view.TestPanelView;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.EventRatingViewModel;
import com.elsanor.mobifitnessdemo.stubs.backend.BackendServer;
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity;
import com.elsanor.mobifitnessdemo.ui.activity.StartActivity;
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity;
import com.elsanor.mobifitnessdemo.ui.common.DesignNavigationKt;
import com.elsanor.mobifitnessdemo.ui.fragment.AboutFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.AuthFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FeedbackFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.TestPanelFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.VisitRatingFragment;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import rx.android.schedulers.AndroidSchedulers;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/**
 * The clubs, web pages, feedback, visit rating, sharing and about jobs through the presenters and
 * screens the app's graph injects, against the backend stand-in (clubs: 1 Center and 2 Riverside
 * in Moscow, 3 in Kazan; the demo account has a visit to rate).
 */
@RunWith(RobolectricTestRunner.class)
public class ClubsTest {

    private BackendServer backend;
    private MobiFitnessApplication app;
    private final List<String> calls = new ArrayList<>();
    private ClubListViewModel clubs;
    private EventRatingViewModel rating;

    @Before
    public void setUp() throws Exception {
        AndroidSchedulers.reset();
        backend = new BackendServer();
        backend.start();
        app = (MobiFitnessApplication) RuntimeEnvironment.getApplication();
        new ServerPrefsImpl(app).setHost(backend.baseUrl());
        splash();
    }

    @After
    public void tearDown() {
        backend.stop();
        RxJavaHooks.reset();
        AndroidSchedulers.reset();
    }

    @Test
    public void clubListKeepsToTheDefaultClubsCityAndSearchFiltersIt() throws Exception {
        ClubsPresenter list = clubList();
        list.setDefaultClub(1L, "");
        await(() -> calls.contains("onDefaultClubSet"));

        list = clubList();
        assertEquals("[[1], [2]]", groups());
        clubs = null;
        list.setFilter("river");
        await(() -> clubs != null);
        assertEquals("[[2]]", groups());
    }

    @Test
    public void customPageLoadsTheFranchiseAddressWithTheCustomersClub() throws Exception {
        clubList().setDefaultClub(3L, "");
        await(() -> calls.contains("onDefaultClubSet"));
        ClubListActivity from = Robolectric.buildActivity(ClubListActivity.class).setup().get();
        DesignNavigationKt.startNavigationCustomPage(from, "custompage", 1);
        DesignActivity page = Robolectric.buildActivity(DesignActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        String[] url = new String[1];
        await(() -> {
            WebView web = page.findViewById(com.elsanor.mobifitnessdemo.R.id.webView);
            url[0] = web == null ? null : shadowOf(web).getLastLoadedUrl();
            return url[0] != null;
        });
        assertEquals(backend.baseUrl() + "pages/custom1.html?clubId=3", url[0]);
    }

    @Test
    public void feedbackWithATopicIsSentAndAnEmptyMessageRefused() throws Exception {
        clubList().setDefaultClub(3L, "");
        await(() -> calls.contains("onDefaultClubSet"));
        FeedbackFragment form = new FeedbackFragment();
        app.androidInjector().inject(form);
        FormPresenter presenter = form.getPresenter();
        presenter.attach(view(FormView.class));
        FeedbackTopic topic = new FeedbackTopic(2L, 2, "Trainers");

        presenter.sendFeedbackForm("me@demo.invalid", "", topic, "   ", null);
        await(() -> calls.contains("onError"));
        presenter.sendFeedbackForm("me@demo.invalid", "", topic, "Thanks", null);
        await(() -> calls.contains("onFormSent"));
    }

    @Test
    public void aSignedInMembersPendingVisitIsRatedAndNotOfferedAgain() throws Exception {
        AuthFragment login = new AuthFragment();
        app.androidInjector().inject(login);
        AuthPresenter auth = login.getPresenter();
        auth.attach(view(AuthView.class));
        auth.login("demo@demo.invalid", "demo123");
        await(() -> calls.contains("onAuthSuccess"));
        assertTrue(splash().needToShowRating());

        VisitRatingFragment screen = new VisitRatingFragment();
        app.androidInjector().inject(screen);
        EventRatingPresenter presenter = screen.getPresenter();
        presenter.attach(view(EventRatingView.class));
        presenter.loadData();
        await(() -> rating != null && !rating.getId().isEmpty());
        presenter.setRating(5);
        presenter.setComment("Great class");
        presenter.confirm();
        await(() -> calls.contains("finishWithSuccess"));

        assertFalse(splash().needToShowRating());
    }

    @Test
    public void startScreensTwitterShareOpensTheShareScreenWhoseSignInIsRefused() throws Exception {
        clubList().setDefaultClub(3L, "");
        await(() -> calls.contains("onDefaultClubSet"));
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.startSharing(2, kotlin.Unit.INSTANCE);
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(BaseShareActivity.class.getName(), share.getComponent().getClassName());

        BaseShareActivity screen = Robolectric.buildActivity(BaseShareActivity.class, share).setup().get();
        await(screen::isFinishing);
    }

    @Test
    public void holdingTheAboutLogoSevenSecondsOpensTheTestPanelWhichSwitchesTheServer() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaHooks.setOnComputationScheduler(s -> clock);
        AboutFragment aboutScreen = new AboutFragment();
        app.androidInjector().inject(aboutScreen);
        AboutPresenter about = aboutScreen.getPresenter();
        about.attach(view(AboutView.class));
        about.startTimer();
        Thread.sleep(300);
        clock.advanceTimeBy(6, TimeUnit.SECONDS);
        about.stopTimer();
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        about.startTimer();
        Thread.sleep(300);
        clock.advanceTimeBy(7, TimeUnit.SECONDS);
        await(() -> calls.contains("showTestPanel"));
        assertEquals(1, calls.stream().filter("showTestPanel"::equals).count());

        TestPanelFragment panelScreen = new TestPanelFragment();
        app.androidInjector().inject(panelScreen);
        TestPanelPresenter panel = panelScreen.getPresenter();
        panel.attach(view(TestPanelView.class));
        panel.setHostType("demo");
        await(() -> calls.contains("onRestartPrepared"));
        assertEquals("http://demo.platform.example", new ServerPrefsImpl(app).getHost());
    }

    private SplashPresenter splash() throws Exception {
        SplashActivity activity = new SplashActivity();
        app.androidInjector().inject(activity);
        SplashPresenter presenter = activity.getMvpPresenter();
        calls.clear();
        presenter.attach(view(SplashView.class));
        presenter.loadData();
        await(() -> calls.contains("launchNextActivityIfNeeded"));
        return presenter;
    }

    private ClubsPresenter clubList() throws Exception {
        ClubListActivity activity = new ClubListActivity();
        app.androidInjector().inject(activity);
        ClubsPresenter presenter = activity.getPresenter();
        clubs = null;
        presenter.attach(view(ClubsView.class));
        presenter.loadClubs("");
        await(() -> clubs != null && !clubs.getGroups().isEmpty());
        return presenter;
    }

    private String groups() {
        return clubs.getGroups().stream()
                .map(g -> g.getTitle() + g.getItems().stream().map(i -> i.getId()).collect(Collectors.toList()))
                .collect(Collectors.toList()).toString();
    }

    @SuppressWarnings("unchecked")
    private <V> V view(Class<V> type) {
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getName();
            }
            if (method.getName().equals("getHosts")) {
                return Collections.singletonMap("demo", "http://demo.platform.example");
            }
            if (args != null && args.length > 0 && args[0] instanceof ClubListViewModel) {
                clubs = (ClubListViewModel) args[0];
            }
            if (args != null && args.length > 0 && args[0] instanceof EventRatingViewModel) {
                rating = (EventRatingViewModel) args[0];
            }
            calls.add(method.getName());
            return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
        });
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
