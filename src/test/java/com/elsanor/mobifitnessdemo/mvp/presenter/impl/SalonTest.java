/*
 * Drives the salon booking presenters and one recycler adapter. A summary presenter is attached
 * for a club, and the services and time-slot presenters are injected and attached as their screens
 * would be, each confirming its choice. The summary's submit then books the record. The summary
 * presenter from summary() is passed to book() and bookAtTheFirstFreeTime(), and the test without
 * a service and time shows that submit is refused until those choices are made. Tests that book
 * call login() first; t.forget and t.clear drop earlier records so a wait cannot match a previous
 * step's result.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.elsanor.mobifitnessdemo.TestApp;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkusPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSummaryPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordHistoryPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordServicesPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSlotsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSummaryPresenter;
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSkusView;
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSummaryView;
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordHistoryView;
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordServicesView;
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordSlotsView;
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordStuffDetailsView;
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordStuffsView;
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordSummaryView;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordHistoryViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSkusFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSummaryFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordHistoryFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordServicesFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordStaffDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordStaffsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordSummaryFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordTimeSlotsFragment;
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.RangesRecyclerAdapter;
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import org.joda.time.DateTime;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The salon's jobs through the presenters the app's graph injects, against the backend stand-in:
 * club 2 has Elena Orlova (massage: ss1, ss2) and Dina Kim (manicure: ss3); the demo account books.
 */
@RunWith(RobolectricTestRunner.class)
public class SalonTest {

    @Rule
    public final TestApp t = new TestApp();

    @Test
    public void aNewRecordIsRefusedWithoutServiceAndTimeThenBookedWithThem() throws Exception {
        // Submitting a fresh summary must report an error whose message contains "not complete".
        // The same summary then books once ss3 and a time are chosen.
        login();
        SalonRecordSummaryPresenter summary = summary("2");
        summary.submit();
        // Any Throwable model ends the wait; the message is what is checked.
        assertTrue(t.awaitModel(Throwable.class, e -> true).getMessage().contains("not complete"));

        book(summary, "ss3");
        assertTrue(t.calls.contains("onReserveSuccess"));
    }

    @Test
    public void summaryRowsAreCreatedWithTheirPositionInTheirRangeWhichPicksARecordsLayout() {
        List<Integer> created = new ArrayList<>();
        // Two ranges, of one row and of two rows. The first creator records -1, and the second
        // records the view type it is handed.
        RangesRecyclerAdapter adapter = new RangesRecyclerAdapter(Arrays.asList(
                new RangesRecyclerAdapter.RangeItem(() -> 1, (parent, type) -> row(parent, created, -1)),
                new RangesRecyclerAdapter.RangeItem(() -> 2, (parent, type) -> row(parent, created, type))));
        FrameLayout parent = new FrameLayout(t.app);
        // There are three positions in all, and a holder is created for each with that position's
        // view type.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        }
        // The -1 comes from the one-row range, then 0 and 1. The second range's creator received
        // each row's position within its range, not the adapter positions 1 and 2.
        assertEquals("[-1, 0, 1]", created.toString());
    }

    /**
     * Records the value a creator was called with and returns a holder around a plain View.
     */
    private static SimpleRecyclerViewHolder row(ViewGroup parent, List<Integer> created, int position) {
        created.add(position);
        return new SimpleRecyclerViewHolder(new View(parent.getContext()));
    }

    @Test
    public void myBookingsListUpcomingRecordsAndACancelledOneMovesToThePast() throws Exception {
        login();
        book(summary("2"), "ss1");

        SalonRecordHistoryPresenter history = t.inject(new SalonRecordHistoryFragment()).getPresenter();
        history.attach(t.view(SalonRecordHistoryView.class));
        // The history is loaded for club 2, where the record was booked.
        history.setClub("2");
        SalonRecordHistoryViewModel.Item item = t.awaitModel(SalonRecordHistoryViewModel.class,
                m -> !m.isLoading() && m.getItemsUpcoming().size() == 1).getItemsUpcoming().get(0);
        // getServices prints as a bracketed list, so the ss1 booking shows as [Classic massage]
        // with Elena Orlova.
        assertEquals("[Classic massage] Elena Orlova", item.getServices() + " " + item.getStaffName());

        // Deleting the upcoming record cancels it. It must then appear under past, and the
        // upcoming list must be empty.
        history.deleteRecord(item.getId());
        t.awaitModel(SalonRecordHistoryViewModel.class, m -> !m.isLoading() && m.getItemsPast().size() == 1);
        assertEquals(0, t.last(SalonRecordHistoryViewModel.class).getItemsUpcoming().size());
    }

