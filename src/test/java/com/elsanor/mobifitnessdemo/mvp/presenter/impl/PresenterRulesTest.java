package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elsanor.mobifitnessdemo.activity.SplashActivity;
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication;
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ServerPrefsImpl;
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SplashPresenter;
import com.elsanor.mobifitnessdemo.mvp.view.AuthView;
import com.elsanor.mobifitnessdemo.mvp.view.ClubsView;
import com.elsanor.mobifitnessdemo.mvp.view.SplashView;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel;
import com.elsanor.mobifitnessdemo.stubs.backend.BackendServer;
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity;
import com.elsanor.mobifitnessdemo.ui.fragment.AuthFragment;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The rules the launch, login and club choice rest on, through the presenters the app's graph
 * injects (with their real logic) against the backend stand-in: 3 clubs, Kazan (sort order 3),
 * Moscow Riverside (2) and Moscow Center (1); the demo account's default club is 1 and it has a
 * visit to rate.
 */
@RunWith(RobolectricTestRunner.class)
public class PresenterRulesTest {

    private BackendServer backend;
    private MobiFitnessApplication app;
    private final List<String> calls = new ArrayList<>();
    private ClubListViewModel clubs;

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
        // RxAndroid keeps its main-thread scheduler across tests: drop the one bound to this test.
        AndroidSchedulers.reset();
    }

    @Test
    public void splashAsksAGuestForAClubAndALoggedInMemberForThePendingRating() throws Exception {
        SplashPresenter guestSplash = splash();
        assertTrue(guestSplash.needToSelectClub());
        assertFalse(guestSplash.needToShowRating());

        AuthFragment form = new AuthFragment();
        app.androidInjector().inject(form);
        AuthPresenter auth = form.getPresenter();
        auth.attach(view(AuthView.class));
        auth.login("demo@demo.invalid", "wrong");
        await(() -> calls.contains("onAuthFailed"));
        assertFalse(calls.contains("onAuthSuccess"));
        auth.login("demo@demo.invalid", "demo123");
        await(() -> calls.contains("onAuthSuccess"));

        SplashPresenter memberSplash = splash();
        assertFalse(memberSplash.needToSelectClub());
        assertTrue(memberSplash.needToShowRating());
    }

    @Test
    public void clubsAreGroupedByCityInSortOrderUntilTheDefaultClubLeadsItsCity() throws Exception {
        ClubsPresenter list = clubList();
        assertEquals("[Kazan[3], Moscow[2, 1]]", groups());

        list.setDefaultClub(2L, "");
        await(() -> calls.contains("onDefaultClubSet"));

        clubList();
        assertEquals("[[2], [1]]", groups());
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

    private <V> V view(Class<V> type) {
        return recording(type, calls, arg -> {
            if (arg instanceof ClubListViewModel) clubs = (ClubListViewModel) arg;
        });
    }

    /** A view that records the names of the calls it gets and hands each call's first argument on. */
    @SuppressWarnings("unchecked")
    static <V> V recording(Class<V> type, List<String> calls, Consumer<Object> firstArgument) {
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getName();
            }
            if (args != null && args.length > 0) firstArgument.accept(args[0]);
            calls.add(method.getName());
            Class<?> r = method.getReturnType();
            return r == boolean.class ? Boolean.FALSE : r == int.class ? 0 : null;
        });
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
