/*
 * Drives the profile's presenters the way the app's screens chain them. A test gets a presenter
 * from the app's graph through presenter() or t.component, attaches a recording view, and triggers
 * an action. It then waits with t.awaitCall for the navigation call the presenter made, and with
 * t.awaitModel for a model that meets a predicate. The value a navigation call carries is passed
 * to the next screen's setData or loadData. profile() stores its presenter in lastProfile and
 * profilePresenter() reads it, so profilePresenter() always reloads the profile before returning
 * it; two tests instead build a DesignActivity with Robolectric and read its views.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.TestApp;
import com.elsanor.mobifitnessdemo.api.models.Customer;
import com.elsanor.mobifitnessdemo.mvp.Presenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.DepositDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileDebtsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewEditPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileOldPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileRelativeSettingsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingFormPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ServiceKitPresenter;
import com.elsanor.mobifitnessdemo.mvp.model.DepositDetailsViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileDebtsViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewEditViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileOldViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileRelativeSettingsViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileServiceFreezingFormViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileServiceFreezingsViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ServiceDetailsViewModel;
import com.elsanor.mobifitnessdemo.ui.fragment.AccountDepositDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewDebtFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewEditFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileRelativeSettingsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceFreezingFormFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceFreezingsFragment;
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment;
import com.elsanor.mobifitnessdemo.database.ActiveService;
import com.elsanor.mobifitnessdemo.database.DepositHistoryItem;
import com.elsanor.mobifitnessdemo.mvp.model.GuestVisitViewModel;
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountDepositReplenishmentPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.GuestVisitHistoryPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormPresenter;
import com.elsanor.mobifitnessdemo.mvp.view.AccountDepositReplenishmentView;
import com.elsanor.mobifitnessdemo.mvp.view.DepositDetailsView;
import com.elsanor.mobifitnessdemo.mvp.view.GuestVisitHistoryView;
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormView;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.DepositReplenishmentViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel;
import com.elsanor.mobifitnessdemo.ui.fragment.PaymentFormFragment;
import com.elsanor.mobifitnessdemo.database.UserNotificationModel;
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationsPresenter;
import com.elsanor.mobifitnessdemo.mvp.view.NotificationsView;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The profile's screens, signed in as the seeded demo account (debt 2 000, deposits d1 1 500 and
 * d2 300, services srv1 and srv2, relative cust2), through the presenters the app's graph injects
 * into each screen, against the backend stand-in. A screen's arguments come from the screen that
 * opens it, as in the app.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Rule
    public final TestApp t = new TestApp();

    /**
     * JUnit runs this before every test and after the TestApp rule has set up, so each test begins
     * launched and signed in.
     */
    @Before
    public void setUp() throws Exception {
        // The launch loads the franchise's settings (customer scheme, freezes, payments).
        t.launch();
        t.signIn();
    }

    @Test
    public void newProfileShowsDebtAndDepositsAgainWhenTheServerAnswersUnchanged() throws Exception {
        // The second pass must show the same debt, deposit count and first package title even
        // though the server's answer carries nothing new, so a reload may not lose what the first
        // visit showed.
        for (int visit = 0; visit < 2; visit++) {
            ProfileNewViewModel model = profile();
            // A delta of 0 works because 2000 is exact as a float.
            assertEquals(2000f, model.getDebts(), 0f);
            assertEquals(2, model.getDeposits().size());
            assertEquals("10 classes", model.getPackageServices().getItems().get(0).getTitle());
        }
    }

    @Test
    public void editSavesTheNameThatTheSchemeRequires() throws Exception {
        ProfileNewPresenter profile = profilePresenter();
        profile.selectEdit();
        // t.awaitCall waits until the presenter calls navigateToEdit on the recording view and
        // returns the key it passed; the edit screen takes that key in setData, as the app would.
        String key = t.awaitCall("navigateToEdit");
        ProfileNewEditPresenter edit = presenter(new ProfileNewEditFragment(), ProfileNewEditPresenter.class);
        edit.setData(key);
        // The predicate skips any earlier model whose customer has no first name yet, so the form
        // read below is the loaded one.
        ProfileNewEditViewModel form = t.awaitModel(ProfileNewEditViewModel.class, m -> !m.getCustomer().getFirstName().isEmpty());
        // The scheme's toString is the failure message, so a failing run shows what the scheme
        // says about each field.
        assertTrue(form.getScheme().toString(), form.getScheme().getFirstName().isRequired());
        Customer changed = form.getCustomer();
        changed.setFirstName("Alexander");
        edit.saveData(changed);
        t.awaitCall("onSaveSuccess");
        // Success alone is not enough: a later model must carry the new name, so the saved value
        // reaches the form's model.
        t.awaitModel(ProfileNewEditViewModel.class, m -> "Alexander".equals(m.getCustomer().getFirstName()));
    }

    @Test
    public void serviceDetailsOpenTwiceAndAFreezeIsAddedAndRemoved() throws Exception {
        // service() opens srv1 from a freshly loaded profile and waits for its details, so t.last
        // returns that service's model.
        ServiceKitPresenter details = service("srv1");
        ServiceDetailsViewModel service = t.last(ServiceDetailsViewModel.class);
        assertEquals(service.toString(), 7, service.getFreezeMinDays());
        assertTrue(service.toString(), service.isFutureFreezeAllowed());
        details.selectFutureFreeze();
        // The key from this navigation is kept, because the freezes list is loaded with it twice:
        // once now and once after the freeze is made.
        String freezesKey = t.awaitCall("navigateToFutureFreeze");

        ProfileServiceFreezingsPresenter freezes = presenter(new ProfileServiceFreezingsFragment(), ProfileServiceFreezingsPresenter.class);
        freezes.setData(freezesKey);
        t.awaitModel(ProfileServiceFreezingsViewModel.class, m -> !m.getId().isEmpty());
        freezes.selectFreezingForm();
        ProfileServiceFreezingFormPresenter form = presenter(new ProfileServiceFreezingFormFragment(), ProfileServiceFreezingFormPresenter.class);
        form.setData(t.awaitCall("navigateToServiceFreezingForm"));
        t.awaitModel(ProfileServiceFreezingFormViewModel.class, m -> !m.getServiceId().isEmpty());
        // The start is two days ahead, so the freeze lies in the future, as the future-freeze path
        // requires.
        DateTime start = DateTime.now().plusDays(2);
        form.setStartDate(start);
        // Start to start plus 2 counts as 3 freeze days, both ends included, which is below srv1's
        // 7-day minimum, so the form must keep freezing disabled.
        form.setEndDate(start.plusDays(2));
        assertTrue(!t.awaitModel(ProfileServiceFreezingFormViewModel.class, m -> m.getFreezeDays() == 3).getFreezeEnabled());
        // Start to start plus 9 counts as 10 days, which is at least 7, so freezing becomes
        // enabled.
        form.setEndDate(start.plusDays(9));
        t.awaitModel(ProfileServiceFreezingFormViewModel.class, m -> m.getFreezeEnabled());
        form.freeze();
        t.awaitCall("onFreezeSuccess");

        // Reloading with the same key shows the new freeze. The allowance drops from 30 to 20, the
        // 10 days just frozen.
        freezes.setData(freezesKey);
        ProfileServiceFreezingsViewModel list = t.awaitModel(ProfileServiceFreezingsViewModel.class, m -> m.getItems().size() == 1);
        assertEquals(20, list.getFreezeAllowed());
        freezes.removeFreeze(list.getItems().get(0).getId());
        // Removing the freeze must both empty the list and give back the 10 days, restoring the
        // 30-day allowance.
        t.awaitModel(ProfileServiceFreezingsViewModel.class, m -> m.getItems().isEmpty() && m.getFreezeAllowed() == 30);
    }

    @Test
    public void aSelectedDebtGivesTheAmountToPayAndLeadsToPayment() throws Exception {
        ProfileNewPresenter profile = profilePresenter();
        profile.selectDebts();
        ProfileDebtsPresenter debts = presenter(new ProfileNewDebtFragment(), ProfileDebtsPresenter.class);
        // The key from navigateToDebts feeds the debts screen, as the profile's own navigation
        // would.
        debts.setData(t.awaitCall("navigateToDebts"));
        ProfileDebtsViewModel model = t.awaitModel(ProfileDebtsViewModel.class, m -> !m.getGroups().isEmpty());
        // Flattens every group's debts in order and checks the operation of the first one.
        assertEquals("Personal session", model.getGroups().stream().flatMap(g -> g.getDebts().stream()).findFirst().get().getOperation());
        debts.toggleDebt("debt1");
        // Selecting debt1 alone makes the amount to pay 2000, which matches the demo account's
        // whole debt.
        t.awaitModel(ProfileDebtsViewModel.class, m -> m.getPaymentAmount().doubleValue() == 2000);
        debts.selectPaymentDebts();
        // Only the navigation to payment is checked here, not what it carries.
        t.awaitCall("navigateToPayment");
    }

    @Test
    public void aDepositShowsItsBalanceAndHistory() throws Exception {
        ProfileNewPresenter profile = profilePresenter();
        profile.selectDeposit("d1");
        // t.answers supplies return values for the recording view's day-title getters. They are
        // set before the deposit screen is attached and loads its history.
        t.answers.put("getTodayTitle", "Today");
        t.answers.put("getYesterdayTitle", "Yesterday");
        DepositDetailsPresenter deposit = presenter(new AccountDepositDetailsFragment(), DepositDetailsPresenter.class);
        deposit.setData(t.awaitCall("navigateToDepositDetails"));
        DepositDetailsViewModel model = t.awaitModel(DepositDetailsViewModel.class, m -> !m.getTitle().isEmpty());
        // The balance is compared with ".0" removed, so a balance of 1500 shown as "1500" or as
        // "1500.0" both pass.
        assertEquals("1500", model.getBalance().replace(".0", ""));
        assertTrue(model.toString(), model.isReplenishmentEnabled());
        assertTrue(model.getHistory().stream().anyMatch(h -> "Protein shake".equals(h.getTitle())));

        // day titles go by whole dates: the last day of a year is "yesterday" on the next, the same
        // day a year before is not "today"
        DateTimeUtils.setCurrentMillisFixed(new DateTime(2027, 1, 1, 12, 0).getMillis());
        // The fixed clock is reset in finally, so a failed assertion cannot leave later tests
        // running at a frozen time.
        try {
            // Passing true to appendHistory adds the two records after the loaded history. The
            // checks read the rows four and two from the end, which the test takes as the day rows
            // of the 31 December and 1 January records.
            List<DepositDetailsViewModel.HistoryItem> rows = model.appendHistory(
                    List.of(historyRecord("2026-12-31T10:00:00+03:00"), historyRecord("2026-01-01T10:00:00+03:00")), true).getHistory();
            // With the clock at noon on 1 January 2027, 31 December 2026 is the previous whole
            // date, even though it falls in another year.
            assertEquals("yesterday", rows.get(rows.size() - 4).getTime());
            assertNotEquals("today", rows.get(rows.size() - 2).getTime());
        } finally {
            DateTimeUtils.setCurrentMillisSystem();
        }
    }

    @Test
    public void aRelativesPermissionIsStored() throws Exception {
        ProfileNewPresenter profile = profilePresenter();
        profile.selectRelative("cust2");
        // The relative's key comes from the profile's navigation call for cust2.
        String key = t.awaitCall("navigateToCustomerRelative");
        ProfileRelativeSettingsPresenter relative = presenter(new ProfileRelativeSettingsFragment(), ProfileRelativeSettingsPresenter.class);
        // This screen takes its key through loadData rather than setData.
        relative.loadData(key);
        // Waits for both permissions and for loading to finish, so the toggle acts on the loaded
        // list and not on an empty one.
        t.awaitModel(ProfileRelativeSettingsViewModel.class, m -> m.getPermissions().size() == 2 && !m.isLoading());
        relative.togglePermission("purchase");
        // The wait passes only when loading has ended again and each permission reads allowed.
        // This means the toggle of purchase was stored and reported back as allowed.
        t.awaitModel(ProfileRelativeSettingsViewModel.class,
                m -> !m.isLoading() && m.getPermissions().stream().allMatch(p -> p.getAllowed()));
    }

    @Test
    public void theCardBarcodeCarriesTheCardNumber() throws Exception {
        ProfileNewViewModel model = profile();
        // The barcode value is the card number with an F- prefix, while the customer info keeps
        // the bare number 100001.
        assertEquals("F-100001", model.getBarcodeDto().getValue());
        assertEquals("100001", model.getCustomerInfo().getBarcode());
    }

    @Test
    public void oldProfileShowsTheCardAndSavesAnEdit() throws Exception {
        ProfileOldPresenter old = presenter(new ProfileOldFragment(), ProfileOldPresenter.class);
        // The old profile screen loads without any key.
        old.loadData();
        ProfileOldViewModel model = t.awaitModel(ProfileOldViewModel.class, m -> !m.getCustomer().getFirstName().isEmpty());
        assertEquals("F-100001", model.getCard().getValue());
        assertTrue(model.isCardSuspensionAllowed() && model.isCardProlongationAllowed());
        Customer changed = model.getCustomer();
        changed.setLastName("Petrov");
        old.saveData(changed);
        t.awaitCall("onSaveSuccess");
        // Loading again and seeing Petrov shows the change survives a fresh load, not just in the
        // edited Customer object.
        old.loadData();
        t.awaitModel(ProfileOldViewModel.class, m -> "Petrov".equals(m.getCustomer().getLastName()));
    }

    @Test
    public void oldProfileEditTakesAGenderFromItsChoiceDialog() throws Exception {
        // Opens the old-profile edit screen through DesignActivity's intent with the
        // profile_old_edit design key and no extra arguments, then runs the activity through
        // setup.
        Intent edit = DesignActivity.Companion.createDesignIntent(t.app, "profile_old_edit", "none", "Edit", null, Collections.emptyMap(), false, null);
        DesignActivity screen = Robolectric.buildActivity(DesignActivity.class, edit).setup().get();
        // Waits until the gender field exists and shows Male before clicking, so the click acts on
        // the loaded form.
        TestApp.await(() -> screen.findViewById(R.id.registrationGenderField) != null
                && "Male".contentEquals(((TextView) screen.findViewById(R.id.registrationGenderField)).getText()));
        TextView gender = screen.findViewById(R.id.registrationGenderField);
        gender.performClick();
        // Idling the main looper lets the click's dialog appear before ShadowDialog looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Picking item 1 of the choice list writes Female into the field.
        assertEquals("Female", gender.getText().toString());
    }

    @Test
    public void oldProfileFreezeNamesItsMinimumInDays() throws Exception {
        // Builds the old-profile freeze screen through DesignActivity in the same way as the edit
        // screen above.
        Intent freeze = DesignActivity.Companion.createDesignIntent(t.app, "profile_old_freeze", "none", "Freeze", null, Collections.emptyMap(), false, null);
        DesignActivity screen = Robolectric.buildActivity(DesignActivity.class, freeze).setup().get();
        // Waits for any title text, since the title stays empty until the screen has loaded it.
        TestApp.await(() -> screen.findViewById(R.id.profileOldFreezeTitleView) != null
                && ((TextView) screen.findViewById(R.id.profileOldFreezeTitleView)).getText().length() > 0);
        assertEquals("Minimum freeze period: 7 days",
                ((TextView) screen.findViewById(R.id.profileOldFreezeTitleView)).getText().toString());
    }

    @Test
    public void aPackageNotYetActiveOpensAndIsActivated() throws Exception {
        // srv2 opens with the status NOT_ACTIVE; after activate reports success, a later details
        // model must show ACTIVE.
        ServiceKitPresenter details = service("srv2");
        assertEquals(ActiveService.ServiceStatus.NOT_ACTIVE, t.last(ServiceDetailsViewModel.class).getStatus());
        details.activate();
        t.awaitCall("onActivateSuccess");
        t.awaitModel(ServiceDetailsViewModel.class, m -> m.getStatus() == ActiveService.ServiceStatus.ACTIVE);
    }

    @Test
    public void aMembershipShowsItsGuestVisits() throws Exception {
        service("srv1").selectGuestVisitHistory();
        // t.component builds the screen from its design keys and gives back its presenter,
        // attached to a recorder of GuestVisitHistoryView.
        GuestVisitHistoryPresenter guests = t.component("profile_guest_history", "profile_guest_history", GuestVisitHistoryView.class);
        guests.setData(t.awaitCall("navigateToGuestVisitHistory"));
        // The navigation call must not be recorded among the calls made off the main thread.
        assertFalse(t.offMainThread.contains("navigateToGuestVisitHistory"));
        GuestVisitViewModel visits = t.awaitModel(GuestVisitViewModel.class, m -> !m.getHistory().isEmpty());
        assertEquals("Sergey Guest", visits.getHistory().get(0).getGuestName());
    }

    @Test
    public void aDepositTopUpReachesThePaymentFormWithTheAmountTyped() throws Exception {
        // The top-up chain runs from profile to deposit, then to replenishment, then to payment,
        // with each screen keyed by the previous one's navigation call.
        profilePresenter().selectDeposit("d1");
        DepositDetailsPresenter deposit = t.component("profile_account_deposit_detail", "profile_account_deposit_detail", DepositDetailsView.class);
        deposit.setData(t.awaitCall("navigateToDepositDetails"));
        t.awaitModel(DepositDetailsViewModel.class, m -> !m.getTitle().isEmpty());
        deposit.selectDepositReplenishment();
        AccountDepositReplenishmentPresenter topUp = t.component("profile_account_deposit_replenish", "profile_account_deposit_replenish", AccountDepositReplenishmentView.class);
        topUp.setData(t.awaitCall("navigateToDepositReplenishment"));
        t.awaitModel(DepositReplenishmentViewModel.class, m -> "d1".equals(m.getDepositId()));
        // With 500 typed, the wait below requires payment to become allowed for that amount.
        topUp.setAmount(500);
        t.awaitModel(DepositReplenishmentViewModel.class, DepositReplenishmentViewModel::getPaymentAllowed);
        topUp.selectPayment();

        // The payment screen's presenter is taken from the injected fragment and attached by hand
        // to a PaymentFormView recorder.
        PaymentFormPresenter payment = t.inject(new PaymentFormFragment()).getPresenter();
        payment.attach(t.view(PaymentFormView.class));
        payment.setData(t.awaitCall("navigateToPayment"));
        // Waits until processing ends, then expects the form stage, the refill flow and the 500
        // typed on the top-up screen.
        PaymentFormViewModel form = t.awaitModel(PaymentFormViewModel.class, m -> !m.isProcessing());
        assertEquals("form", form.getFinishStatus());
        assertEquals("refill", form.getFlow());
        assertEquals(500f, form.getAmount().floatValue(), 0.001f);
    }

    @Test
    public void notificationsOpenedAgainListInTheSameOrder() throws Exception {
        // The first opening lists two notifications. Its order is the reference for the two later
        // openings.
        List<String> first = notifications();
        assertEquals(2, first.size());
        // the second opening gets an unchanged answer (304) and reads the stored copy
        assertEquals(first, notifications());
        // without the server, the stored copy too
        t.backend.stop();
        assertEquals(first, notifications());
    }

    @SuppressWarnings("unchecked")
    private List<String> notifications() throws Exception {
        // Forgetting earlier List models makes the wait below return this opening's list, not one
        // from a previous call.
        t.forget(List.class);
        NotificationsPresenter list = t.component("notifications", "notifications_list", NotificationsView.class);
        list.loadData();
        List<UserNotificationModel> shown = t.awaitModel(List.class, l -> true);
        // Returns the messages in the order shown, so callers compare order as well as content.
        return shown.stream().map(UserNotificationModel::getMessage).collect(Collectors.toList());
    }

    /** The details of one of the profile's services, opened from the profile as its screen does. */
    private ServiceKitPresenter service(String id) throws Exception {
        // A fresh profile load supplies the presenter that records navigateToServiceDetails for
        // this id.
        profilePresenter().selectService(id);
        ServiceKitPresenter details = presenter(new ProfileServiceDetailsFragment(), ServiceKitPresenter.class);
        details.setData(t.awaitCall("navigateToServiceDetails"));
        // Waits for details with this id, so a model left from a service opened earlier cannot
        // match.
        t.awaitModel(ServiceDetailsViewModel.class, m -> id.equals(m.getId()));
        return details;
    }

    /**
     * Loads the profile and returns the presenter that profile() left in lastProfile.
     */
    private ProfileNewPresenter profilePresenter() throws Exception {
        profile();
        return lastProfile;
    }

    /**
     * Set by each profile() call and read only by profilePresenter().
     */
    private ProfileNewPresenter lastProfile;

    private ProfileNewViewModel profile() throws Exception {
        lastProfile = presenter(new ProfileNewFragment(), ProfileNewPresenter.class);
        // Forgetting earlier profile models keeps the wait below from matching a model from a
        // previous visit.
        t.forget(ProfileNewViewModel.class);
        lastProfile.loadData("");
        // The model must be loaded and list membership services. Among the recorded view arguments
        // there must also be a ProfileNewViewModel still loading, so a loaded model is accepted
        // only once a loading state has been recorded.
        return t.awaitModel(ProfileNewViewModel.class, m -> !m.isLoading() && !m.getMembershipServices().getItems().isEmpty()
                && t.arguments.stream().anyMatch(o -> o instanceof ProfileNewViewModel && ((ProfileNewViewModel) o).isLoading()));
    }

    /** A deposit's history record of that time, as the server's answer gives it. */
    private static DepositHistoryItem historyRecord(String time) {
        // Only the time is set; every other field keeps its default.
        DepositHistoryItem record = new DepositHistoryItem();
        record.setTime(time);
        return record;
    }

    /** The screen's presenter, injected by the app's graph, attached to a recording view of the screen's view type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private <P> P presenter(DesignMvpFragment<?, ?> fragment, Class<?> type) {
        // Injecting the fragment lets the graph set its presenter, which is then taken from the
        // fragment.
        Presenter presenter = t.inject(fragment).getPresenter();
        // The view type is the first interface the fragment's own class implements whose simple
        // name ends in View, skipping BlockingView. If no such interface exists, get() throws
        // NoSuchElementException.
        Class<?> viewType = java.util.Arrays.stream(fragment.getClass().getInterfaces())
                .filter(i -> i.getSimpleName().endsWith("View") && !i.getSimpleName().equals("BlockingView")).findFirst().get();
        presenter.attach((com.elsanor.mobifitnessdemo.mvp.MvpView) t.view(viewType));
        // The cast is unchecked, so a wrong P shows up as a ClassCastException at the caller's
        // assignment.
        return (P) presenter;
    }
}
