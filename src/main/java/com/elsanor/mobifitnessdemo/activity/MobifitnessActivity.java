/*
 * Base screen that places a subclass's layout in either a drawer-capable frame or a plain frame,
 * links the screen to a navigation item by its action string, and reacts to app-wide EventBus
 * events. A subclass calls the four-argument onCreate, which records the layout id, action and
 * drawer flag before the base creation runs, so createContentView and configureNavigation can read
 * them. The instance stays registered on the default EventBus from the end of onCreate until
 * onDestroy. During that time its handlers close background screens, show point and status
 * snackbars, refresh the unread counter and recreate the screen after a theme change.
 */
package com.elsanor.mobifitnessdemo.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.database.NavigationActionInfo;
import com.elsanor.mobifitnessdemo.event.ClearTaskStackEvent;
import com.elsanor.mobifitnessdemo.event.PointsAddedRemotelyEvent;
import com.elsanor.mobifitnessdemo.event.ThemeChangedEvent;
import com.elsanor.mobifitnessdemo.event.UnreadNotificationCountChangedEvent;
import com.elsanor.mobifitnessdemo.snackbar.Snackbar;
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity;
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment;
import com.elsanor.mobifitnessdemo.ui.utils.KeyboardTracker;

import de.greenrobot.event.EventBus;

public abstract class MobifitnessActivity extends BaseActivity implements AlertDialogFragment.AlertDialogListener {

    public static final String EXTRA_ID = "EXTRA_ID";

    public Toolbar toolbar;
    private DrawerLayout drawerLayout;

    private int contentViewId;
    private String navigationItemAction;
    private boolean drawerEnabled = false;

    /**
     * The three fields are set before super.onCreate so they already hold the subclass's values if
     * the base creation calls the overridden hooks below. Registration on the bus comes last,
     * after the title has been updated.
     */
    public void onCreate(final Bundle savedInstanceState,
                         int contentViewId,
                         @NavigationActionInfo.Action String navigationItemAction,
                         final boolean drawerEnabled) {

        this.drawerEnabled = drawerEnabled;
        this.contentViewId = contentViewId;
        this.navigationItemAction = navigationItemAction;
        super.onCreate(savedInstanceState);
        updateTitle();

        EventBus.getDefault().register(this);
    }

    @Override
    public boolean isDrawerEnabled() {
        // True when the flag was passed as true, or when the action is anything other than the
        // literal "none". For example, flag false with action "none" gives false and the simple
        // layout, while flag false with any other action, including null, gives true.
        return drawerEnabled || !"none".equals(navigationItemAction);
    }

    @Override
    public void createContentView() {
        final FrameLayout activityFrame;
        // Both branches inflate contentViewId against activityFrame without attaching it and then
        // add it, so the subclass layout keeps its own layout params. Only the drawer branch also
        // sets the navigation container's width from getDrawerWidth().
        if (isDrawerEnabled()) {
            setContentView(R.layout.activity_base);
            activityFrame = findViewById(R.id.activityFrame);
            activityFrame.addView(getLayoutInflater().inflate(contentViewId, activityFrame, false));

            final FrameLayout navigationFragmentContainer = findViewById(R.id.navigationFragmentContainer);
            navigationFragmentContainer.getLayoutParams().width = getDrawerWidth();
        } else {
            setContentView(R.layout.activity_base_simple);
            activityFrame = findViewById(R.id.activityFrame);
            activityFrame.addView(getLayoutInflater().inflate(contentViewId, activityFrame, false));
        }
        // The keyboard tracker is built from the frame that holds the subclass content and the
        // screen height read from appPrefs.
        setKeyboardTracker(new KeyboardTracker(activityFrame, appPrefs.getScreenHeight()));
        toolbar = findViewById(R.id.toolbar);
        drawerLayout = findViewById(R.id.drawerLayout);
    }

    @Override
    public void configureNavigation() {
        super.configureNavigation();
        // Looks up the current navigation item by the same action string passed to onCreate, after
        // the base navigation setup has run.
        setNavigationItem(franchisePrefs.findNavigationItemByAction(navigationItemAction));
    }

    @Override
    public DrawerLayout provideDrawerLayout() {
        return drawerLayout;
    }

    @Override
    public String getNavigationAction() {
        return navigationItemAction;
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate. Without it, the default bus would keep a
        // reference to this activity and keep delivering events to it after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow behaves exactly like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public boolean restartOnThemeChange() {
        return true;
    }

    @Override
    public void onPositiveButtonClicked(final int requestCode, final Bundle params) {
        // Only request code 50 finishes the activity; other positive clicks, and every negative
        // click, are ignored here.
        if (requestCode == 50) {
            finish();
        }
    }

    @Override
    public void onNegativeButtonClicked(final int requestCode, final Bundle params) {
    }

    public void showSnackbar(String text, String description) {
        Snackbar.with(this).title(text).message(description).show();
    }

    /**
     * Both resource ids are resolved through spellingResHelper rather than getString, then passed
     * to the string overload.
     */
    public void showSnackbarWithDescription(int text, int descId) {
        final String description = spellingResHelper.getString(descId);
        showSnackbarWithDescription(spellingResHelper.getString(text), description);
    }

    public void showSnackbarWithDescription(String text, final String description) {
        // The description is not shown right away; it opens in an alert dialog only when the user
        // taps the details action.
        Snackbar.with(this).message(text).action(R.string.details, () -> showSnackbarDescription(description)).show();
    }

    private void showSnackbarDescription(final String description) {
        new AlertDialogFragment.AlertDialogBuilder(this).setMessage(description).build().show(getSupportFragmentManager(), null);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(ClearTaskStackEvent event) {
        // Only screens that are in the background and not already finishing are closed; the
        // foreground screen is left open.
        if (isOnForeground() || isFinishing()) {
            return;
        }
        finish();
    }

    public void onEventMainThread(PointsAddedRemotelyEvent event) {
        // Point snackbars appear only when this activity is in the foreground. The status snackbar
        // follows only when reachedNewStatus is set.
        if (isOnForeground()) {
            showSnackbarForPoints(event.pointsAdded);

            if (event.reachedNewStatus) {
                showSnackbarForNewStatus();
            }
        }
    }

    public void onEventMainThread(UnreadNotificationCountChangedEvent event) {
        updateUnreadNotificationCounter();
    }

    public void onEventMainThread(ThemeChangedEvent event) {
        // A subclass can return false from restartOnThemeChange to keep running through a theme
        // change instead of being recreated.
        if (restartOnThemeChange()) {
            requestRecreation();
        }
    }

    @Override
    public boolean isModal() {
        return false;
    }

    @Override
    public void onInjectionFinished() {

    }

}
