package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import static org.junit.Assert.assertEquals;

import com.elsanor.mobifitnessdemo.TestApp;
import com.elsanor.mobifitnessdemo.database.ActiveService;
import com.elsanor.mobifitnessdemo.mvp.model.DepositDetailsViewModel;
import com.elsanor.mobifitnessdemo.mvp.model.GuestVisitViewModel;
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountDepositReplenishmentPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.DepositDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.GuestVisitHistoryPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ServiceKitPresenter;
import com.elsanor.mobifitnessdemo.mvp.view.AccountDepositReplenishmentView;
import com.elsanor.mobifitnessdemo.mvp.view.DepositDetailsView;
import com.elsanor.mobifitnessdemo.mvp.view.GuestVisitHistoryView;
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormView;
import com.elsanor.mobifitnessdemo.mvp.view.ProfileNewView;
import com.elsanor.mobifitnessdemo.mvp.view.ServiceKitView;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.DepositReplenishmentViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ServiceDetailsViewModel;
import com.elsanor.mobifitnessdemo.ui.fragment.PaymentFormFragment;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The new profile's service, guest visit and deposit top-up jobs of the signed-in demo member (Demo
 * Fitness Center), through the presenters the design catalogue builds, as its screens join them.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    @Rule public final TestApp t = new TestApp();

    private ProfileNewPresenter profile;

    @Before
    public void signedInProfile() throws Exception {
        t.launch();
        t.signIn();
        profile = t.component("profile", "profile", ProfileNewView.class);
        profile.loadData("");
        t.awaitModel(ProfileNewViewModel.class, m -> !m.isLoading() && !m.getPackageServices().getItems().isEmpty());
    }

    private ServiceKitPresenter service(String id) throws Exception {
        profile.selectService(id);
        ServiceKitPresenter details = t.component("profile_membership_detail", "profile_membership_detail", ServiceKitView.class);
        details.setData(t.awaitCall("navigateToServiceDetails"));
        t.awaitModel(ServiceDetailsViewModel.class, m -> id.equals(m.getId()));
        return details;
    }

    @Test
    public void aPackageNotYetActiveOpensAndIsActivated() throws Exception {
        ServiceKitPresenter details = service("srv2");
        assertEquals(ActiveService.ServiceStatus.NOT_ACTIVE, t.last(ServiceDetailsViewModel.class).getStatus());
        details.activate();
        t.awaitCall("onActivateSuccess");
        t.awaitModel(ServiceDetailsViewModel.class, m -> m.getStatus() == ActiveService.ServiceStatus.ACTIVE);
    }

    @Test
    public void aMembershipShowsItsGuestVisits() throws Exception {
        service("srv1").selectGuestVisitHistory();
        GuestVisitHistoryPresenter guests = t.component("profile_guest_history", "profile_guest_history", GuestVisitHistoryView.class);
        guests.setData(t.awaitCall("navigateToGuestVisitHistory"));
        GuestVisitViewModel visits = t.awaitModel(GuestVisitViewModel.class, m -> !m.getHistory().isEmpty());
        assertEquals("Sergey Guest", visits.getHistory().get(0).getGuestName());
    }

    @Test
    public void aDepositTopUpReachesThePaymentFormWithTheAmountTyped() throws Exception {
        profile.selectDeposit("d1");
        DepositDetailsPresenter deposit = t.component("profile_account_deposit_detail", "profile_account_deposit_detail", DepositDetailsView.class);
        deposit.setData(t.awaitCall("navigateToDepositDetails"));
        t.awaitModel(DepositDetailsViewModel.class, m -> !m.getTitle().isEmpty());
        deposit.selectDepositReplenishment();
        AccountDepositReplenishmentPresenter topUp = t.component("profile_account_deposit_replenish", "profile_account_deposit_replenish", AccountDepositReplenishmentView.class);
        topUp.setData(t.awaitCall("navigateToDepositReplenishment"));
        t.awaitModel(DepositReplenishmentViewModel.class, m -> "d1".equals(m.getDepositId()));
        topUp.setAmount(500);
        t.awaitModel(DepositReplenishmentViewModel.class, DepositReplenishmentViewModel::getPaymentAllowed);
        topUp.selectPayment();

        PaymentFormPresenter payment = t.inject(new PaymentFormFragment()).getPresenter();
        payment.attach(t.view(PaymentFormView.class));
        payment.setData(t.awaitCall("navigateToPayment"));
        PaymentFormViewModel form = t.awaitModel(PaymentFormViewModel.class, m -> !m.isProcessing());
        assertEquals("form", form.getFinishStatus());
        assertEquals("refill", form.getFlow());
        assertEquals(500f, form.getAmount().floatValue(), 0.001f);
    }
}
