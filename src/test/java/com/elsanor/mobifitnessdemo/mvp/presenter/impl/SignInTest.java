/*
 * Tests sign-in and sign-out from a guest who has launched the app with club 3 chosen. Most tests
 * call the presenters directly, and a few build real activities to check the sign-in screen's
 * fields and button. The signIn helper asks for a code, sends back the code the backend logged for
 * that phone, and waits for the view call the test names. That one path covers known phones, new
 * ones and accounts missing a field. Results are read back from AccountPrefsImpl and ClubPrefsImpl
 * on the application.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.TestApp;
import com.elsanor.mobifitnessdemo.api.models.Customer;
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AccountPrefsImpl;
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ClubPrefsImpl;
import com.elsanor.mobifitnessdemo.mvp.presenter.ConfirmSmsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileRefillingPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.RegistrationFormPresenter;
import com.elsanor.mobifitnessdemo.mvp.view.ProfileNewView;
import com.elsanor.mobifitnessdemo.mvp.view.ProfileRefillingView;
import com.elsanor.mobifitnessdemo.mvp.view.RegistrationFormView;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileRefillingViewModel;
import com.elsanor.mobifitnessdemo.ui.activity.StartActivity;
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity;
import com.elsanor.mobifitnessdemo.ui.common.DesignNavigationKt;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileFieldsRefillingFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.RegistrationFragment;
import com.elsanor.mobifitnessdemo.ui.widgets.AppPrefixedEditTextLayout;
import com.elsanor.mobifitnessdemo.utils.info.InfoId;
import java.util.Collections;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Sign-in by phone and SMS code through the presenters the app's graph injects, against the
 * backend stand-in, from a guest who chose Demo Fitness Kazan (club 3): the seeded phone
 * 79990000001 is Alex Ivanov's account, 79990000003 is Olga's without a last name, any other
 * phone makes a new account. The codes are the ones the backend "sends" (its SMS log). Demo
 * Fitness Center (club 1) signs in by e-mail and password instead.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * A new TestApp for each test, since JUnit builds a new instance per test.
     */
    @Rule
    public final TestApp t = new TestApp();

    /** The franchise's settings loaded by the splash, and Kazan chosen as the default club. */
    @Before
    public void guestInKazan() throws Exception {
        t.launch();
        t.chooseClub(3L);
        // Done after launching and choosing the club, before any test step.
        t.clear();
    }

    @Test
    public void aKnownPhoneSignsInWithTheSmsCodeAndKeepsTheChosenClub() throws Exception {
        signIn("79990000001", "onConfirmSuccess");
        assertTrue(new AccountPrefsImpl(t.app).isLoggedIn());
        assertEquals("Alex", new AccountPrefsImpl(t.app).getSettings().getCustomer().getFirstName());
        // The club chosen before sign-in must still be the stored club afterwards.
        assertEquals(3L, new ClubPrefsImpl(t.app).getId());
    }

    @Test
    public void anUnknownPhoneRegistersWithTheSchemesFields() throws Exception {
        signIn("79991234567", "onRegistrationRequired");
        RegistrationFormPresenter form = t.inject(new RegistrationFragment()).getPresenter();
        form.attach(t.view(RegistrationFormView.class));
        Customer customer = new Customer();
        customer.setFirstName("Ivan");
        customer.setLastName("Petrov");
        // register is given an empty first argument and a customer with only first and last names
        // set.
        form.register("", customer);
        t.awaitCall("onRegisterSuccess");
        assertTrue(new AccountPrefsImpl(t.app).isLoggedIn());
        assertEquals("Petrov", new AccountPrefsImpl(t.app).getSettings().getCustomer().getLastName());
    }

    @Test
    public void aRequiredFieldTheAccountLacksIsAskedForAfterSignIn() throws Exception {
        signIn("79990000003", "onConfirmSuccess");
        ProfileRefillingPresenter presenter = t.inject(new ProfileFieldsRefillingFragment()).getPresenter();
        presenter.attach(t.view(ProfileRefillingView.class));
        presenter.loadData();
        ProfileRefillingViewModel refill = t.awaitModel(ProfileRefillingViewModel.class, m -> true);
        // Exactly one required field, the last name, is missing from this account.
        assertEquals(Collections.singletonList(InfoId.LAST_NAME), refill.getRequiredFieldList());
        Customer customer = refill.getCustomer();
        customer.setLastName("Sidorova");
        // The customer taken from the model is edited and saved back, rather than a new one being
        // built.
        presenter.saveData(customer);
        t.awaitCall("finishWithSuccess");
    }

    @Test
    public void signingOutMakesTheProfileAskAGuestToSignInAgain() throws Exception {
        signIn("79990000001", "onConfirmSuccess");
        ProfileNewPresenter profile = t.inject(new ProfileNewFragment()).getPresenter();
        profile.attach(t.view(ProfileNewView.class));
        profile.logout();
        t.awaitCall("onLogoutSuccess");
        assertFalse(new AccountPrefsImpl(t.app).isLoggedIn());

        // A start screen built after logout must hold no account components.
        DesignActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertNull("a guest's start screen holds account components", start.getComponentMap().get("account_startscreen"));
        DesignNavigationKt.startDesignProfileNew(start, "");
        Intent profileIntent = shadowOf(t.app).getNextStartedActivity();
        DesignActivity screen = Robolectric.buildActivity(DesignActivity.class, profileIntent).setup().get();
        ShadowActivity.IntentForResult auth = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("the profile did not ask for sign-in", auth);
        assertEquals(50, auth.requestCode);
        // The screen asked for is named by the EXTRA_SCREEN_NAME extra on the intent started for a
        // result.
        assertEquals("authorization", auth.intent.getStringExtra(DesignActivity.EXTRA_SCREEN_NAME));
        assertNull("a guest's profile holds account components", screen.getComponentMap().get("profile"));
    }

    @Test
    public void aWrongSmsCodeIsRefusedAndTheCodeScreenStays() throws Exception {
        ConfirmSmsPresenter confirm = t.askCode("79990000001");
        String code = t.backend.lastSmsCode("79990000001");
        // Picks a code sure to differ from the real one: 111111 if the real code is 000000, and
        // 000000 otherwise.
        confirm.sendCode(code.equals("000000") ? "111111" : "000000");
        // Both error calls must arrive before the checks that no success followed.
        TestApp.await(() -> t.calls.contains("onConfirmError") && t.calls.contains("onError"));
        assertFalse(t.calls.contains("onConfirmSuccess"));
        assertFalse(new AccountPrefsImpl(t.app).isLoggedIn());
    }

    @Test
    public void anEmptyOrShortPhoneKeepsGetCodeDisabled() throws Exception {
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        DesignNavigationKt.startDesignAuth(start, null);
        DesignActivity screen = Robolectric.buildActivity(DesignActivity.class, shadowOf(t.app).getNextStartedActivity()).setup().get();
        View send = screen.findViewById(R.id.authSendButton);
        TestApp.await(() -> ((TextView) screen.findViewById(R.id.authClubField)).getText().toString().equals("Demo Fitness Kazan"));
        // The rules box is ticked first, so in the steps below only the phone's length can enable
        // the button.
        screen.findViewById(R.id.authAcceptRulesCheckbox).performClick();
        EditText phone = ((AppPrefixedEditTextLayout) screen.findViewById(R.id.authPhoneField)).getFieldView();
        assertFalse(send.isEnabled());
        phone.append("999");
        // Three digits leave it disabled. Appending 0000001 gives 9990000001, ten digits, which
        // enables it.
        assertFalse(send.isEnabled());
        phone.append("0000001");
        TestApp.await(send::isEnabled);
    }

    @Test
    public void centersFormSignsInByEmailAndPasswordAndShowsTheBackendsRefusal() throws Exception {
        // Switches to club 1, whose sign-in form asks for e-mail and password instead of a phone.
        t.chooseClub(1L);
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        DesignNavigationKt.startDesignAuth(start, null);
        ActivityController<DesignActivity> form = Robolectric.buildActivity(DesignActivity.class, shadowOf(t.app).getNextStartedActivity()).setup();
        DesignActivity screen = form.get();
        View phone = screen.findViewById(R.id.authPhoneGroup);
        // The phone group hides asynchronously once the club's form loads, so the test waits for
        // it.
        TestApp.await(() -> !phone.isShown());
        assertTrue(screen.findViewById(R.id.authEmailGroup).isShown());
        screen.findViewById(R.id.authAcceptRulesCheckbox).performClick();
        ((EditText) screen.findViewById(R.id.authEmailField)).setText("demo@demo.invalid");
        EditText password = screen.findViewById(R.id.authPasswordField);
        password.setText("wrong");
        View send = screen.findViewById(R.id.authSendButton);
        TestApp.await(send::isEnabled);
        send.performClick();
        TestApp.await(() -> TestApp.shows(screen.getWindow().getDecorView(), "Wrong password (code 1008)"));
        // The app's snackbars take turns, across tests too: this one goes by itself before the next shows
        TestApp.await(() -> !TestApp.shows(screen.getWindow().getDecorView(), "Wrong password (code 1008)"));
        // The right password, sent only after the refusal message has gone.
        password.setText("demo123");
        send.performClick();
        // A finishing screen is the sign that sign-in succeeded, checked against the stored
        // account below.
        TestApp.await(screen::isFinishing);
        form.pause(); // the signed-in form goes, and its keyboard watch with it
        assertTrue(new AccountPrefsImpl(t.app).isLoggedIn());
        assertEquals("Alex", new AccountPrefsImpl(t.app).getSettings().getCustomer().getFirstName());
    }

    /** Asks for a code for the phone and sends the code back; the code screen answers with the given call. */
    private void signIn(String phone, String answer) throws Exception {
        ConfirmSmsPresenter confirm = t.askCode(phone);
        // Each logged code is six characters long.
        assertEquals(6, t.backend.lastSmsCode(phone).length());
        confirm.sendCode(t.backend.lastSmsCode(phone));
        t.awaitCall(answer);
    }
}
