/*
 * Drives the shop, membership form, personal-training booking and card payment flows end to end.
 * Each test injects a fragment through TestApp to get its presenter, attaches a recorded view,
 * calls the presenter, and then waits on the view models or view calls that come back. A
 * navigation call such as navigateToPayment hands back a key, which the next screen's presenter
 * takes in setData. This chains the screens in the order a user visits them. Backend effects are
 * checked by reading BackendServer's private store through backendField. The helpers
 * bookPersonalTraining and product hold the multi-screen sequences that several tests share.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.TestApp;
import com.elsanor.mobifitnessdemo.mvp.presenter.BecomeMemberPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubReservePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ConfirmSmsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormSelectingVariantPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkusPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSlotsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSummaryPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.UserSchedulePresenter;
import com.elsanor.mobifitnessdemo.mvp.view.BecomeMemberView;
import com.elsanor.mobifitnessdemo.mvp.view.ClubReserveView;
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormSelectingVariantView;
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormView;
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingInstructorsView;
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSkusView;
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSlotsView;
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSummaryView;
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingListView;
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingSkuDetailsView;
import com.elsanor.mobifitnessdemo.mvp.view.UserScheduleView;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.BecomeMemberViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubReserveViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.MyScheduleViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormSelectingVariantViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ShoppingListViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SkuDetailsViewModel;
import com.elsanor.mobifitnessdemo.stubs.backend.BackendServer;
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity;
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity;
import com.elsanor.mobifitnessdemo.ui.common.DesignNavigationKt;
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
import java.util.Map;
import java.util.stream.Collectors;
import org.joda.time.DateTime;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The shop, the membership request, personal training and the payment, through the presenters
 * the app's graph injects into their screens, against the backend stand-in (the demo account:
 * default club 1, a club deposit of 1 500).
 */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own TestApp. The
     * helpers below share its backend, calls and models.
     */
    @Rule
    public final TestApp t = new TestApp();

    @Test
    public void shopListsItsGroupsAndAProductShowsItsPriceAgreementAndLeadsToPayment() throws Exception {
        // The club is set before the presenter is injected, so everything the presenter loads
        // afterwards sees club 3.
        t.chooseClub(3L);
        ShoppingListPresenter list = t.inject(new ShoppingListFragment()).getPresenter();
        list.attach(t.view(ShoppingListView.class));
        // The list fills asynchronously after setData, which is why the next line waits on the
        // model instead of reading it at once.
        list.setData("");
        ShoppingListViewModel shop = t.awaitModel(ShoppingListViewModel.class, m -> !m.getData().isEmpty());
        // Compares the titles' toString, so both the order of the sections and their exact
        // spelling are checked.
        assertEquals("[Personal training, Personal sessions, Memberships, Unlimited, Class packs]", shop.getData().stream()
                .map(ShoppingListViewModel.Section::getTitle).collect(Collectors.toList()).toString());

        list.selectSku("sku2");
        // awaitCall returns what navigateToSkuDetails was given. product() passes that key to the
        // details presenter.
        ShoppingSkuDetailsPresenter product = product(t.awaitCall("navigateToSkuDetails"));
        SkuDetailsViewModel sku = t.last(SkuDetailsViewModel.class);
        // Every non-digit is stripped from the formatted price, so separators and the currency
        // sign don't matter: any formatting of 25 000 becomes 25000.
        assertEquals("25000", sku.getMoneyFormat().format(sku.getPrice(), true).replaceAll("\\D", ""));
        // Only the suffix is checked, because the URL begins with the backend's own address.
        assertTrue(sku.getAgreementUrl().endsWith("/pages/agreement-sku2.html"));

        product.selectSku();
        // The payment key passed here is not used in this test. It only has to be produced.
        t.awaitCall("navigateToPayment");
    }

    @Test
    public void membershipRequestIsSentWithNamePhoneClubAndPromoCode() throws Exception {
        t.chooseClub(3L);
        BecomeMemberPresenter form = t.inject(new MembershipFragment()).getPresenter();
        form.attach(t.view(BecomeMemberView.class));
        form.loadData();
        // The test waits for the club title so the form sent below can be checked for the club's
        // name and id.
        t.awaitModel(BecomeMemberViewModel.class, m -> !m.getClubTitle().isEmpty());

        form.sendForm("Anna Petrova", "79991234567", "ALEX100", null);
        t.awaitCall("onFormSent");
        // Reads only the first entry of the backend's forms store. This test sends one form.
        JsonObject sent = ((Iterable<JsonElement>) backendField("forms")).iterator().next().getAsJsonObject();
        assertEquals("getmembership", sent.get("form").getAsString());
        // An exact JSON string, so key order and value types count: clubId is the number 3, while
        // phone is a string.
        assertEquals("{\"phone\":\"79991234567\",\"name\":\"Anna Petrova\",\"promoCode\":\"ALEX100\",\"clubId\":3,\"club\":\"Demo Fitness Kazan\"}",
                sent.get("data").toString());
    }

    @Test
    public void membershipFormWithoutANameShowsItsMessageAndSendsNothing() throws Exception {
        // This test works through real activities rather than presenters, so the app is launched
        // and a member signed in first.
        t.launch();
        t.chooseClub(3L);
        t.signIn();
        ClubListActivity from = Robolectric.buildActivity(ClubListActivity.class).setup().get();
        DesignNavigationKt.startDesignMembership(from);
        // startDesignMembership only records an intent on the application. getNextStartedActivity
        // takes that intent and the form activity is built from it.
        DesignActivity form = Robolectric.buildActivity(DesignActivity.class, shadowOf(t.app).getNextStartedActivity()).setup().get();
        EditText name = form.findViewById(R.id.membershipNameField);
        // The name field fills in asynchronously. Waiting for text makes sure the clearing below
        // empties a filled field and isn't later overwritten.
        TestApp.await(() -> name.length() > 0);
        name.setText("");
        form.findViewById(R.id.membershipSendButton).performClick();
        // The message is looked for anywhere under the window's decor view.
        TestApp.await(() -> TestApp.shows(form.getWindow().getDecorView(), "Please fill in all fields"));
        // The refused form must not reach the backend's forms store at all.
        assertFalse(((Iterable<JsonElement>) backendField("forms")).iterator().hasNext());
    }

    @Test
    public void personalTrainingNoServiceCoversIsOfferedInTheShopToPayForAndNotBookedBefore() throws Exception {
        t.signIn();
        bookPersonalTraining("t1");
        // No service of the member covers it: the shop offers the training's own SKU, to pay for first
        assertEquals("[sku4]", t.shopOffers(t.awaitCall("navigateToShopping")));
        // An empty appointments map shows no booking was made before payment.
        assertTrue(((Map<String, JsonObject>) backendField("appointments")).isEmpty());
    }

    @Test
    public void personalTrainingThePackageCoversIsBookedAndListedInMySchedule() throws Exception {
        t.launch();
        t.chooseClub(3L);
        // Signs in a second seeded phone with the code the backend logged for it. The member's
        // package then covers the training.
        ConfirmSmsPresenter olga = t.askCode("79990000003");
        olga.sendCode(t.backend.lastSmsCode("79990000003"));
        t.awaitCall("onConfirmSuccess");
        bookPersonalTraining("t2");
        // The reserve screen's state starting with state_success is the sign that the booking went
        // through.
        t.awaitModel(ClubReserveViewModel.class, m -> m.getState().startsWith("state_success"));

        UserSchedulePresenter mine = t.component("my_schedule", "my_schedule", UserScheduleView.class);
        mine.loadData();
        // The instanceof check skips schedule entries of other kinds before their titles are
        // compared.
        t.awaitModel(MyScheduleViewModel.class, m -> m.getItems().stream().anyMatch(i ->
                i instanceof MyScheduleViewModel.Item && ((MyScheduleViewModel.Item) i).getTitle().equals("Personal session")));
    }

    @Test
    public void paymentByCardOpensTheGatewayPageAndIsDoneOnlyOnceTheGatewayPaid() throws Exception {
        t.signIn();
        ShoppingListPresenter list = t.inject(new ShoppingListFragment()).getPresenter();
        list.attach(t.view(ShoppingListView.class));
        list.setData("");
        t.awaitModel(ShoppingListViewModel.class, m -> !m.getData().isEmpty());
        list.selectSku("sku3");
        product(t.awaitCall("navigateToSkuDetails")).selectSku();
        // This key is what the payment form's setData takes next.
        String paymentKey = t.awaitCall("navigateToPayment");

        // Card or the club deposit: the form asks for the variant first
        PaymentFormPresenter payment = t.inject(new PaymentFormFragment()).getPresenter();
        payment.attach(t.view(PaymentFormView.class));
        payment.setData(paymentKey);
        String variantKey = t.awaitCall("navigateToSelectingPaymentVariant");
        PaymentFormSelectingVariantPresenter variants = t.inject(new PaymentFormSelectingVariantFragment()).getPresenter();
        variants.attach(t.view(PaymentFormSelectingVariantView.class));
        variants.setData(variantKey);
        // Waits until two variants are offered, then picks the one whose type is card and selects
        // it by its id.
        PaymentFormSelectingVariantViewModel offered = t.awaitModel(PaymentFormSelectingVariantViewModel.class,
                m -> m.getVariants().size() == 2);
        variants.selectVariant(offered.getVariants().stream().filter(v -> v.getType().equals("card")).findFirst().get().getId());
        // Finish status form, with no processing under way, means the form is ready to pay.
        t.awaitModel(PaymentFormViewModel.class, m -> m.getFinishStatus().equals("form") && !m.isProcessing());

        payment.payment("paymentGate", null);
        String page = t.awaitCall("startWebPayFlow");
        // The page is the assertion's message, so a failure shows the URL that was actually
        // opened.
        assertTrue(page, page.startsWith(t.backend.baseUrl() + "payment/page/"));
        // Back from the page unpaid: the form again, the payment still waiting
        t.forget(PaymentFormViewModel.class);
        payment.onPaymentCanceled();
        t.awaitModel(PaymentFormViewModel.class, m -> m.getFinishStatus().equals("form"));
        Map<String, JsonObject> payments = (Map<String, JsonObject>) backendField("payments");
        // This test creates a single payment, so the first value in the map is that payment.
        assertEquals("waiting", payments.values().iterator().next().get("status").getAsString());

        // Paid on the page the second time (set here in the test: the stand-in never pays)
        t.calls.remove("startWebPayFlow");
        // The earlier startWebPayFlow call was removed just above, so the wait below returns the
        // second page, not the first.
        payment.payment("paymentGate", null);
        page = t.awaitCall("startWebPayFlow");
        // The regex keeps the last path segment without .html, which is the payment's key in the
        // store: for …/payment/page/abc.html it yields abc. The map is the backend's live object,
        // so the status change is seen by the backend.
        payments.get(page.replaceAll(".*/(.*)\\.html", "$1")).addProperty("status", "success");
        payment.onPaymentCompleted();
        t.awaitModel(PaymentFormViewModel.class, m -> m.getFinishStatus().equals("finish_with_success"));
        // The whole flow, including the cancelled first attempt, must not have reported an error.
        assertFalse(t.calls.contains("onError"));
    }

    /** Books a personal session with the trainer at the member's club, at the first free time, through the booking form and its choices. */
    private void bookPersonalTraining(String trainerId) throws Exception {
        // The booking form comes first and takes the member's club
        PersonalTrainingSummaryPresenter summary = t.inject(new PersonalTrainingSummaryFragment()).getPresenter();
        summary.attach(t.view(PersonalTrainingSummaryView.class));
        // The summary's model having a club is the sign that the form has taken the member's club.
        t.awaitModel(PersonalTrainingViewModel.class, m -> m.getClub() != null);
        PersonalTrainingSkusPresenter services = t.inject(new PersonalTrainingSkusFragment()).getPresenter();
        services.attach(t.view(PersonalTrainingSkusView.class));
        services.getData();
        t.awaitModel(PersonalTrainingViewModel.Skus.class, m -> !m.getItems().isEmpty());
        // Selects sku4. finishWithResult with true confirms the service picker closed with the
        // choice.
        services.selectSku("sku4");
        assertTrue(t.<Boolean>awaitCall("finishWithResult"));

        // Removed so the next wait needs the trainer picker's own finishWithResult rather than the
        // one already recorded.
        t.calls.remove("finishWithResult");
        PersonalTrainingInstructorsPresenter trainers = t.inject(new PersonalTrainingInstructorsFragment()).getPresenter();
        trainers.attach(t.view(PersonalTrainingInstructorsView.class));
        trainers.getData();
        t.awaitModel(PersonalTrainingViewModel.Instructors.class, m -> !m.getItems().isEmpty());
        trainers.selectInstructor(trainerId);
        assertTrue(t.<Boolean>awaitCall("finishWithResult"));

        PersonalTrainingSlotsPresenter slots = t.inject(new PersonalTrainingSlotsFragment()).getPresenter();
        slots.attach(t.view(PersonalTrainingSlotsView.class));
        slots.getDates();
        PersonalTrainingViewModel.Slots day = t.awaitModel(PersonalTrainingViewModel.Slots.class,
                m -> !m.getMorningSlots().isEmpty() || !m.getAfternoonSlots().isEmpty());
        // Takes the first morning slot, or else the first afternoon one. The wait above guarantees
        // one of the two lists is non-empty.
        DateTime time = day.getMorningSlots().isEmpty() ? day.getAfternoonSlots().get(0) : day.getMorningSlots().get(0);
        slots.selectSlot(time);
        // The choice is stored on a worker thread; the member commits it once it shows
        t.awaitModel(PersonalTrainingViewModel.Slots.class, m -> time.equals(m.getSelectedSlot()));
        slots.commitSlot();
        t.awaitCall("onSlotSelected");

        // selectBooking is called only once the summary model allows submitting.
        t.awaitModel(PersonalTrainingViewModel.class, m -> m.getSubmitAllowed());
        summary.selectBooking();
        ClubReservePresenter reserve = t.inject(new ClubReserveFragment()).getPresenter();
        reserve.attach(t.view(ClubReserveView.class));
        // The key from navigateToBooking goes to the reserve presenter. Callers wait on its
        // outcome.
        reserve.setData(t.awaitCall("navigateToBooking"));
    }

    /** The product screen for the list's choice, once it shows the product's price. */
    private ShoppingSkuDetailsPresenter product(String details) throws Exception {
        ShoppingSkuDetailsPresenter product = t.inject(new ShoppingSkuDetailsFragment()).getPresenter();
        product.attach(t.view(ShoppingSkuDetailsView.class));
        product.setData(details);
        // Waits for a money format, because callers format the price with it.
        t.awaitModel(SkuDetailsViewModel.class, m -> m.getMoneyFormat() != null);
        return product;
    }

    /** The backend stand-in's store, read here only to see what it recorded (or to pay a payment). */
    private Object backendField(String name) throws Exception {
        // Two reflective steps: BackendServer's private store field first, then the named field of
        // that store. Callers cast the result to the type they expect.
        Field storeField = BackendServer.class.getDeclaredField("store");
        storeField.setAccessible(true);
        Object store = storeField.get(t.backend);
        Field field = store.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(store);
    }
}
