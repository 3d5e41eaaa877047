/*
 * Boots the application the Robolectric runner takes from the manifest and checks injection on
 * three screens in the order a guest meets them: the splash, the club list it opens, and the
 * authorization component of a design screen. Each step builds the next activity from the intent
 * the previous one recorded as started, so the steps must keep this order.
 */
package com.elsanor.mobifitnessdemo.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.elsanor.mobifitnessdemo.TestApp;
import com.elsanor.mobifitnessdemo.activity.SplashActivity;
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment;
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity;
import com.elsanor.mobifitnessdemo.ui.common.DesignNavigationKt;
import com.elsanor.mobifitnessdemo.ui.fragment.AuthFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The application as the manifest names it builds the Dagger graph and injects the launcher screen
 * and the club list it leads a guest to, and a design screen's component: the login form.
 */
@RunWith(RobolectricTestRunner.class)
public class AppInjectionTest {

    @Rule
    public final TestApp t = new TestApp();

    @Test
    public void splashIsInjectedAndSendsAGuestToPickADefaultClubOnAnInjectedList() throws Exception {
        // The app-level service must exist before any screen is built.
        assertNotNull(t.app.getReportService());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(splash.getMvpPresenter());
        assertNotNull(splash.getServiceManager());
        assertNotNull(splash.getPushNotificationManager());

        // A one-element array holds the intent because the lambda cannot assign a local variable.
        Intent[] started = new Intent[1];
        // Each look takes the started screen off the record: keep the first one seen.
        TestApp.await(() -> started[0] != null || (started[0] = shadowOf(t.app).getNextStartedActivity()) != null);
        Intent next = started[0];
        assertEquals(ClubListActivity.class.getName(), next.getComponent().getClassName());
        // The club list is opened in the mode that picks a default club.
        assertEquals("setDefault", next.getStringExtra("EXTRA_ACTION"));

        ClubListActivity clubs = Robolectric.buildActivity(ClubListActivity.class, next).setup().get();
        // Runs work posted during setup before the injected fields are checked.
        ShadowLooper.idleMainLooper();
        assertNotNull(clubs.getPresenter());
        assertNotNull(clubs.getLocationManager());

        // Passing null starts the design authorization screen, and its intent is read right away
        // from the app's started-activity record.
        DesignNavigationKt.startDesignAuth(clubs, null);
        Intent authIntent = shadowOf(t.app).getNextStartedActivity();
        DesignActivity authScreen = Robolectric.buildActivity(DesignActivity.class, authIntent).setup().get();
        ShadowLooper.idleMainLooper();
        // Components are keyed by name; the fragment must also be added to the screen, not just
        // created.
        DesignFragment auth = authScreen.getComponentMap().get("authorization");
        assertTrue(auth instanceof AuthFragment);
        assertTrue(auth.isAdded());
        assertNotNull(((AuthFragment) auth).getPresenter());
    }
}
