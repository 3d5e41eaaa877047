package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elsanor.mobifitnessdemo.TestApp;
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SplashPresenter;
import com.elsanor.mobifitnessdemo.mvp.view.AuthView;
import com.elsanor.mobifitnessdemo.ui.fragment.AuthFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the launch, login and club choice rest on, through the presenters the app's graph
 * injects (with their real logic) against the backend stand-in: 3 clubs, Kazan (sort order 3),
 * Moscow Riverside (2) and Moscow Center (1); the demo account's default club is 1 and it has a
 * visit to rate.
 */
@RunWith(RobolectricTestRunner.class)
public class PresenterRulesTest {

    @Rule
    public final TestApp t = new TestApp();

    @Test
    public void splashAsksAGuestForAClubAndALoggedInMemberForThePendingRating() throws Exception {
        SplashPresenter guestSplash = t.launch();
        assertTrue(guestSplash.needToSelectClub());
        assertFalse(guestSplash.needToShowRating());

        AuthPresenter auth = t.inject(new AuthFragment()).getPresenter();
        auth.attach(t.view(AuthView.class));
        auth.login("demo@demo.invalid", "wrong");
        t.awaitCall("onAuthFailed");
        assertFalse(t.calls.contains("onAuthSuccess"));
        auth.login("demo@demo.invalid", "demo123");
        t.awaitCall("onAuthSuccess");

        SplashPresenter memberSplash = t.launch();
        assertFalse(memberSplash.needToSelectClub());
        assertTrue(memberSplash.needToShowRating());
    }

    @Test
    public void clubsAreGroupedByCityInSortOrderUntilTheDefaultClubLeadsItsCity() throws Exception {
        t.clubList();
        assertEquals("[Kazan[3], Moscow[2, 1]]", t.groups());

        t.chooseClub(2L);

        t.clubList();
        assertEquals("[[2], [1]]", t.groups());
    }
}
