package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication;
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ServerPrefsImpl;
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordHistoryPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordServicesPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSlotsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSummaryPresenter;
import com.elsanor.mobifitnessdemo.mvp.view.AuthView;
import com.elsanor.mobifitnessdemo.mvp.view.ClubsView;
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordHistoryView;
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordServicesView;
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordSlotsView;
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordStuffDetailsView;
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordStuffsView;
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordSummaryView;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordHistoryViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel;
import com.elsanor.mobifitnessdemo.stubs.backend.BackendServer;
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity;
import com.elsanor.mobifitnessdemo.ui.fragment.AuthFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordHistoryFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordServicesFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordStaffDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordStaffsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordSummaryFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordTimeSlotsFragment;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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
 * The salon's jobs through the presenters the app's graph injects, against the backend stand-in:
 * club 2 has Elena Orlova (massage: ss1, ss2) and Dina Kim (manicure: ss3); the demo account books.
 */
@RunWith(RobolectricTestRunner.class)
public class SalonTest {

    private BackendServer backend;
    private MobiFitnessApplication app;
    /** The calls each view got, by method name, with the last argument of each. */
    private final List<String> calls = new ArrayList<>();
    private final Map<String, Object> last = new HashMap<>();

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

    @Test
    public void aNewRecordIsRefusedWithoutServiceAndTimeThenBookedWithThem() throws Exception {
        login();
        SalonRecordSummaryPresenter summary = summary("2");
        summary.submit();
        await(() -> last.get("onError") != null);
        assertTrue(((Throwable) last.get("onError")).getMessage().contains("not complete"));

        book(summary, "ss3");
        assertTrue(calls.contains("onReserveSuccess"));
    }

    @Test
    public void myBookingsListUpcomingRecordsAndACancelledOneMovesToThePast() throws Exception {
        login();
        book(summary("2"), "ss1");

        SalonRecordHistoryFragment fragment = new SalonRecordHistoryFragment();
        app.androidInjector().inject(fragment);
        SalonRecordHistoryPresenter history = fragment.getPresenter();
        history.attach(view(SalonRecordHistoryView.class, null));
        history.setClub("2");
        await(() -> history() != null && !history().isLoading() && history().getItemsUpcoming().size() == 1);
        SalonRecordHistoryViewModel.Item item = history().getItemsUpcoming().get(0);
        assertEquals("[Classic massage] Elena Orlova", item.getServices() + " " + item.getStaffName());

        history.deleteRecord(item.getId());
        await(() -> !history().isLoading() && history().getItemsPast().size() == 1);
        assertEquals(0, history().getItemsUpcoming().size());
    }

    @Test
    public void salonStaffFromTheMenuListsSearchesAndShowsAMember() throws Exception {
        SalonRecordStaffsFragment fragment = new SalonRecordStaffsFragment();
        app.androidInjector().inject(fragment);
        SalonRecordStaffsPresenter staffs = fragment.getPresenter();
        Map<String, Object> answers = new HashMap<>();
        answers.put("isActionSelect", false);
        staffs.attach(view(SalonRecordStuffsView.class, answers));
        staffs.getData();
        await(() -> names().equals("[Elena Orlova, Dina Kim]"));
        staffs.updateFilter("kim");
        await(() -> names().equals("[Dina Kim]"));

        SalonRecordStaffDetailsFragment detailsFragment = new SalonRecordStaffDetailsFragment();
        app.androidInjector().inject(detailsFragment);
        SalonRecordStaffDetailsPresenter details = detailsFragment.getPresenter();
        answers.put("getStaffId", "s2");
        details.attach(view(SalonRecordStuffDetailsView.class, answers));
        details.getData();
        await(() -> last.get("onDataLoaded") instanceof SalonRecordViewModel.Stuff);
        SalonRecordViewModel.Stuff member = (SalonRecordViewModel.Stuff) last.get("onDataLoaded");
        assertEquals("Dina Kim, Nail artist", member.getName() + ", " + member.getPosition());
    }