    @Test
    public void aPastRecordRepeatedTwiceGivesTwoUpcomingRecords() throws Exception {
        login();
        SalonRecordSummaryPresenter summary = summary("2");
        book(summary, "ss1");
        SalonRecordHistoryPresenter history = t.inject(new SalonRecordHistoryFragment()).getPresenter();
        history.attach(t.view(SalonRecordHistoryView.class));
        history.setClub("2");
        String past = t.awaitModel(SalonRecordHistoryViewModel.class,
                m -> !m.isLoading() && m.getItemsUpcoming().size() == 1).getItemsUpcoming().get(0).getId();
        history.deleteRecord(past);
        t.awaitModel(SalonRecordHistoryViewModel.class, m -> !m.isLoading() && m.getItemsPast().size() == 1);

        // each repetition is a new booking, not a change of the one booked before it
        for (int repetition = 0; repetition < 2; repetition++) {
            // t.clear drops the previous round's recorded calls, so the onReserveSuccess checked
            // below must come from this repetition.
            t.clear();
            history.repeatRecord(past);
            t.awaitCall("onRepeatRecordPrepared");
            // Only a time is chosen here, so the service of the repeated record must already be in
            // the summary after onRepeatRecordPrepared.
            bookAtTheFirstFreeTime(summary);
            assertTrue(t.calls.contains("onReserveSuccess"));
        }
        t.forget(SalonRecordHistoryViewModel.class);
        history.getData();
        // Two upcoming records, one for each repetition, show that the second repetition did not
        // replace the first.
        t.awaitModel(SalonRecordHistoryViewModel.class, m -> !m.isLoading() && m.getItemsUpcoming().size() == 2);
    }

    @Test
    public void salonStaffFromTheMenuListsSearchesShowsAMemberAndListsAllAgainOnReturn() throws Exception {
        SalonRecordStaffsPresenter staffs = t.inject(new SalonRecordStaffsFragment()).getPresenter();
        // isActionSelect answers false before attach, as when the list is opened from the menu
        // rather than to pick someone.
        t.answers.put("isActionSelect", false);
        staffs.attach(t.view(SalonRecordStuffsView.class));
        staffs.getData();
        TestApp.await(() -> names().equals("[Elena Orlova, Dina Kim]"));
        // The lower-case filter "kim" must still match Dina Kim.
        staffs.updateFilter("kim");
        TestApp.await(() -> names().equals("[Dina Kim]"));

        SalonRecordStaffDetailsPresenter details = t.inject(new SalonRecordStaffDetailsFragment()).getPresenter();
        // The details screen loads the member whose id getStaffId answers, here s2.
        t.answers.put("getStaffId", "s2");
        details.attach(t.view(SalonRecordStuffDetailsView.class));
        details.getData();
        SalonRecordViewModel.Stuff member = t.awaitModel(SalonRecordViewModel.Stuff.class, m -> true);
        assertEquals("Dina Kim, Nail artist", member.getName() + ", " + member.getPosition());

        // back to the list, asked for again: the backend answers that it is unchanged (304)
        staffs.detach();
        t.forget(SalonRecordViewModel.Stuffs.class);
        SalonRecordStaffsPresenter again = t.inject(new SalonRecordStaffsFragment()).getPresenter();
        again.attach(t.view(SalonRecordStuffsView.class));
        again.getData();
        // The new list must show both members again, not the filtered one, even though the backend
        // answers unchanged.
        TestApp.await(() -> names().equals("[Elena Orlova, Dina Kim]"));
    }

    @Test
    public void aServiceIsFoundByAWordOfItsTitleInAnyCase() throws Exception {
        login();
        // The summary for club 2 is set up first, and the services screen lists that club's
        // services.
        summary("2");
        SalonRecordServicesPresenter services = t.inject(new SalonRecordServicesFragment()).getPresenter();
        services.attach(t.view(SalonRecordServicesView.class));
        t.awaitModel(SalonRecordViewModel.Services.class, m -> !m.getGroups().isEmpty());
        services.updateFilter("classic");
        TestApp.await(() -> serviceTitles().equals("[Classic massage]"));
    }

