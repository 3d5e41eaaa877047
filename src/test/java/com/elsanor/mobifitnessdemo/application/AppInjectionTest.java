package com.elsanor.mobifitnessdemo.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.elsanor.mobifitnessdemo.activity.SplashActivity;
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ServerPrefsImpl;
import com.elsanor.mobifitnessdemo.stubs.backend.BackendServer;
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment;
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity;
import com.elsanor.mobifitnessdemo.ui.common.DesignNavigationKt;
import com.elsanor.mobifitnessdemo.ui.fragment.AuthFragment;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The application as the manifest names it builds the Dagger graph and injects the launcher screen
 * and the club list it leads a guest to, and a design screen's component: the login form.
 */
@RunWith(RobolectricTestRunner.class)
public class AppInjectionTest {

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
        // RxAndroid keeps its main-thread scheduler across tests: drop the one bound to this test.
        AndroidSchedulers.reset();
    }

    @Test
    public void splashIsInjectedAndSendsAGuestToPickADefaultClubOnAnInjectedList() throws Exception {
        assertNotNull(app.getReportService());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(splash.getMvpPresenter());
        assertNotNull(splash.getServiceManager());
        assertNotNull(splash.getPushNotificationManager());

        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the splash led nowhere", next);
        assertEquals(ClubListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("setDefault", next.getStringExtra("EXTRA_ACTION"));

        ClubListActivity clubs = Robolectric.buildActivity(ClubListActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        assertNotNull(clubs.getPresenter());
        assertNotNull(clubs.getLocationManager());

        DesignNavigationKt.startDesignAuth(clubs, null);
        Intent authIntent = shadowOf(app).getNextStartedActivity();
        DesignActivity authScreen = Robolectric.buildActivity(DesignActivity.class, authIntent).setup().get();
        ShadowLooper.idleMainLooper();
        DesignFragment auth = authScreen.getComponentMap().get("authorization");
        assertTrue(auth instanceof AuthFragment);
        assertTrue(auth.isAdded());
        assertNotNull(((AuthFragment) auth).getPresenter());
    }
}
