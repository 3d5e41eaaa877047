package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.elsanor.mobifitnessdemo.mvp.presenter.impl.PresenterRulesTest.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.activity.SplashActivity;
import com.elsanor.mobifitnessdemo.api.models.Customer;
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication;
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AccountPrefsImpl;
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ClubPrefsImpl;
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ServerPrefsImpl;
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ConfirmSmsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileRefillingPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.RegistrationFormPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SplashPresenter;
import com.elsanor.mobifitnessdemo.mvp.view.AuthView;
import com.elsanor.mobifitnessdemo.mvp.view.ClubsView;
import com.elsanor.mobifitnessdemo.mvp.view.ConfirmSmsView;
import com.elsanor.mobifitnessdemo.mvp.view.ProfileNewView;
import com.elsanor.mobifitnessdemo.mvp.view.ProfileRefillingView;
import com.elsanor.mobifitnessdemo.mvp.view.RegistrationFormView;
import com.elsanor.mobifitnessdemo.mvp.view.SplashView;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileRefillingViewModel;
import com.elsanor.mobifitnessdemo.stubs.backend.BackendServer;
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity;
import com.elsanor.mobifitnessdemo.ui.activity.StartActivity;
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity;
import com.elsanor.mobifitnessdemo.ui.common.DesignNavigationKt;
import com.elsanor.mobifitnessdemo.ui.fragment.AuthFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ConfirmSmsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileFieldsRefillingFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.RegistrationFragment;
import com.elsanor.mobifitnessdemo.ui.widgets.AppPrefixedEditTextLayout;
import com.elsanor.mobifitnessdemo.utils.info.InfoId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Sign-in by phone and SMS code through the presenters the app's graph injects, against the
 * backend stand-in, from a guest who chose Demo Fitness Kazan (club 3): the seeded phone
 * 79990000001 is Alex Ivanov's account, 79990000003 is Olga's without a last name, any other
 * phone makes a new account. The codes are the ones the backend "sends" (its SMS log).
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private BackendServer backend;
    private MobiFitnessApplication app;
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private ProfileRefillingViewModel refill;

    @Before
    public void setUp() throws Exception {
        AndroidSchedulers.reset();
        backend = new BackendServer();
        backend.start();
        app = (MobiFitnessApplication) RuntimeEnvironment.getApplication();
        new ServerPrefsImpl(app).setHost(backend.baseUrl());
        guestInKazan();
    }

    @After
    public void tearDown() {
        backend.stop();
        AndroidSchedulers.reset();
    }

    @Test
    public void aKnownPhoneSignsInWithTheSmsCodeAndKeepsTheChosenClub() throws Exception {
        signIn("79990000001", "onConfirmSuccess");
        assertTrue(new AccountPrefsImpl(app).isLoggedIn());
        assertEquals("Alex", new AccountPrefsImpl(app).getSettings().getCustomer().getFirstName());
        assertEquals(3L, new ClubPrefsImpl(app).getId());
    }

    @Test
    public void anUnknownPhoneRegistersWithTheSchemesFields() throws Exception {
        signIn("79991234567", "onRegistrationRequired");
        RegistrationFormPresenter form = inject(new RegistrationFragment()).getPresenter();
        form.attach(view(RegistrationFormView.class));
        Customer customer = new Customer();
        customer.setFirstName("Ivan");
        customer.setLastName("Petrov");
        form.register("", customer);
        await(() -> calls.contains("onRegisterSuccess"));
        assertTrue(new AccountPrefsImpl(app).isLoggedIn());
        assertEquals("Petrov", new AccountPrefsImpl(app).getSettings().getCustomer().getLastName());
    }

    @Test
    public void aRequiredFieldTheAccountLacksIsAskedForAfterSignIn() throws Exception {
        signIn("79990000003", "onConfirmSuccess");
        ProfileRefillingPresenter presenter = inject(new ProfileFieldsRefillingFragment()).getPresenter();
        presenter.attach(view(ProfileRefillingView.class));
        presenter.loadData();
        await(() -> refill != null);
        assertEquals(Collections.singletonList(InfoId.LAST_NAME), refill.getRequiredFieldList());
        Customer customer = refill.getCustomer();
        customer.setLastName("Sidorova");
        presenter.saveData(customer);
        await(() -> calls.contains("finishWithSuccess"));
    }

    @Test
    public void signingOutMakesTheProfileAskAGuestToSignInAgain() throws Exception {
        signIn("79990000001", "onConfirmSuccess");
        ProfileNewPresenter profile = inject(new ProfileNewFragment()).getPresenter();
        profile.attach(view(ProfileNewView.class));
        profile.logout();
        await(() -> calls.contains("onLogoutSuccess"));
        assertFalse(new AccountPrefsImpl(app).isLoggedIn());

        DesignActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertNull("a guest's start screen holds account components", start.getComponentMap().get("account_startscreen"));
        DesignNavigationKt.startDesignProfileNew(start, "");
        Intent profileIntent = shadowOf(app).getNextStartedActivity();
        DesignActivity screen = Robolectric.buildActivity(DesignActivity.class, profileIntent).setup().get();
        ShadowActivity.IntentForResult auth = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("the profile did not ask for sign-in", auth);
        assertEquals(50, auth.requestCode);
        assertEquals("authorization", auth.intent.getStringExtra(DesignActivity.EXTRA_SCREEN_NAME));
        assertNull("a guest's profile holds account components", screen.getComponentMap().get("profile"));
    }

    @Test
    public void aWrongSmsCodeIsRefusedAndTheCodeScreenStays() throws Exception {
        AuthPresenter auth = inject(new AuthFragment()).getPresenter();
        auth.attach(view(AuthView.class));
        auth.getSmsCode("79990000001");
        await(() -> calls.contains("onSmsSend"));
        ConfirmSmsPresenter confirm = inject(new ConfirmSmsFragment()).getPresenter();
        confirm.attach(view(ConfirmSmsView.class));
        String code = backend.lastSmsCode("79990000001");
        confirm.sendCode(code.equals("000000") ? "111111" : "000000");
        await(() -> calls.contains("onConfirmError") && calls.contains("onError"));
        assertFalse(calls.contains("onConfirmSuccess"));
        assertFalse(new AccountPrefsImpl(app).isLoggedIn());
    }

    @Test
    public void anEmptyOrShortPhoneKeepsGetCodeDisabled() throws Exception {
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        DesignNavigationKt.startDesignAuth(start, null);
        DesignActivity screen = Robolectric.buildActivity(DesignActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View send = screen.findViewById(R.id.authSendButton);
        await(() -> ((TextView) screen.findViewById(R.id.authClubField)).getText().toString().equals("Demo Fitness Kazan"));
        screen.findViewById(R.id.authAcceptRulesCheckbox).performClick();
        EditText phone = ((AppPrefixedEditTextLayout) screen.findViewById(R.id.authPhoneField)).getFieldView();
        assertFalse(send.isEnabled());
        phone.append("999");
        assertFalse(send.isEnabled());
        phone.append("0000001");
        await(send::isEnabled);
    }

    /** Asks for a code for the phone and sends the code back; the code screen answers with the given call. */
    private void signIn(String phone, String answer) throws Exception {
        AuthPresenter auth = inject(new AuthFragment()).getPresenter();
        auth.attach(view(AuthView.class));
        auth.getSmsCode(phone);
        await(() -> calls.contains("onSmsSend"));
        assertEquals(6, backend.lastSmsCode(phone).length());
        ConfirmSmsPresenter confirm = inject(new ConfirmSmsFragment()).getPresenter();
        confirm.attach(view(ConfirmSmsView.class));
        confirm.sendCode(backend.lastSmsCode(phone));
        await(() -> calls.contains(answer));
    }

    /** The franchise's settings loaded by the splash, and Kazan chosen as the default club. */
    private void guestInKazan() throws Exception {
        SplashActivity splash = new SplashActivity();
        app.androidInjector().inject(splash);
        SplashPresenter presenter = splash.getMvpPresenter();
        presenter.attach(view(SplashView.class));
        presenter.loadData();
        await(() -> calls.contains("launchNextActivityIfNeeded"));
        ClubListActivity list = new ClubListActivity();
        app.androidInjector().inject(list);
        ClubsPresenter clubs = list.getPresenter();
        clubs.attach(view(ClubsView.class));
        clubs.setDefaultClub(3L, "");
        await(() -> calls.contains("onDefaultClubSet"));
        calls.clear();
    }

    private <F> F inject(F fragment) {
        app.androidInjector().inject(fragment);
        return fragment;
    }

    private <V> V view(Class<V> type) {
        return PresenterRulesTest.recording(type, calls, arg -> {
            if (arg instanceof ProfileRefillingViewModel) refill = (ProfileRefillingViewModel) arg;
        });
    }
}
