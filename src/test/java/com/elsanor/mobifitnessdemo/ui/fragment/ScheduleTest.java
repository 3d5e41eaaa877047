package com.elsanor.mobifitnessdemo.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elsanor.mobifitnessdemo.activity.SplashActivity;
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication;
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ServerPrefsImpl;
import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto;
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupSchedulePresenter;
import com.elsanor.mobifitnessdemo.mvp.view.ClubsView;
import com.elsanor.mobifitnessdemo.mvp.view.GroupScheduleView;
import com.elsanor.mobifitnessdemo.mvp.view.SplashView;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemListViewModel;
import com.elsanor.mobifitnessdemo.stubs.backend.BackendServer;
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The group schedule through the presenters the app's graph injects, against the backend
 * stand-in, whose Kazan club (3) has Yoga at 10:00 and Aqua aerobics at 13:00 every day.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    private BackendServer backend;
    private MobiFitnessApplication app;
    private volatile ScheduleItemListViewModel day;
    private final List<String> calls = new CopyOnWriteArrayList<>();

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

    /** The week is saved in one transaction holding nested ones; the day is then read back. */
    @Test
    public void timetableListsTheChosenDaysClassesAndAnotherDayAfterIt() throws Exception {
        // The splash stores the franchise's settings and the club list the clubs, as the start
        // does before the timetable.
        SplashActivity splash = new SplashActivity();
        app.androidInjector().inject(splash);
        splash.getMvpPresenter().attach(view(SplashView.class));
        splash.getMvpPresenter().loadData();
        await(() -> calls.contains("launchNextActivityIfNeeded"));
        ClubListActivity clubList = new ClubListActivity();
        app.androidInjector().inject(clubList);
        clubList.getPresenter().attach(view(ClubsView.class));
        clubList.getPresenter().loadClubs("");
        await(() -> calls.contains("onDataLoaded"));

        GroupScheduleFragment fragment = new GroupScheduleFragment();
        app.androidInjector().inject(fragment);
        GroupSchedulePresenter presenter = fragment.getPresenter();
        presenter.attach(view(GroupScheduleView.class));
        DateTime tomorrow = DateTime.now().plusDays(1).withTimeAtStartOfDay();

        presenter.loadSchedule(new GroupScheduleArgsDto("3", "", "", false), tomorrow, true);
        await(() -> day != null && !day.getItems().isEmpty());
        assertTrue(titles().containsAll(List.of("Yoga", "Aqua aerobics")));

        day = null;
        presenter.loadSchedule(new GroupScheduleArgsDto("3", "", "", false), tomorrow.plusDays(1), false);
        await(() -> day != null && !day.getItems().isEmpty());
        assertEquals(tomorrow.plusDays(1).getDayOfMonth(),
                day.getItems().get(0).getDateInCurrentTimeZone().getDayOfMonth());
    }

    private List<String> titles() {
        return day.getItems().stream().map(ScheduleItemListViewModel.Item::getWorkoutTitle).collect(Collectors.toList());
    }

    @SuppressWarnings("unchecked")
    private <V> V view(Class<V> type) {
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? proxy == args[0]
                                : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "view";
                    }
                    if (args != null && args.length > 0 && args[0] instanceof ScheduleItemListViewModel) {
                        day = (ScheduleItemListViewModel) args[0];
                    }
                    calls.add(method.getName());
                    return null;
                });
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
