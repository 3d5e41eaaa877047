/*
 * Calls ServerApiImpl against the backend held by the TestApp rule, with the franchise code in
 * ServerPrefsImpl choosing what the server answers. setUp stores a known franchise before building
 * the API, so every test starts from the same setting. A test may change the code later, and it
 * expects the API to see that change through the same prefs object. Results are observables read
 * synchronously with toBlocking().single(). Failures go through errorOf, which walks the cause
 * chain to the ApiException.
 */
package com.elsanor.mobifitnessdemo.api.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.elsanor.mobifitnessdemo.TestApp;
import com.elsanor.mobifitnessdemo.api.ApiErrorType;
import com.elsanor.mobifitnessdemo.api.ApiException;
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleItemJson;
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleJson;
import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ServerPrefsImpl;
import java.util.ArrayList;
import java.util.List;
import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ServerApiImpl against the backend stand-in, reached through the app's server setting. */
@RunWith(RobolectricTestRunner.class)
public class ServerApiBackendTest {

    @Rule
    public final TestApp t = new TestApp();

    private ServerPrefsImpl serverPrefs;
    private ServerApi api;

    @Before
    public void setUp() {
        serverPrefs = new ServerPrefsImpl(t.app);
        serverPrefs.setFranchiseCode("level_up");
        api = new ServerApiImpl(serverPrefs, DatabaseHelper.getInstance(t.app),
                new HttpErrorHandlerAdapterImpl(), t.app);
    }

    @Test
    public void classTakenFromTheClubScheduleAppearsInTheUserSchedule() {
        assertTrue(api.login("demo@demo.invalid", "demo123").toBlocking().single());
        long clubId = api.getClubs().toBlocking().single().result.get(0).getId();
        DateTime now = DateTime.now();
        ScheduleJson week = api.getSchedule(clubId, now.getWeekyear(), now.getWeekOfWeekyear())
                .toBlocking().single().result;
        // Takes the first class of the current week, so this week's club schedule must not be
        // empty or get(0) throws.
        String classId = week.getSchedule().get(0).getId();
        // Precondition: the class is not yet in the user's schedule, so the later contains check
        // proves the add took effect.
        assertTrue(ids(api.getUserSchedule(now.getWeekyear(), now.getWeekOfWeekyear(), "")
                .toBlocking().single().result).stream().noneMatch(classId::equals));

        // The result is dropped, but single() still blocks until the add completes and rethrows
        // its error.
        api.addToUserSchedule(classId).toBlocking().single();

        assertTrue(ids(api.getUserSchedule(now.getWeekyear(), now.getWeekOfWeekyear(), "")
                .toBlocking().single().result).contains(classId));
    }

    @Test
    public void unknownFranchiseGetsNoTokenAndWrongPasswordIsReported() {
        // With an unknown franchise code, even the club list is expected to fail as not
        // authorized.
        serverPrefs.setFranchiseCode("nowhere");
        assertEquals(ApiErrorType.NOT_AUTHORIZED, errorOf(() -> api.getClubs().toBlocking().single()));
        // The known code is restored first, so the wrong password, not the franchise, is what
        // makes login fail.
        serverPrefs.setFranchiseCode("level_up");
        assertEquals(ApiErrorType.INCORRECT_PASSWORD, errorOf(() -> api.login("demo@demo.invalid", "wrong").toBlocking().single()));
    }

    /**
     * A null schedule or a null item list gives an empty list, so an empty week still passes the
     * first check.
     */
    private static List<String> ids(ScheduleJson schedule) {
        List<String> ids = new ArrayList<>();
        if (schedule != null && schedule.getSchedule() != null) {
            for (ScheduleItemJson item : schedule.getSchedule()) {
                ids.add(item.getId());
            }
        }
        return ids;
    }

    /**
     * The ApiException is searched through the whole cause chain, so it is found whether it was
     * thrown directly or wrapped by the blocking call.
     */
    private static ApiErrorType errorOf(Runnable call) {
        try {
            call.run();
        } catch (RuntimeException e) {
            Throwable cause = e;
            while (cause != null && !(cause instanceof ApiException)) {
                cause = cause.getCause();
            }
            if (cause != null) {
                return ((ApiException) cause).getErrorType();
            }
            // A failure with no ApiException in its chain is rethrown unchanged, so the test
            // reports the real error.
            throw e;
        }
        // Success is a failure here; the return after fail only satisfies the compiler.
        fail("the call succeeded");
        return null;
    }
}
