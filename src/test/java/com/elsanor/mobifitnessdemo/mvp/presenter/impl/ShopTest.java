package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication;
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ServerPrefsImpl;
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.BecomeMemberPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubReservePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormSelectingVariantPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkusPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSlotsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSummaryPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.view.AuthView;
import com.elsanor.mobifitnessdemo.mvp.view.BecomeMemberView;
import com.elsanor.mobifitnessdemo.mvp.view.ClubReserveView;
import com.elsanor.mobifitnessdemo.mvp.view.ClubsView;
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormSelectingVariantView;
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormView;
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingInstructorsView;
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSkusView;
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSlotsView;
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSummaryView;
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingListView;
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingSkuDetailsView;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.BecomeMemberViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubReserveViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormSelectingVariantViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ShoppingListViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SkuDetailsViewModel;
import com.elsanor.mobifitnessdemo.stubs.backend.BackendServer;
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity;
import com.elsanor.mobifitnessdemo.ui.fragment.AuthFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ClubReserveFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.MembershipFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PaymentFormFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PaymentFormSelectingVariantFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingInstructorsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSkusFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSlotsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSummaryFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingSkuDetailsFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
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
 * The shop, the membership request, personal training and the payment, through the presenters
 * the app's graph injects into their screens, against the backend stand-in (the demo account:
 * default club 1, a club deposit of 1 500).
 */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    private BackendServer backend;
    private MobiFitnessApplication app;
    /** Each view call as [method name, first argument]. */
    private final List<Object[]> calls = new ArrayList<>();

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
    public void shopListsItsGroupsAndAProductShowsItsPriceAgreementAndLeadsToPayment() throws Exception {
        chooseClub(3L);
        ShoppingListPresenter list = this.<ShoppingListFragment>inject(new ShoppingListFragment()).getPresenter();
        list.attach(view(ShoppingListView.class));
        list.setData("");
        ShoppingListViewModel shop = awaitCall("onDataLoaded", ShoppingListViewModel.class, m -> m != null && !m.getData().isEmpty());
        assertEquals("[Personal training, Personal sessions, Memberships, Unlimited, Class packs]", shop.getData().stream()
                .map(ShoppingListViewModel.Section::getTitle).collect(Collectors.toList()).toString());

        list.selectSku("sku2");
        String details = awaitCall("navigateToSkuDetails", String.class, k -> true);
        ShoppingSkuDetailsPresenter product = this.<ShoppingSkuDetailsFragment>inject(new ShoppingSkuDetailsFragment()).getPresenter();
        product.attach(view(ShoppingSkuDetailsView.class));
        product.setData(details);
        SkuDetailsViewModel sku = awaitCall("dataChanged", SkuDetailsViewModel.class, m -> m != null && m.getMoneyFormat() != null);
        assertEquals("25000", sku.getMoneyFormat().format(sku.getPrice(), true).replaceAll("\\D", ""));
        assertTrue(sku.getAgreementUrl().endsWith("/pages/agreement-sku2.html"));

        product.selectSku();
        awaitCall("navigateToPayment", String.class, k -> true);
    }

    @Test
    public void membershipRequestIsSentWithNamePhoneClubAndPromoCode() throws Exception {
        chooseClub(3L);
        BecomeMemberPresenter form = this.<MembershipFragment>inject(new MembershipFragment()).getPresenter();
        form.attach(view(BecomeMemberView.class));
        form.loadData();
        awaitCall("onDataLoaded", BecomeMemberViewModel.class, m -> m != null && !m.getClubTitle().isEmpty());

        form.sendForm("Anna Petrova", "79991234567", "ALEX100", null);
        awaitCall("onFormSent", Object.class, x -> true);
        JsonObject sent = ((Iterable<JsonElement>) backendField("forms")).iterator().next().getAsJsonObject();
        assertEquals("getmembership", sent.get("form").getAsString());
        assertEquals("{\"phone\":\"79991234567\",\"name\":\"Anna Petrova\",\"promoCode\":\"ALEX100\",\"clubId\":3,\"club\":\"Demo Fitness Kazan\"}",
                sent.get("data").toString());
    }

    @Test
    public void personalTrainingIsBookedForTheChosenServiceTrainerAndTime() throws Exception {
        login();
        // The booking form comes first and takes the member's club
        PersonalTrainingSummaryPresenter summary = this.<PersonalTrainingSummaryFragment>inject(new PersonalTrainingSummaryFragment()).getPresenter();
        summary.attach(view(PersonalTrainingSummaryView.class));
        awaitCall("onDataLoaded", PersonalTrainingViewModel.class, m -> m != null && m.getClub() != null);
        PersonalTrainingSkusPresenter services = this.<PersonalTrainingSkusFragment>inject(new PersonalTrainingSkusFragment()).getPresenter();
        services.attach(view(PersonalTrainingSkusView.class));
        services.getData();
        awaitCall("onDataLoaded", PersonalTrainingViewModel.Skus.class, m -> m != null && !m.getItems().isEmpty());
        services.selectSku("sku4");
        awaitCall("finishWithResult", Boolean.class, ok -> ok);

        PersonalTrainingInstructorsPresenter trainers = this.<PersonalTrainingInstructorsFragment>inject(new PersonalTrainingInstructorsFragment()).getPresenter();
        trainers.attach(view(PersonalTrainingInstructorsView.class));
        trainers.getData();
        awaitCall("onDataLoaded", PersonalTrainingViewModel.Instructors.class, m -> m != null && !m.getItems().isEmpty());
        trainers.selectInstructor("t1");
        awaitCall("finishWithResult", Boolean.class, ok -> ok);

        PersonalTrainingSlotsPresenter slots = this.<PersonalTrainingSlotsFragment>inject(new PersonalTrainingSlotsFragment()).getPresenter();
        slots.attach(view(PersonalTrainingSlotsView.class));
        slots.getDates();
        PersonalTrainingViewModel.Slots day = awaitCall("onDataLoaded", PersonalTrainingViewModel.Slots.class,
                m -> m != null && !m.getMorningSlots().isEmpty());
        DateTime time = day.getMorningSlots().get(0);
        slots.selectSlot(time);
        // The choice is stored on a worker thread; the member commits it once it shows
        awaitCall("onDataLoaded", PersonalTrainingViewModel.Slots.class, m -> m != null && time.equals(m.getSelectedSlot()));
        slots.commitSlot();
        awaitCall("onSlotSelected", Object.class, x -> true);

        awaitCall("onDataLoaded", PersonalTrainingViewModel.class, m -> m != null && m.getSubmitAllowed());
        summary.selectBooking();
        String booking = awaitCall("navigateToBooking", String.class, k -> true);

        ClubReservePresenter reserve = this.<ClubReserveFragment>inject(new ClubReserveFragment()).getPresenter();
        reserve.attach(view(ClubReserveView.class));
        reserve.setData(booking);
        awaitCall("onDataChanged", ClubReserveViewModel.class, m -> m != null && m.getState().startsWith("state_success"));
        JsonObject booked = ((Map<String, JsonObject>) backendField("appointments")).values().iterator().next();
        assertEquals("cust1 t1 sku4 " + time.getMillis(), booked.get("customerId").getAsString() + " " + booked.get("trainerId").getAsString()
                + " " + booked.get("serviceId").getAsString() + " " + DateTime.parse(booked.get("start").getAsString()).getMillis());
    }

    @Test
    public void paymentByCardOpensTheGatewayPageAndIsDoneOnlyOnceTheGatewayPaid() throws Exception {
        login();
        ShoppingListPresenter list = this.<ShoppingListFragment>inject(new ShoppingListFragment()).getPresenter();
        list.attach(view(ShoppingListView.class));
        list.setData("");
        awaitCall("onDataLoaded", ShoppingListViewModel.class, m -> m != null && !m.getData().isEmpty());
        list.selectSku("sku3");
        String details = awaitCall("navigateToSkuDetails", String.class, k -> true);
        ShoppingSkuDetailsPresenter product = this.<ShoppingSkuDetailsFragment>inject(new ShoppingSkuDetailsFragment()).getPresenter();
        product.attach(view(ShoppingSkuDetailsView.class));
        product.setData(details);
        awaitCall("dataChanged", SkuDetailsViewModel.class, m -> m != null && m.getMoneyFormat() != null);
        product.selectSku();
        String paymentKey = awaitCall("navigateToPayment", String.class, k -> true);

        // Card or the club deposit: the form asks for the variant first
        PaymentFormPresenter payment = this.<PaymentFormFragment>inject(new PaymentFormFragment()).getPresenter();
        payment.attach(view(PaymentFormView.class));
        payment.setData(paymentKey);
        String variantKey = awaitCall("navigateToSelectingPaymentVariant", String.class, k -> true);
        PaymentFormSelectingVariantPresenter variants = this.<PaymentFormSelectingVariantFragment>inject(new PaymentFormSelectingVariantFragment()).getPresenter();
        variants.attach(view(PaymentFormSelectingVariantView.class));
        variants.setData(variantKey);
        PaymentFormSelectingVariantViewModel offered = awaitCall("onDataChanged", PaymentFormSelectingVariantViewModel.class,
                m -> m != null && m.getVariants().size() == 2);
        variants.selectVariant(offered.getVariants().stream().filter(v -> v.getType().equals("card")).findFirst().get().getId());
        awaitCall("onDataChanged", PaymentFormViewModel.class,
                m -> m != null && m.getFinishStatus().equals("form") && !m.isProcessing());

        payment.payment("paymentGate", null);
        String page = awaitCall("startWebPayFlow", String.class, u -> true);
        assertTrue(page, page.startsWith(backend.baseUrl() + "payment/page/"));
        // Back from the page unpaid: the form again, the payment still waiting
        payment.onPaymentCanceled();
        awaitCall("onDataChanged", PaymentFormViewModel.class, m -> m != null && m.getFinishStatus().equals("form"));
        Map<String, JsonObject> payments = (Map<String, JsonObject>) backendField("payments");
        assertEquals("waiting", payments.values().iterator().next().get("status").getAsString());

        // Paid on the page the second time (set here in the test: the stand-in never pays)
        payment.payment("paymentGate", null);
        page = awaitCall("startWebPayFlow", String.class, u -> true);
        payments.get(page.replaceAll(".*/(.*)\\.html", "$1")).addProperty("status", "success");
        payment.onPaymentCompleted();
        awaitCall("onDataChanged", PaymentFormViewModel.class,
                m -> m != null && m.getFinishStatus().equals("finish_with_success"));
        assertFalse(calls.stream().anyMatch(c -> "onError".equals(c[0])));
    }

    /** A guest's first step: the club list, and a club chosen as the default. */
    private void chooseClub(long clubId) throws Exception {
        ClubListActivity clubList = new ClubListActivity();
        app.androidInjector().inject(clubList);
        ClubsPresenter clubs = clubList.getPresenter();
        clubs.attach(view(ClubsView.class));
        clubs.loadClubs("");
        awaitCall("onDataLoaded", ClubListViewModel.class, m -> m != null && !m.getGroups().isEmpty());
        clubs.setDefaultClub(clubId, "");
        awaitCall("onDefaultClubSet", Long.class, id -> id == clubId);
    }

    private void login() throws Exception {
        AuthPresenter auth = this.<AuthFragment>inject(new AuthFragment()).getPresenter();
        auth.attach(view(AuthView.class));
        auth.login("demo@demo.invalid", "demo123");
        awaitCall("onAuthSuccess", Object.class, x -> true);
    }

    private <F extends Fragment> F inject(F fragment) {
        app.androidInjector().inject(fragment);
        return fragment;
    }

    /** The backend stand-in's store, read here only to see what it recorded (or to pay a payment). */
    private Object backendField(String name) throws Exception {
        Field storeField = BackendServer.class.getDeclaredField("store");
        storeField.setAccessible(true);
        Object store = storeField.get(backend);
        Field field = store.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(store);
    }

    @SuppressWarnings("unchecked")
    private <V> V view(Class<V> type) {
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getName();
            }
            synchronized (calls) {
                calls.add(new Object[]{method.getName(), args == null || args.length == 0 ? null : args[0]});
            }
            return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
        });
    }

    /** Waits for a call of the view's method whose first argument is a T that matches; returns it. */
    @SuppressWarnings("unchecked")
    private <T> T awaitCall(String method, Class<T> type, Predicate<T> matches) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            synchronized (calls) {
                for (Object[] call : calls) {
                    if (method.equals(call[0]) && (call[1] == null || type.isInstance(call[1])) && matches.test((T) call[1])) {
                        calls.remove(call);
                        return (T) call[1];
                    }
                }
            }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting for " + method + " in " + calls.stream().map(c -> c[0]).collect(Collectors.toList()));
    }
}
