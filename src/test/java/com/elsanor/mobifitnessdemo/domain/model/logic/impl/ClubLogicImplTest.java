package com.elsanor.mobifitnessdemo.domain.model.logic.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.elsanor.mobifitnessdemo.api.network.HttpErrorHandlerAdapterImpl;
import com.elsanor.mobifitnessdemo.api.network.ServerApiImpl;
import com.elsanor.mobifitnessdemo.database.Club;
import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ClubPrefsImpl;
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ServerPrefsImpl;
import com.elsanor.mobifitnessdemo.stubs.backend.BackendServer;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import rx.Scheduler;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.schedulers.Schedulers;

/** The clubs as the app keeps them: loaded from the backend into the database, read back offline. */
@RunWith(RobolectricTestRunner.class)
public class ClubLogicImplTest {

    private BackendServer backend;
    private ClubLogicImpl clubLogic;

    @Before
    public void setUp() throws Exception {
        RxAndroidPlugins.getInstance().reset();
        RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
            @Override
            public Scheduler getMainThreadScheduler() {
                return Schedulers.immediate();
            }
        });
        backend = new BackendServer();
        backend.start();
        Context context = RuntimeEnvironment.getApplication();
        ServerPrefsImpl serverPrefs = new ServerPrefsImpl(context);
        serverPrefs.setHost(backend.baseUrl());
        serverPrefs.setFranchiseCode("level_up");
        clubLogic = new ClubLogicImpl(new ServerApiImpl(serverPrefs, DatabaseHelper.getInstance(context),
                new HttpErrorHandlerAdapterImpl(), context), new ClubPrefsImpl(context));
    }

    @After
    public void tearDown() {
        backend.stop();
        RxAndroidPlugins.getInstance().reset();
    }

    @Test
    public void clubsAreStoredAndServedFromTheDatabaseWhenTheServerIsGone() {
        List<Club> loaded = clubLogic.getClubs().toBlocking().single();
        assertTrue(loaded.size() >= 3);
        assertFalse(clubLogic.getDefaultPrefs().getSingleClubFlag());
        Club first = loaded.get(0);
        assertEquals(first.getTitle(), clubLogic.getClubFromDb(first.getId()).toBlocking().single().getTitle());

        backend.stop();
        List<Club> offline = clubLogic.getClubs().toBlocking().single();
        assertEquals(loaded.size(), offline.size());
        assertEquals(loaded.size(), (int) clubLogic.getClubsCount().toBlocking().single());
    }
}
