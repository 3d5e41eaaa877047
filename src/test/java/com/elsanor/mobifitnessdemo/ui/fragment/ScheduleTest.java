/*
 * Covers the timetable, booking, the waiting list, My schedule, reminders and notification
 * settings by driving presenters from t.component or t.inject, with views from t.view. Their
 * models and view calls are polled through TestApp. The fields shown and day carry state between
 * the helpers. signedInDetailsOf fills day with the first loaded day holding the wanted class, and
 * idOf reads class ids from it. detailsOf stores the opened class in shown, so that reload can
 * request the same class again. Tests that fix Joda's clock rely on resetClock after each test to
 * hand the clock back to the system.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;
import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.TestApp;
import com.elsanor.mobifitnessdemo.android.receiver.AlarmReceiver;
import com.elsanor.mobifitnessdemo.api.models.NotificationType;
import com.elsanor.mobifitnessdemo.domain.model.entity.NotifyAboutWorkoutDayType;
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AccountPrefsImpl;
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AppPrefsImpl;
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.SchedulePrefsImpl;
import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto;
import com.elsanor.mobifitnessdemo.mvp.model.dto.ScheduleItemArgsDto;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubReservePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupSchedulePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationSettingsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleItemPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.UserSchedulePresenter;
import com.elsanor.mobifitnessdemo.mvp.view.ClubReserveView;
import com.elsanor.mobifitnessdemo.mvp.view.GroupScheduleView;
import com.elsanor.mobifitnessdemo.mvp.view.NotificationSettingsView;
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleItemView;
import com.elsanor.mobifitnessdemo.mvp.view.UserScheduleView;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubReserveViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.MyScheduleViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.NotificationSettingsViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemDetailsViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemListViewModel;
import com.elsanor.mobifitnessdemo.ui.activity.GroupScheduleActivity;
import com.elsanor.mobifitnessdemo.ui.activity.ScheduleFilterActivity;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The timetable's classes, their booking, waiting list, My schedule, the class reminder and the
 * notification settings, through the screens and presenters the app's graph injects, against the
 * backend stand-in, whose Kazan club (3) has Yoga (07:00 UTC) and a full Aqua aerobics every day.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    @Rule
    public final TestApp t = new TestApp();

    /** The class whose details were opened last. */
    private ScheduleItemArgsDto shown;
    /** The classes at Kazan of the day the timetable showed last. */
    private ScheduleItemListViewModel day;

    @After
    public void resetClock() {
        // Returns Joda's clock to system time after tests that fixed it, so the next test's
        // DateTime.now() is real again.
        DateTimeUtils.setCurrentMillisSystem();
    }

    /** The week is saved in one transaction holding nested ones; the day is then read back. */
    @Test
    public void timetableListsTheChosenDaysClassesAndAnotherDayAfterIt() throws Exception {
        // The splash stores the franchise's settings and the club list the clubs, as the start
        // does before the timetable.
        t.launch();
        t.clubList();

        GroupSchedulePresenter presenter = t.inject(new GroupScheduleFragment()).getPresenter();
        presenter.attach(t.view(GroupScheduleView.class));
        // This is the start of tomorrow in the default zone, so the whole day is loaded.
        DateTime tomorrow = DateTime.now().plusDays(1).withTimeAtStartOfDay();

        // Loads Kazan club 3 with empty filters. The wait skips any empty models emitted before
        // the load ends.
        presenter.loadSchedule(new GroupScheduleArgsDto("3", "", "", false), tomorrow, true);
        ScheduleItemListViewModel day = t.awaitModel(ScheduleItemListViewModel.class, m -> !m.getItems().isEmpty());
        assertTrue(day.getItems().stream().map(ScheduleItemListViewModel.Item::getWorkoutTitle)
                .collect(Collectors.toList()).containsAll(List.of("Yoga", "Aqua aerobics")));

        // Forgetting the first day's model makes the next wait return the second load rather than
        // the first.
        t.forget(ScheduleItemListViewModel.class);
        presenter.loadSchedule(new GroupScheduleArgsDto("3", "", "", false), tomorrow.plusDays(1), false);
        day = t.awaitModel(ScheduleItemListViewModel.class, m -> !m.getItems().isEmpty());
        // The first class's local day must be the day after tomorrow, which shows that the second
        // load replaced the first.
        assertEquals(tomorrow.plusDays(1).getDayOfMonth(),
                day.getItems().get(0).getDateInCurrentTimeZone().getDayOfMonth());
        // the club's timetable counts as loaded now, not on the day shown, so it expires on time
        assertTrue(new SchedulePrefsImpl(t.app).getLastScheduleUpdateTimestamp(3) <= System.currentTimeMillis());
    }

    @Test
    public void theTimetablesToolbarShowsTheClubsTitle() throws Exception {
        t.launch();
        t.chooseClub(3);
        GroupScheduleActivity activity = Robolectric.buildActivity(GroupScheduleActivity.class,
                GroupScheduleActivity.Companion.createIntent(t.app, new GroupScheduleArgsDto("3", "", "", false))).setup().get();

        TextView title = activity.findViewById(R.id.toolbarSpinnerTitle);
        // The title is set asynchronously, so it is polled. contentEquals compares the string with
        // the CharSequence the TextView holds.
        TestApp.await(() -> "Demo Fitness Kazan".contentEquals(title.getText()));
    }

    /** The filter screen's free-places switch, applied, leaves the full class out of the timetable it returns to. */
    @Test
    public void theFreePlacesFilterLeavesTheFullClassOut() throws Exception {
        t.launch();
        t.chooseClub(3);
        ActivityController<GroupScheduleActivity> timetable = Robolectric.buildActivity(GroupScheduleActivity.class,
                GroupScheduleActivity.Companion.createIntent(t.app, new GroupScheduleArgsDto("3", "", "", false))).setup();
        // The full Aqua aerobics class must be visible before filtering, so its later absence can
        // only come from the filter.
        TestApp.await(() -> TestApp.shows(timetable.get().getWindow().getDecorView(), "Aqua aerobics"));

        // The timetable is paused while the filter screen is on top, and resumed once that screen
        // finishes.
        timetable.pause();
        ScheduleFilterActivity filter = Robolectric.buildActivity(ScheduleFilterActivity.class,
                ScheduleFilterActivity.Companion.createIntent(timetable.get(), "3")).setup().get();
        TestApp.await(() -> filter.findViewById(R.id.scheduleTimeFilterFreeSlotsButton) != null);
        // The switch takes a tap only once the filter's first update came (the presenter's toggle): tap till it is on.
        Checkable freeSlots = filter.findViewById(R.id.scheduleTimeFilterFreeSlotsButton);
        TestApp.await(() -> {
            if (!freeSlots.isChecked()) ((View) freeSlots).performClick();
            return freeSlots.isChecked();
        });
        // Committing through the menu item applies the filter and must finish the filter screen.
        shadowOf(filter).clickMenuItem(R.id.menu_commit);
        TestApp.await(filter::isFinishing);

        timetable.resume();
        View day = timetable.get().getWindow().getDecorView();
        // Yoga must still show, so an empty timetable cannot pass as correctly filtered.
        TestApp.await(() -> TestApp.shows(day, "Yoga") && !TestApp.shows(day, "Aqua aerobics"));
    }

    @Test
    public void aBookedClassCanBeCancelled() throws Exception {
        ScheduleItemPresenter details = signedInDetailsOf("Yoga");
        // reserve() leads the view to navigateToReserve. awaitCall returns that call's argument,
        // which seeds the reserve presenter as the navigation would.
        details.reserve();
        ClubReservePresenter reserve = t.component("club_reserve", "local/reserve", ClubReserveView.class);
        reserve.setData(t.awaitCall("navigateToReserve"));
        // A reserve state starting with state_success marks the booking as done.
        t.awaitModel(ClubReserveViewModel.class, m -> m.getState().startsWith("state_success"));

        // Reloads until a reservation appears. After the cancellation, the next reload waits until
        // the reservation is gone and booking can be started again.
        ScheduleItemDetailsViewModel booked = reload(details, m -> m.getData().getReservedState() != null);
        assertTrue(booked.getData().getReservedState().isCancellationAvailable());
        details.cancelReserve(0);
        t.awaitCall("onReserveCanceled");
        reload(details, m -> m.getData().getReservedState() == null && m.getData().getPreEntryRunningState() != null
                && m.getData().getPreEntryRunningState().getCanStartReserve());
    }

    /** Pilates (Tue, Thu, Sat, Sun) is paid, and no service of the member's son covers it: the shop offers the pack that does. */
    @Test
    public void aRelativesPaidClassLeadsToTheShopThatOffersItsClassPack() throws Exception {
        ScheduleItemPresenter details = signedInDetailsOf("Pilates");
        // The wait confirms that the details switched to cust2 before reserve is called, so the
        // booking is made for that customer.
        details.selectCustomer("cust2");
        t.awaitModel(ScheduleItemDetailsViewModel.class, m -> m.getData().getSelectedCustomerId().equals("cust2"));
        details.reserve();
        ClubReservePresenter reserve = t.component("club_reserve", "local/reserve", ClubReserveView.class);
        reserve.setData(t.awaitCall("navigateToReserve"));
        // The shopping navigation's argument is turned into the offered SKUs, and sku3 must be the
        // only one.
        assertEquals("[sku3]", t.shopOffers(t.awaitCall("navigateToShopping")));
    }

    @Test
    public void aFullClassTakesAndLetsGoOfAPlaceInItsWaitingList() throws Exception {
        ScheduleItemPresenter details = signedInDetailsOf("Aqua aerobics");
        // t.last reads the details already loaded, where the full class must offer a waiting list.
        assertTrue(t.last(ScheduleItemDetailsViewModel.class).getData().getWaitingRecord().getEnabled());

        details.addToWaitingList();
        // Each wait polls the recorded flag, because adding and removing both complete
        // asynchronously.
        t.awaitModel(ScheduleItemDetailsViewModel.class, m -> m.getData().getWaitingRecord().isRecorded());
        details.removeFromWaitingList();
        t.awaitModel(ScheduleItemDetailsViewModel.class, m -> !m.getData().getWaitingRecord().isRecorded());
    }

    @Test
    public void myScheduleListsTheStarredClassesAndTheWaitingListApartAndLetsOneGo() throws Exception {
        // The waiting-list entry is made first, and then Yoga from the same loaded day is starred.
        // My schedule must then list Yoga, the waiting-list label and Aqua aerobics, in that
        // order.
        signedInDetailsOf("Aqua aerobics").addToWaitingList();
        t.awaitModel(ScheduleItemDetailsViewModel.class, m -> m.getData().getWaitingRecord().isRecorded());
        ScheduleItemPresenter yoga = detailsOf(idOf("Yoga"));
        yoga.toggleUserSchedule();
        t.awaitCall("changeUserScheduleStateSuccessful");
        mySchedule("Yoga", "Waiting list", "Aqua aerobics");

        // Reloads until the star's subscription id is known, before the star is toggled off.
        reload(yoga, m -> m.getData().getSubscriptionId() != null);
        // Removing the earlier recorded call makes the next await wait for the second toggle
        // rather than match the first.
        t.calls.remove("changeUserScheduleStateSuccessful");
        yoga.toggleUserSchedule();
        t.awaitCall("changeUserScheduleStateSuccessful");
        mySchedule("Waiting list", "Aqua aerobics");
    }

    @Test
    public void aBookedClassGetsItsReminderAnHourBeforeItStarts() throws Exception {
        DateTime start = bookYoga();

        AlarmManager alarms = t.app.getSystemService(AlarmManager.class);
        // The reminder alarm appears only after booking and My schedule, so it is polled for.
        TestApp.await(() -> reminder(alarms) != null);
        // Takes the trigger time of the first alarm whose intent is a reminder. For example, a
        // start at 07:00 UTC must give 06:00 UTC.
        long due = shadowOf(alarms).getScheduledAlarms().stream()
                .filter(a -> a.operation != null && isReminder(shadowOf(a.operation).getSavedIntent()))
                .findFirst().get().triggerAtTime;
        assertEquals(start.minusHours(1).getMillis(), due);

        // Fixing Joda's clock at the due time puts the class one hour away, so the text must begin
        // In 1 hour.
        DateTimeUtils.setCurrentMillisFixed(due);
        // Sending the alarm's saved intent delivers what the alarm would have fired.
        t.app.sendBroadcast(reminder(alarms));
        NotificationManager notifications = t.app.getSystemService(NotificationManager.class);
        TestApp.await(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertTrue(posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString().startsWith("In 1 hour: Yoga"));
    }

    @Test
    public void theDaysSummarySetForTheDayBeforeListsTomorrowsClass() throws Exception {
        // the day before the class, also in the club's zone
        DateTimeUtils.setCurrentMillisFixed(bookYoga().minusDays(1).getMillis());
        AppPrefsImpl prefs = new AppPrefsImpl(t.app);
        // Both settings are needed, enabled and the day-before mode, for the summary to cover
        // tomorrow.
        prefs.setNotifyAboutWorkoutEnabled(true);
        prefs.setNotifyAboutTomorrowWorkout(NotifyAboutWorkoutDayType.DAY_BEFORE);
        // The broadcast names AlarmReceiver explicitly and carries the day-notification action, as
        // the scheduled alarm would.
        t.app.sendBroadcast(new Intent("com.elsanor.mobifitnessdemo.action.DAY_NOTIFICATION").setClass(t.app, AlarmReceiver.class));
        NotificationManager notifications = t.app.getSystemService(NotificationManager.class);
        TestApp.await(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Your classes tomorrow", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertTrue(posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("Yoga"));
    }

    @Test
    public void theNotificationSettingsSendTheChosenType() throws Exception {
        t.launch();
        t.chooseClub(3);
        t.signIn();
        NotificationSettingsPresenter settings = t.component("notifications_settings", "notifications_settings", NotificationSettingsView.class);
        settings.loadData();
        // The demo account's settings must load as USER_SCHEDULE.
        assertEquals(NotificationType.USER_SCHEDULE, t.awaitModel(NotificationSettingsViewModel.class, m -> true).getNotificationType());

        settings.setNotificationType(NotificationType.NONE);
        // Each change is awaited until stored before the next one, so each stored type reflects
        // that change alone.
        awaitStored(NotificationType.NONE);
        settings.setNotificationType(NotificationType.USER_SCHEDULE); // back to the type that was loaded
        awaitStored(NotificationType.USER_SCHEDULE);
        t.forget(NotificationSettingsViewModel.class);
        // A new presenter loads the settings afresh, so the type must have been kept beyond the
        // first presenter.
        NotificationSettingsPresenter again = t.component("notifications_settings", "notifications_settings", NotificationSettingsView.class);
        again.loadData();
        assertEquals(NotificationType.USER_SCHEDULE, t.awaitModel(NotificationSettingsViewModel.class, m -> true).getNotificationType());
    }

    /** Waits for the type to be applied (a second after the last change): the server took it and the app stored it. */
    private void awaitStored(NotificationType type) throws InterruptedException {
        // Reads the stored account settings again on every poll.
        TestApp.await(() -> new AccountPrefsImpl(t.app).getSettings().getNotificationType() == type);
    }

    /** Books the first Yoga from tomorrow on and opens My schedule, which sets its reminders; the class's start. */
    private DateTime bookYoga() throws Exception {
        ScheduleItemPresenter details = signedInDetailsOf("Yoga");
        // The start time is read before booking, from the details that signedInDetailsOf loaded.
        DateTime start = t.last(ScheduleItemDetailsViewModel.class).getData().getStartTime();
        details.reserve();
        ClubReservePresenter reserve = t.component("club_reserve", "local/reserve", ClubReserveView.class);
        reserve.setData(t.awaitCall("navigateToReserve"));
        t.awaitModel(ClubReserveViewModel.class, m -> m.getState().startsWith("state_success"));
        // Waits until My schedule lists exactly Yoga.
        mySchedule("Yoga");
        return start;
    }

    /** Signs in at Kazan, loads the timetable from tomorrow on to the first day with the named class and opens its details. */
    private ScheduleItemPresenter signedInDetailsOf(String workout) throws Exception {
        t.launch();
        t.chooseClub(3);
        t.signIn();
        GroupSchedulePresenter timetable = t.component("timetable", "schedule", GroupScheduleView.class);
        // The loop has no limit and ends only on a day holding the class. For example, Pilates
        // runs Tue, Thu, Sat and Sun, so on a Sunday day 1 is Monday and the loop returns at days
        // = 2.
        for (int days = 1; ; days++) {
            // Forgetting before each load makes the wait return this day's list, not the one from
            // the previous day.
            t.forget(ScheduleItemListViewModel.class);
            timetable.loadSchedule(new GroupScheduleArgsDto("3", "", "", false), DateTime.now().plusDays(days).withTimeAtStartOfDay(), true);
            day = t.awaitModel(ScheduleItemListViewModel.class, m -> !m.getItems().isEmpty());
            // day is the field, so the following idOf reads from this matching day.
            if (day.getItems().stream().anyMatch(i -> i.getWorkoutTitle().equals(workout))) return detailsOf(idOf(workout));
        }
    }

    private ScheduleItemPresenter detailsOf(String id) throws Exception {
        // Forgets the old details, so the wait returns the newly requested class.
        t.forget(ScheduleItemDetailsViewModel.class);
        ScheduleItemPresenter details = t.component("schedule_detail", "schedule_detail", ScheduleItemView.class);
        // The club is always 3. shown keeps these args so reload can request the same class again.
        shown = new ScheduleItemArgsDto(id, "3");
        details.setData(shown);
        // Waits for a non-empty model that already lists the class's customers.
        t.awaitModel(ScheduleItemDetailsViewModel.class, m -> !m.isEmpty() && !m.getData().getCustomers().isEmpty());
        return details;
    }

    /** Loads the class's details again, until they pass the test. */
    private ScheduleItemDetailsViewModel reload(ScheduleItemPresenter details, Predicate<ScheduleItemDetailsViewModel> done)
            throws Exception {
        t.forget(ScheduleItemDetailsViewModel.class);
        // Setting the same args again requests the class once more, and the predicate decides
        // which emitted model ends the wait.
        details.setData(shown);
        return t.awaitModel(ScheduleItemDetailsViewModel.class, done);
    }

    private String idOf(String workout) {
        // Picks the first class with that title in day. get() throws if none exists, which fails
        // the test.
        return day.getItems().stream().filter(i -> i.getWorkoutTitle().equals(workout)).findFirst().get().getId();
    }

    /** Opens My schedule and waits for these rows: the classes' titles and the waiting list's label, in order. */
    private void mySchedule(String... rows) throws Exception {
        t.forget(MyScheduleViewModel.class);
        UserSchedulePresenter mine = t.component("my_schedule", "my_schedule", UserScheduleView.class);
        mine.loadData();
        // Only class rows and the waiting-list label are kept. Each becomes its title or the fixed
        // text Waiting list, and the result must equal rows exactly, in order.
        t.awaitModel(MyScheduleViewModel.class, m -> m.getItems().stream()
                .filter(i -> i instanceof MyScheduleViewModel.Item || i instanceof MyScheduleViewModel.WaitingListLabel)
                .map(i -> i instanceof MyScheduleViewModel.Item ? ((MyScheduleViewModel.Item) i).getTitle() : "Waiting list")
                .collect(Collectors.toList()).equals(List.of(rows)));
    }

    private static boolean isReminder(Intent intent) {
        // Matches only the reminder action, so alarms with other actions, such as the day
        // notification, are left out.
        return "com.elsanor.mobifitnessdemo.action.REMINDER_NOTIFICATION".equals(intent.getAction());
    }

    private static Intent reminder(AlarmManager alarms) {
        // Returns the saved intent of the first scheduled reminder alarm, or null while none is
        // set. Alarms without an operation are skipped before their intent is read.
        return shadowOf(alarms).getScheduledAlarms().stream()
                .filter(a -> a.operation != null)
                .map(a -> shadowOf(a.operation).getSavedIntent())
                .filter(ScheduleTest::isReminder)
                .findFirst().orElse(null);
    }
}