    @Test
    public void salonAndPersonalTrainingServicesListAgainOnTheirSecondOpening() throws Exception {
        login();
        summary("1");
        PersonalTrainingSummaryPresenter training = t.inject(new PersonalTrainingSummaryFragment()).getPresenter();
        training.attach(t.view(PersonalTrainingSummaryView.class));
        t.awaitModel(PersonalTrainingViewModel.class, m -> m.getClub() != null);
        // Each pass forgets the last model of the types it waits for, so the second opening must
        // produce its own non-empty lists.
        for (int opening = 0; opening < 2; opening++) {
            t.forget(SalonRecordViewModel.Services.class);
            SalonRecordServicesPresenter services = t.inject(new SalonRecordServicesFragment()).getPresenter();
            services.attach(t.view(SalonRecordServicesView.class));
            t.awaitModel(SalonRecordViewModel.Services.class, m -> !m.getGroups().isEmpty());
            // Detached before the next pass creates a new services presenter.
            services.detach();

            t.forget(PersonalTrainingViewModel.Skus.class);
            PersonalTrainingSkusPresenter skus = t.inject(new PersonalTrainingSkusFragment()).getPresenter();
            skus.attach(t.view(PersonalTrainingSkusView.class));
            skus.getData();
            t.awaitModel(PersonalTrainingViewModel.Skus.class, m -> !m.getItems().isEmpty());
            skus.detach();
        }
    }

    /** The demo member signed in, and the clubs in the app's database from the club list, as at the launch. */
    private void login() throws Exception {
        t.signIn();
        t.clubList();
    }

    private SalonRecordSummaryPresenter summary(String clubId) throws Exception {
        // Attached before setClub so the club's model reaches the recorder; the wait then requires
        // a model that names the club.
        SalonRecordSummaryPresenter summary = t.inject(new SalonRecordSummaryFragment()).getPresenter();
        summary.attach(t.view(SalonRecordSummaryView.class));
        summary.setClub(clubId);
        t.awaitModel(SalonRecordViewModel.class, m -> m.getClub() != null);
        return summary;
    }

    /** Chooses the service, as the services screen does, then the first free time, and books. */
    private void book(SalonRecordSummaryPresenter summary, String serviceId) throws Exception {
        SalonRecordServicesPresenter services = t.inject(new SalonRecordServicesFragment()).getPresenter();
        // Clearing before attach drops earlier records, so onConfirmed here and a caller's later
        // check of onReserveSuccess only see this booking.
        t.clear();
        services.attach(t.view(SalonRecordServicesView.class));
        t.awaitModel(SalonRecordViewModel.Services.class, m -> !m.getGroups().isEmpty());
        services.addService(serviceId);
        services.confirm();
        t.awaitCall("onConfirmed");
        bookAtTheFirstFreeTime(summary);
    }

    /** Chooses the first free time, as the time screen does, and books. */
    private void bookAtTheFirstFreeTime(SalonRecordSummaryPresenter summary) throws Exception {
        // Forgetting old slot models makes firstSlot read only this screen's slots.
        t.forget(SalonRecordViewModel.Slots.class);
        SalonRecordSlotsPresenter slots = t.inject(new SalonRecordTimeSlotsFragment()).getPresenter();
        slots.attach(t.view(SalonRecordSlotsView.class));
        slots.getDates();
        TestApp.await(() -> firstSlot() != null);
        slots.setSlot(firstSlot());
        slots.confirmSlot();
        t.awaitCall("onSlotSelected");

        summary.submit();
        // Either success or any error ends the wait, so a refused booking cannot hang the test.
        // Callers check onReserveSuccess themselves.
        TestApp.await(() -> t.calls.contains("onReserveSuccess") || t.last(Throwable.class) != null);
    }

    /**
     * Joins the morning, day and evening slots in that order. It returns null when there is no
     * model yet or no slot, which keeps the await above polling.
     */
    private DateTime firstSlot() {
        SalonRecordViewModel.Slots model = t.last(SalonRecordViewModel.Slots.class);
        if (model == null) return null;
        List<DateTime> all = new ArrayList<>(model.getMorning());
        all.addAll(model.getDay());
        all.addAll(model.getEvening());
        return all.isEmpty() ? null : all.get(0);
    }

    private String serviceTitles() {
        SalonRecordViewModel.Services model = t.last(SalonRecordViewModel.Services.class);
        // An empty string never equals a bracketed list, so an await keeps waiting until the
        // services arrive.
        if (model == null) return "";
        return model.getGroups().stream().flatMap(g -> g.getItems().stream())
                .map(i -> i.getTitle()).collect(Collectors.toList()).toString();
    }

    private String names() {
        SalonRecordViewModel.Stuffs model = t.last(SalonRecordViewModel.Stuffs.class);
        // Before any staff list arrives this gives "", and after that the names in list form, such
        // as [Dina Kim].
        if (model == null) return "";
        return model.getItems().stream().map(i -> i.getName()).collect(Collectors.toList()).toString();
    }
}