    private void login() throws Exception {
        AuthFragment form = new AuthFragment();
        app.androidInjector().inject(form);
        AuthPresenter auth = form.getPresenter();
        auth.attach(view(AuthView.class, null));
        auth.login("demo@demo.invalid", "demo123");
        await(() -> calls.contains("onAuthSuccess"));

        // The clubs come into the app's database from the club list, as at the launch.
        ClubListActivity clubList = new ClubListActivity();
        app.androidInjector().inject(clubList);
        clubList.getPresenter().attach(view(ClubsView.class, null));
        clubList.getPresenter().loadClubs("");
        await(() -> last.get("onDataLoaded") instanceof ClubListViewModel
                && !((ClubListViewModel) last.get("onDataLoaded")).getGroups().isEmpty());
    }

    private SalonRecordSummaryPresenter summary(String clubId) throws Exception {
        SalonRecordSummaryFragment fragment = new SalonRecordSummaryFragment();
        app.androidInjector().inject(fragment);
        SalonRecordSummaryPresenter summary = fragment.getPresenter();
        summary.attach(view(SalonRecordSummaryView.class, null));
        summary.setClub(clubId);
        await(() -> last.get("onDataLoaded") instanceof SalonRecordViewModel
                && ((SalonRecordViewModel) last.get("onDataLoaded")).getClub() != null);
        return summary;
    }

    /** Chooses the service, then the first free time, as the services and time screens do, and books. */
    private void book(SalonRecordSummaryPresenter summary, String serviceId) throws Exception {
        SalonRecordServicesFragment servicesFragment = new SalonRecordServicesFragment();
        app.androidInjector().inject(servicesFragment);
        SalonRecordServicesPresenter services = servicesFragment.getPresenter();
        last.clear();
        services.attach(view(SalonRecordServicesView.class, null));
        await(() -> last.get("onDataLoaded") instanceof SalonRecordViewModel.Services
                && !((SalonRecordViewModel.Services) last.get("onDataLoaded")).getGroups().isEmpty());
        services.addService(serviceId);
        services.confirm();
        await(() -> calls.contains("onConfirmed"));

        SalonRecordTimeSlotsFragment slotsFragment = new SalonRecordTimeSlotsFragment();
        app.androidInjector().inject(slotsFragment);
        SalonRecordSlotsPresenter slots = slotsFragment.getPresenter();
        last.clear();
        slots.attach(view(SalonRecordSlotsView.class, null));
        slots.getDates();
        await(() -> firstSlot() != null);
        slots.setSlot(firstSlot());
        slots.confirmSlot();
        await(() -> calls.contains("onSlotSelected"));

        summary.submit();
        await(() -> calls.contains("onReserveSuccess") || last.get("onError") != null);
    }

    private DateTime firstSlot() {
        if (!(last.get("onDataLoaded") instanceof SalonRecordViewModel.Slots)) return null;
        SalonRecordViewModel.Slots model = (SalonRecordViewModel.Slots) last.get("onDataLoaded");
        List<DateTime> all = new ArrayList<>(model.getMorning());
        all.addAll(model.getDay());
        all.addAll(model.getEvening());
        return all.isEmpty() ? null : all.get(0);
    }

    private SalonRecordHistoryViewModel history() {
        Object model = last.get("onDataLoaded");
        return model instanceof SalonRecordHistoryViewModel ? (SalonRecordHistoryViewModel) model : null;
    }

    private String names() {
        Object model = last.get("onDataLoaded");
        if (!(model instanceof SalonRecordViewModel.Stuffs)) return "";
        return ((SalonRecordViewModel.Stuffs) model).getItems().stream().map(i -> i.getName()).collect(Collectors.toList()).toString();
    }

    /** A view that records its calls and answers its getters from the map (false or null otherwise). */
    @SuppressWarnings("unchecked")
    private <V> V view(Class<V> type, Map<String, Object> answers) {
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getName();
            }
            if (answers != null && answers.containsKey(method.getName())) {
                return answers.get(method.getName());
            }
            calls.add(method.getName());
            if (args != null && args.length > 0) {
                last.put(method.getName(), args[0]);
            }
            return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
        });
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
