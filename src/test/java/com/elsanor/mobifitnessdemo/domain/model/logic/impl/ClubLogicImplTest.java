/*
 * Runs ClubLogicImpl over a real ServerApiImpl and the app's database to check that clubs fetched
 * once are stored and can still be read after the backend stops. setUp swaps RxAndroid's
 * main-thread scheduler for the immediate one. Work the logic moves to the main thread then runs
 * on the calling thread, so toBlocking() can return. tearDown removes the hook so later tests get
 * the normal scheduler.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elsanor.mobifitnessdemo.TestApp;
import com.elsanor.mobifitnessdemo.api.network.HttpErrorHandlerAdapterImpl;
import com.elsanor.mobifitnessdemo.api.network.ServerApiImpl;
import com.elsanor.mobifitnessdemo.database.Club;
import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ClubPrefsImpl;
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ServerPrefsImpl;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import rx.Scheduler;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.schedulers.AndroidSchedulers;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.schedulers.Schedulers;

/** The clubs as the app keeps them: loaded from the backend into the database, read back offline. */
@RunWith(RobolectricTestRunner.class)
public class ClubLogicImplTest {

    @Rule
    public final TestApp t = new TestApp();

    private ClubLogicImpl clubLogic;

    @Before
    public void setUp() throws Exception {
        // Reset comes first because RxAndroid refuses to register a schedulers hook while another
        // one is registered.
        RxAndroidPlugins.getInstance().reset();
        RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
            @Override
            public Scheduler getMainThreadScheduler() {
                return Schedulers.immediate();
            }
        });
        // a main-thread scheduler taken before the hook (by an earlier test's threads) is dropped
        AndroidSchedulers.reset();
        ServerPrefsImpl serverPrefs = new ServerPrefsImpl(t.app);
        // The franchise code must be set before the API is built so the club request reaches a
        // known franchise.
        serverPrefs.setFranchiseCode("level_up");
        clubLogic = new ClubLogicImpl(new ServerApiImpl(serverPrefs, DatabaseHelper.getInstance(t.app),
                new HttpErrorHandlerAdapterImpl(), t.app), new ClubPrefsImpl(t.app));
    }

    @After
    public void tearDown() {
        RxAndroidPlugins.getInstance().reset();
    }

    @Test
    public void clubsAreStoredAndServedFromTheDatabaseWhenTheServerIsGone() {
        List<Club> loaded = clubLogic.getClubs().toBlocking().single();
        // The franchise has at least three clubs, so the single-club flag is expected to stay
        // false.
        assertTrue(loaded.size() >= 3);
        assertFalse(clubLogic.getDefaultPrefs().getSingleClubFlag());
        Club first = loaded.get(0);
        // Reads the first club back from the database by id and compares its title with the loaded
        // one.
        assertEquals(first.getTitle(), clubLogic.getClubFromDb(first.getId()).toBlocking().single().getTitle());

        // Once the backend stops, getClubs must still emit, now from the stored rows.
        t.backend.stop();
        List<Club> offline = clubLogic.getClubs().toBlocking().single();
        assertEquals(loaded.size(), offline.size());
        // The database count must match the list, so what was stored is exactly what was loaded.
        assertEquals(loaded.size(), (int) clubLogic.getClubsCount().toBlocking().single());
    }
}
