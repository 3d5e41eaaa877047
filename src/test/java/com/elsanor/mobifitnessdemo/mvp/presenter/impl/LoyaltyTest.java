/*
 * Checks the loyalty features through injected components and screens: prizes and balance, the BMI
 * calculator's stored body data, the loyalty intro after the splash, notifications, the weight
 * achievement's points, and the BMI help list. Presenters come from t.component and their output
 * is read back with t.awaitModel or t.awaitCall. Some tests use reflection to reach protected or
 * static state, such as SplashActivity.onActivityResult and EventBus's default instance. A dated
 * weight history is made by fixing Joda's clock, then restoring it.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.TestApp;
import com.elsanor.mobifitnessdemo.activity.LoyaltyIntroActivity;
import com.elsanor.mobifitnessdemo.activity.SplashActivity;
import com.elsanor.mobifitnessdemo.database.UserNotificationModel;
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings;
import com.elsanor.mobifitnessdemo.mvp.presenter.AchievementCalculatorPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PrizesPresenter;
import com.elsanor.mobifitnessdemo.mvp.view.AchievementCalculatorView;
import com.elsanor.mobifitnessdemo.mvp.view.NotificationsView;
import com.elsanor.mobifitnessdemo.mvp.view.PrizesView;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PrizeListViewModel;
import com.elsanor.mobifitnessdemo.ui.common.ComponentProviderImpl;
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment;
import de.greenrobot.event.EventBus;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Loyalty, achievements and notifications through the app's injected screens and presenters
 * against the backend stand-in (the demo member has 620 points and two notifications).
 */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyTest {

    @Rule
    public final TestApp t = new TestApp();

    @Test
    public void prizesShowTheMembersBalanceAndTheirCosts() throws Exception {
        t.signIn();
        PrizesPresenter prizes = t.component("prizes", "prizes", PrizesView.class);
        // Balance and prizes arrive in the same model from loadSettings.
        prizes.loadSettings();
        PrizeListViewModel model = t.awaitModel(PrizeListViewModel.class, m -> true);
        assertEquals(620, model.getBalance());
        // Each prize is written as its title and credit cost, in the order the presenter gives.
        assertEquals("[Water bottle 200, Towel 500]", model.getItems().stream()
                .map(i -> i.getTitle() + " " + i.getCostCredits()).collect(Collectors.toList()).toString());
    }

    @Test
    public void theCalculatorKeepsTheTypedWeightAndHeight() throws Exception {
        AchievementCalculatorPresenter calculator =
                t.component("local/achievements", "local/achievements_imt_calculator", AchievementCalculatorView.class);
        // No sign-in is needed; the presenter must store height and weight in the account prefs.
        calculator.setHeight(180);
        calculator.setWeight(80f, 75f);
        // A separately created and injected fragment reads the same prefs, so the check shows the
        // values were saved and not just kept by the presenter.
        DesignMvpFragment<?, ?> fragment = t.inject((DesignMvpFragment<?, ?>) new ComponentProviderImpl()
                .createDesignFragment("local/achievements", "local/achievements_imt_calculator", null));
        assertEquals(180, fragment.getAccountPrefs().getBodyInfo().getHeight());
        // A delta of zero demands the exact weight that was typed.
        assertEquals(80f, fragment.getAccountPrefs().getBodyInfo().getLastWeight().getWeight(), 0f);
    }

    @Test
    public void theLoyaltyIntroFollowsTheFirstChoiceOfTheDefaultClub() throws Exception {
        // The activity is not set up here; it is handed to t.launch instead.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        t.launch(splash);

        // onActivityResult is not public, so it is called by reflection with a successful result
        // and no data.
        Method result = SplashActivity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(splash, 2, Activity.RESULT_OK, null);
        // The splash records the screen it starts next on its own shadow.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoyaltyIntroActivity.class.getName(), next.getComponent().getClassName());

        LoyaltyIntroActivity intro = Robolectric.buildActivity(LoyaltyIntroActivity.class, next).setup().get();
        // The intro must show the text that belongs to the default club.
        assertEquals("Points are given for visits and purchases",
                ((TextView) intro.findViewById(R.id.text)).getText().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theMembersNotifications() throws Exception {
        t.signIn();
        NotificationsPresenter notifications = t.component("notifications", "notifications_list", NotificationsView.class);
        notifications.loadData();
        // This model is the raw list of notification models, two for the demo member.
        assertEquals(2, ((List<UserNotificationModel>) t.awaitModel(List.class, m -> true)).size());
    }

    @Test
    public void reachingTheDesiredWeightSendsTheWeightAchievementForItsPoints() throws Exception {
        // Screens of earlier tests stay registered on the default event bus and would take the
        // achievement's event: this test starts on a new one.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        t.launch();
        t.signIn();
        AchievementCalculatorPresenter calculator =
                t.component("local/achievements", "local/achievements_imt_calculator", AchievementCalculatorView.class);
        try {
            // 80 kg two days ago with the goal of 75 kg, then 75 kg today.
            DateTimeUtils.setCurrentMillisFixed(DateTime.now().minusDays(2).getMillis());
            calculator.setWeight(80f, 75f);
        } finally {
            DateTimeUtils.setCurrentMillisSystem();
        }
        // The second entry is made at the real current time and meets the goal.
        calculator.setWeight(75f, 75f);
        calculator.addPointsForWeightAchievementIfNeeded();
        // The weight rule of the stand-in gives 30 points on top of the 620.
        AccountSettings settings = t.awaitCall("showSnackbarOnPointsAdded");
        // 620 + 30 = 650.
        assertEquals(650, settings.getBalance().getCredits());
    }

    @Test
    public void theBmiHelpListsTheRangesUnderItsHeader() throws Exception {
        t.launch();
        // The intent opens the BMI help component under its own name, with an empty argument
        // bundle keyed by it.
        DesignActivity help = Robolectric.buildActivity(DesignActivity.class, DesignActivity.Companion.createDesignIntent(
                t.app, "local/achievements_imt", "none", "About BMI", null, Map.of("local/achievements_imt", new Bundle()), false, null))
                .setup().get();
        RecyclerView list = help.findViewById(R.id.simpleRecyclerView);
        // More than one child means the header and at least the first range row are laid out;
        // child 1 is that first range.
        TestApp.await(() -> list.getChildCount() > 1);
        // The header and the first of the seven ranges are laid out on the screen.
        assertEquals("Less than 16", ((TextView) list.getChildAt(1).findViewById(R.id.achievementsHelpItemValueView)).getText().toString());
    }
}
