package com.elsanor.mobifitnessdemo.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elsanor.mobifitnessdemo.TestApp;
import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto;
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupSchedulePresenter;
import com.elsanor.mobifitnessdemo.mvp.view.GroupScheduleView;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemListViewModel;
import java.util.List;
import java.util.stream.Collectors;
import org.joda.time.DateTime;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The group schedule through the presenters the app's graph injects, against the backend
 * stand-in, whose Kazan club (3) has Yoga at 10:00 and Aqua aerobics at 13:00 every day.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    @Rule
    public final TestApp t = new TestApp();

    /** The week is saved in one transaction holding nested ones; the day is then read back. */
    @Test
    public void timetableListsTheChosenDaysClassesAndAnotherDayAfterIt() throws Exception {
        // The splash stores the franchise's settings and the club list the clubs, as the start
        // does before the timetable.
        t.launch();
        t.clubList();

        GroupSchedulePresenter presenter = t.inject(new GroupScheduleFragment()).getPresenter();
        presenter.attach(t.view(GroupScheduleView.class));
        DateTime tomorrow = DateTime.now().plusDays(1).withTimeAtStartOfDay();

        presenter.loadSchedule(new GroupScheduleArgsDto("3", "", "", false), tomorrow, true);
        ScheduleItemListViewModel day = t.awaitModel(ScheduleItemListViewModel.class, m -> !m.getItems().isEmpty());
        assertTrue(day.getItems().stream().map(ScheduleItemListViewModel.Item::getWorkoutTitle)
                .collect(Collectors.toList()).containsAll(List.of("Yoga", "Aqua aerobics")));

        t.forget(ScheduleItemListViewModel.class);
        presenter.loadSchedule(new GroupScheduleArgsDto("3", "", "", false), tomorrow.plusDays(1), false);
        day = t.awaitModel(ScheduleItemListViewModel.class, m -> !m.getItems().isEmpty());
        assertEquals(tomorrow.plusDays(1).getDayOfMonth(),
                day.getItems().get(0).getDateInCurrentTimeZone().getDayOfMonth());
    }
}
