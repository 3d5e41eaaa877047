package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import com.elsanor.mobifitnessdemo.api.models.Customer;
import com.elsanor.mobifitnessdemo.activity.SplashActivity;
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication;
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ServerPrefsImpl;
import com.elsanor.mobifitnessdemo.mvp.Presenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.DepositDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileDebtsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewEditPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileOldPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileRelativeSettingsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingFormPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ServiceKitPresenter;
import com.elsanor.mobifitnessdemo.mvp.view.AuthView;
import com.elsanor.mobifitnessdemo.mvp.view.SplashView;
import com.elsanor.mobifitnessdemo.mvp.model.DepositDetailsViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileDebtsViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewEditViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileOldViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileRelativeSettingsViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileServiceFreezingFormViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileServiceFreezingsViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ServiceDetailsViewModel;
import com.elsanor.mobifitnessdemo.stubs.backend.BackendServer;
import com.elsanor.mobifitnessdemo.ui.fragment.AccountDepositDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.AuthFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewDebtFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewEditFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileRelativeSettingsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceFreezingFormFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceFreezingsFragment;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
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
 * The profile's screens, signed in as the seeded demo account (debt 2 000, deposits d1 1 500 and
 * d2 300, services srv1 and srv2, relative cust2), through the presenters the app's graph injects
 * into each screen, against the backend stand-in. A screen's arguments come from the screen that
 * opens it, as in the app.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private BackendServer backend;
    private MobiFitnessApplication app;
    private final List<Object> models = new ArrayList<>();
    private final Map<String, String> calls = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        AndroidSchedulers.reset();
        backend = new BackendServer();
        backend.start();
        app = (MobiFitnessApplication) RuntimeEnvironment.getApplication();
        new ServerPrefsImpl(app).setHost(backend.baseUrl());
        // The launch loads the franchise's settings (customer scheme, freezes, payments).
        SplashActivity splash = new SplashActivity();
        app.androidInjector().inject(splash);
        splash.getMvpPresenter().attach((SplashView) view(SplashView.class));
        splash.getMvpPresenter().loadData();
        await("launchNextActivityIfNeeded");
        AuthPresenter auth = presenter(new AuthFragment(), AuthView.class);
        auth.login("demo@demo.invalid", "demo123");
        await(() -> calls.containsKey("onAuthSuccess"));
    }

    @After
    public void tearDown() {
        backend.stop();
        AndroidSchedulers.reset();
    }

    @Test
    public void newProfileShowsDebtAndDepositsAgainWhenTheServerAnswersUnchanged() throws Exception {
        for (int visit = 0; visit < 2; visit++) {
            ProfileNewViewModel model = profile();
            assertEquals(2000f, model.getDebts(), 0f);
            assertEquals(2, model.getDeposits().size());
            assertEquals("10 classes", model.getPackageServices().getItems().get(0).getTitle());
        }
    }

    @Test
    public void editSavesTheNameThatTheSchemeRequires() throws Exception {
        ProfileNewPresenter profile = profilePresenter();
        profile.selectEdit();
        String key = await("navigateToEdit");
        ProfileNewEditPresenter edit = presenter(new ProfileNewEditFragment(), ProfileNewEditPresenter.class);
        edit.setData(key);
        ProfileNewEditViewModel form = awaitModel(ProfileNewEditViewModel.class, m -> !m.getCustomer().getFirstName().isEmpty());
        assertTrue(form.getScheme().toString(), form.getScheme().getFirstName().isRequired());
        Customer changed = form.getCustomer();
        changed.setFirstName("Alexander");
        edit.saveData(changed);
        await("onSaveSuccess");
        awaitModel(ProfileNewEditViewModel.class, m -> "Alexander".equals(m.getCustomer().getFirstName()));
    }

    @Test
    public void serviceDetailsOpenTwiceAndAFreezeIsAddedAndRemoved() throws Exception {
        ProfileNewPresenter profile = profilePresenter();
        profile.selectService("srv1");
        String key = await("navigateToServiceDetails");
        ServiceKitPresenter details = presenter(new ProfileServiceDetailsFragment(), ServiceKitPresenter.class);
        details.setData(key);
        ServiceDetailsViewModel service = awaitModel(ServiceDetailsViewModel.class, m -> !m.getId().isEmpty());
        assertEquals(service.toString(), 7, service.getFreezeMinDays());
        assertTrue(service.toString(), service.isFutureFreezeAllowed());
        details.selectFutureFreeze();
        String freezesKey = await("navigateToFutureFreeze");

        ProfileServiceFreezingsPresenter freezes = presenter(new ProfileServiceFreezingsFragment(), ProfileServiceFreezingsPresenter.class);
        freezes.setData(freezesKey);
        awaitModel(ProfileServiceFreezingsViewModel.class, m -> !m.getId().isEmpty());
        freezes.selectFreezingForm();
        ProfileServiceFreezingFormPresenter form = presenter(new ProfileServiceFreezingFormFragment(), ProfileServiceFreezingFormPresenter.class);
        form.setData(await("navigateToServiceFreezingForm"));
        awaitModel(ProfileServiceFreezingFormViewModel.class, m -> !m.getServiceId().isEmpty());
        DateTime start = DateTime.now().plusDays(2);
        form.setStartDate(start);
        form.setEndDate(start.plusDays(2));
        assertTrue(!awaitModel(ProfileServiceFreezingFormViewModel.class, m -> m.getFreezeDays() == 3).getFreezeEnabled());
        form.setEndDate(start.plusDays(9));
        awaitModel(ProfileServiceFreezingFormViewModel.class, m -> m.getFreezeEnabled());
        form.freeze();
        await("onFreezeSuccess");

        freezes.setData(freezesKey);
        ProfileServiceFreezingsViewModel list = awaitModel(ProfileServiceFreezingsViewModel.class, m -> m.getItems().size() == 1);
        assertEquals(20, list.getFreezeAllowed());
        freezes.removeFreeze(list.getItems().get(0).getId());
        awaitModel(ProfileServiceFreezingsViewModel.class, m -> m.getItems().isEmpty() && m.getFreezeAllowed() == 30);
    }

    @Test
    public void aSelectedDebtGivesTheAmountToPayAndLeadsToPayment() throws Exception {
        ProfileNewPresenter profile = profilePresenter();
        profile.selectDebts();
        ProfileDebtsPresenter debts = presenter(new ProfileNewDebtFragment(), ProfileDebtsPresenter.class);
        debts.setData(await("navigateToDebts"));
        ProfileDebtsViewModel model = awaitModel(ProfileDebtsViewModel.class, m -> !m.getGroups().isEmpty());
        assertEquals("Personal session", model.getGroups().stream().flatMap(g -> g.getDebts().stream()).findFirst().get().getOperation());
        debts.toggleDebt("debt1");
        awaitModel(ProfileDebtsViewModel.class, m -> m.getPaymentAmount().doubleValue() == 2000);
        debts.selectPaymentDebts();
        await("navigateToPayment");
    }

    @Test
    public void aDepositShowsItsBalanceAndHistory() throws Exception {
        ProfileNewPresenter profile = profilePresenter();
        profile.selectDeposit("d1");
        DepositDetailsPresenter deposit = presenter(new AccountDepositDetailsFragment(), DepositDetailsPresenter.class);
        deposit.setData(await("navigateToDepositDetails"));
        DepositDetailsViewModel model = awaitModel(DepositDetailsViewModel.class, m -> !m.getTitle().isEmpty());
        assertEquals("1500", model.getBalance().replace(".0", ""));
        assertTrue(model.toString(), model.isReplenishmentEnabled());
        assertTrue(model.getHistory().stream().anyMatch(h -> "Protein shake".equals(h.getTitle())));
    }

    @Test
    public void aRelativesPermissionIsStored() throws Exception {
        ProfileNewPresenter profile = profilePresenter();
        profile.selectRelative("cust2");
        String key = await("navigateToCustomerRelative");
        ProfileRelativeSettingsPresenter relative = presenter(new ProfileRelativeSettingsFragment(), ProfileRelativeSettingsPresenter.class);
        relative.loadData(key);
        awaitModel(ProfileRelativeSettingsViewModel.class, m -> m.getPermissions().size() == 2 && !m.isLoading());
        relative.togglePermission("purchase");
        awaitModel(ProfileRelativeSettingsViewModel.class,
                m -> !m.isLoading() && m.getPermissions().stream().allMatch(p -> p.getAllowed()));
    }

    @Test
    public void theCardBarcodeCarriesTheCardNumber() throws Exception {
        ProfileNewViewModel model = profile();
        assertEquals("F-100001", model.getBarcodeDto().getValue());
        assertEquals("100001", model.getCustomerInfo().getBarcode());
    }

    @Test
    public void oldProfileShowsTheCardAndSavesAnEdit() throws Exception {
        ProfileOldPresenter old = presenter(new ProfileOldFragment(), ProfileOldPresenter.class);
        old.loadData();
        ProfileOldViewModel model = awaitModel(ProfileOldViewModel.class, m -> !m.getCustomer().getFirstName().isEmpty());
        assertEquals("F-100001", model.getCard().getValue());
        assertTrue(model.isCardSuspensionAllowed() && model.isCardProlongationAllowed());
        Customer changed = model.getCustomer();
        changed.setLastName("Petrov");
        old.saveData(changed);
        await("onSaveSuccess");
        old.loadData();
        awaitModel(ProfileOldViewModel.class, m -> "Petrov".equals(m.getCustomer().getLastName()));
    }

    private ProfileNewPresenter profilePresenter() throws Exception {
        profile();
        return lastProfile;
    }

    private ProfileNewPresenter lastProfile;

    private ProfileNewViewModel profile() throws Exception {
        lastProfile = presenter(new ProfileNewFragment(), ProfileNewPresenter.class);
        models.clear();
        lastProfile.loadData("");
        return awaitModel(ProfileNewViewModel.class, m -> !m.isLoading() && !m.getMembershipServices().getItems().isEmpty()
                && models.stream().anyMatch(o -> o instanceof ProfileNewViewModel && ((ProfileNewViewModel) o).isLoading()));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private <P> P presenter(Fragment fragment, Class<?> type) {
        app.androidInjector().inject(fragment);
        Presenter presenter = fragment instanceof DesignMvpFragment
                ? ((DesignMvpFragment<?, ?>) fragment).getPresenter()
                : ((AuthFragment) fragment).getPresenter();
        Class<?> viewType = java.util.Arrays.stream(fragment.getClass().getInterfaces())
                .filter(i -> i.getSimpleName().endsWith("View") && !i.getSimpleName().equals("BlockingView")).findFirst().get();
        presenter.attach((com.elsanor.mobifitnessdemo.mvp.MvpView) view(viewType));
        return (P) presenter;
    }

    private Object view(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getName();
            }
            Object arg = args != null && args.length > 0 ? args[0] : null;
            if (arg != null && arg.getClass().getSimpleName().endsWith("ViewModel")) models.add(arg);
            calls.put(method.getName(), arg instanceof String ? (String) arg : "");
            Class<?> r = method.getReturnType();
            return r == String.class ? "" : r == boolean.class ? false : r == int.class ? 0 : null;
        });
    }

    private String await(String call) throws InterruptedException {
        await(() -> calls.containsKey(call));
        return calls.remove(call);
    }

    private <M> M last(Class<M> type) {
        for (int i = models.size() - 1; i >= 0; i--) if (type.isInstance(models.get(i))) return type.cast(models.get(i));
        return null;
    }

    private <M> M awaitModel(Class<M> type, Predicate<M> done) throws InterruptedException {
        await(() -> last(type) != null && done.test(last(type)));
        return last(type);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
