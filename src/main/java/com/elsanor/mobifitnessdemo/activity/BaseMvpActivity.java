/*
 * Base activity that binds a Presenter to the activity lifecycle and implements the blocking-view
 * callbacks for loading dialogs, errors and points snackbars. The presenter is attached in
 * onResume and detached in onPause. Its state is saved into the instance bundle under one key and
 * handed back in onCreate on recreation. While resumed, the activity listens to the injected HTTP
 * error adapter and shows those errors on the main thread. It calls
 * addPointsForWeightAchievementIfNeeded both on resume and on each DesiredWeightReachedEvent.
 */
package com.elsanor.mobifitnessdemo.activity;

import android.os.Bundle;

import androidx.annotation.StringRes;

import com.elsanor.mobifitnessdemo.api.ApiException;
import com.elsanor.mobifitnessdemo.api.SimpleRxSubscriber;
import com.elsanor.mobifitnessdemo.api.network.HttpErrorHandlerAdapter;
import com.elsanor.mobifitnessdemo.database.NavigationActionInfo;
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings;
import com.elsanor.mobifitnessdemo.event.DesiredWeightReachedEvent;
import com.elsanor.mobifitnessdemo.mvp.BlockingView;
import com.elsanor.mobifitnessdemo.mvp.Presenter;
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity;
import com.elsanor.mobifitnessdemo.ui.dialog.ProgressDialogFragment;
import com.elsanor.mobifitnessdemo.utils.ErrorUtils;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public abstract class BaseMvpActivity<P extends Presenter> extends MobifitnessActivity implements BlockingView {
    private static final String LOADING_DIALOG_TAG = "loading_dialog";
    private static final String STATE_PRESENTER = "presenter";
    /**
     * Cached loading dialog; it may be null while a dialog with LOADING_DIALOG_TAG is still in the
     * fragment manager, so the dialog methods below also look it up by tag.
     */
    private ProgressDialogFragment mDialog;

    @Inject
    public HttpErrorHandlerAdapter httpErrorHandlerAdapter;

    /**
     * Non-null only between onResume and onPause.
     */
    private Subscription apiErrorSubscription = null;

    @Override
    public void onCreate(Bundle savedInstanceState, int layout, @NavigationActionInfo.Action String navigationItemAction, boolean useToolbar) {
        super.onCreate(savedInstanceState, layout, navigationItemAction, useToolbar);
        if (savedInstanceState != null) {
            // Restores what onSaveInstanceState stored under STATE_PRESENTER; on a first creation
            // the bundle is null and nothing is restored.
            getPresenter().restoreState(savedInstanceState.getBundle(STATE_PRESENTER));
        }
    }

    public abstract P getPresenter();

    @Override
    public BaseActivity mvpActivity() {
        return this;
    }

    public void attachToPresenter() {
        getPresenter().attach(this);
    }

    @Override
    public void onResume() {
        // The presenter is attached before super.onResume, so it already has its view while the
        // superclass resumes.
        getPresenter().attach(this);
        super.onResume();
        // observeOn moves delivery to the main thread before processApiException runs; errors are
        // shown only while resumed, because onPause unsubscribes.
        apiErrorSubscription = httpErrorHandlerAdapter.observeException()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(apiException -> processApiException(apiException))
                .subscribe(new SimpleRxSubscriber());
        getPresenter().addPointsForWeightAchievementIfNeeded();
    }

    private void processApiException(ApiException apiException) {
        ErrorUtils.showSpecialHttpError(this, apiException, spellingResHelper);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unsubscribing and clearing pairs with the subscribe in onResume, so the next resume
        // starts one fresh subscription instead of stacking a second.
        if (apiErrorSubscription != null) {
            apiErrorSubscription.unsubscribe();
            apiErrorSubscription = null;
        }
        getPresenter().detach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(STATE_PRESENTER, getPresenter().saveState());
    }

    public void onEventMainThread(DesiredWeightReachedEvent event) {
        getPresenter().addPointsForWeightAchievementIfNeeded();
    }

    @Override
    public void showLoadingDialog(@StringRes int msgId) {
        // Zero means no message: showLoadingDialog(0) passes null and a dialog without text is
        // created.
        showLoadingDialog(msgId != 0 ? getString(msgId) : null);
    }

    @Override
    public void showLoadingDialog(String msg) {
        // Looking up by tag first makes repeated calls reuse one dialog and only replace its
        // message; showNow adds it synchronously, so the next lookup already finds it.
        mDialog = (ProgressDialogFragment) getSupportFragmentManager().findFragmentByTag(LOADING_DIALOG_TAG);
        if (mDialog == null) {

            mDialog = (msg != null) ? ProgressDialogFragment.newInstance(msg) : ProgressDialogFragment.newInstance();
            mDialog.showNow(getSupportFragmentManager(), LOADING_DIALOG_TAG);
        } else {
            mDialog.updateMessage(msg);
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (mDialog == null) {
            // Falls back to the tag lookup so a dialog that is shown but not cached in the field
            // is still dismissed.
            mDialog = (ProgressDialogFragment) getSupportFragmentManager().findFragmentByTag(LOADING_DIALOG_TAG);
        }

        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    public void onError(Throwable throwable) {
        ErrorUtils.showMessageForError(this, throwable, spellingResHelper);
    }

    @Override
    public void performPurchase(String url, String entryPoint) {
    }

    @Override
    public void showSnackbarOnPointsAdded(AccountSettings accountSettings, int points, boolean levelUp) {
        // The level-up snackbar only ever follows the points snackbar, never appears alone.
        showSnackbarForPoints(points);
        if (levelUp) {
            showSnackbarForNewStatus();
        }
    }
}
