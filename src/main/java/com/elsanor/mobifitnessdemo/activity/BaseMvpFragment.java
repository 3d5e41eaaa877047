/*
 * Base fragment that ties a Presenter to the fragment lifecycle and implements the blocking-view
 * callbacks. Presenter state goes into the instance bundle under one key and is restored in
 * onActivityCreated. Several helpers return early without a host activity. The loading dialog
 * lives in the child fragment manager, and points snackbars are delegated to a host BaseActivity.
 */
package com.elsanor.mobifitnessdemo.activity;

import android.os.Bundle;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.BlockingView;
import com.elsanor.mobifitnessdemo.mvp.Presenter;
import com.elsanor.mobifitnessdemo.snackbar.Snackbar;
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity;
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.ProgressDialogFragment;
import com.elsanor.mobifitnessdemo.utils.ErrorUtils;

import javax.inject.Inject;

import dagger.android.support.DaggerFragment;

public abstract class BaseMvpFragment<P extends Presenter> extends DaggerFragment implements BlockingView {
    private static final String LOADING_DIALOG_TAG = "loading_dialog";
    private static final String STATE_PRESENTER = "presenter";

    /**
     * Resolves the string resources used for snackbar text.
     */
    @Inject
    public SpellingResHelper spellingResHelper;

    @Inject
    public FranchisePrefs franchisePrefs;

    @Inject
    public ClubPrefs clubPrefs;

    @Inject
    public AppPrefs appPrefs;

    public abstract P getPresenter();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores what onSaveInstanceState stored under STATE_PRESENTER; on a first creation
            // the bundle is null and nothing is restored.
            getPresenter().restoreState(savedInstanceState.getBundle(STATE_PRESENTER));
        }
    }

    /**
     * Attach to presenter manually to receive async callbacks.
     * Usually its done automatically on {@link #onResume()}.
     */
    public void attachToPresenter() {
        getPresenter().attach(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is attached after super.onResume and detached before super.onPause, so it
        // holds the view only while the fragment is resumed.
        getPresenter().attach(this);
    }

    @Override
    public void onPause() {
        getPresenter().detach();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(STATE_PRESENTER, getPresenter().saveState());
    }

    @Override
    public void showSnackbar(int messageRes) {
        String message = spellingResHelper.getString(messageRes);

        Snackbar.with(getActivity())
                .message(message)
                .show();
    }

    @Override
    public void showSnackbar(int titleRes, String messageText) {
        // The title is passed as a resource ID, the message as ready text.
        Snackbar.with(getActivity())
                .title(titleRes)
                .message(messageText)
                .show();
    }

    @Override
    public void showSnackbarWithDescription(int titleRes, int messageRes) {
        String title = spellingResHelper.getString(titleRes);
        String message = spellingResHelper.getString(messageRes);
        showSnackbarWithDescription(title, message);
    }

    @Override
    public void showSnackbarWithDescription(String title, String description) {
        if (getActivity() == null) {
            return;
        }
        // The details action opens an alert with the description; the activity is checked again
        // there because the tap can come after the fragment is detached.
        Snackbar.with(getActivity())
                .message(title)
                .action(R.string.details, () -> showSnackbarDescription(description))
                .show();
    }

    private void showSnackbarDescription(String description) {
        if (getActivity() == null) {
            return;
        }
        // The alert is shown in the activity's fragment manager with no tag, so each tap adds a
        // new one.
        new AlertDialogFragment.AlertDialogBuilder(getActivity())
                .setMessage(description)
                .build()
                .show(getActivity().getSupportFragmentManager(), null);
    }

    @Override
    public void showLoadingDialog(@StringRes int msgId) {
        showLoadingDialog(msgId != 0 ? getString(msgId) : null);
    }

    /**
     * Unlike the activity version, a second call while a dialog is shown keeps the first message;
     * the child fragment manager scopes the dialog to this fragment.
     */
    @Override
    public void showLoadingDialog(String msg) {
        // An existing dialog under the same tag is reused, so two calls in a row show one dialog.
        if (getChildFragmentManager().findFragmentByTag(LOADING_DIALOG_TAG) != null) {
            return;
        }
        ProgressDialogFragment mDialog = (msg != null) ? ProgressDialogFragment.newInstance(msg) : ProgressDialogFragment.newInstance();
        // showNow adds the fragment at once, so a lookup right after this finds it.
        mDialog.showNow(getChildFragmentManager(), LOADING_DIALOG_TAG);
    }

    @Override
    public void dismissLoadingDialog() {
        ProgressDialogFragment mDialog = (ProgressDialogFragment) getChildFragmentManager().findFragmentByTag(LOADING_DIALOG_TAG);
        if (mDialog != null && mDialog.isAdded()) {
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws after state has
            // been saved; the isAdded check skips a dialog that is not currently added.
            mDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (getActivity() == null) {
            return;
        }
        ErrorUtils.showMessageForError(getActivity(),
                throwable, spellingResHelper);
    }

    public void onEventMainThread(Object event) {
    }

    @Override
    public void performPurchase(String url, String entryPoint) {
    }

    @Override
    public void showSnackbarOnPointsAdded(AccountSettings accountSettings, int points, boolean levelUp) {
        FragmentActivity activity = getActivity();
        // instanceof also fails on null, so a detached fragment or a non-BaseActivity host shows
        // nothing; with 20 points and levelUp true, the points snackbar comes first, then the
        // new-status one.
        if (!(activity instanceof BaseActivity)) {
            return;
        }
        BaseActivity baseActivity = (BaseActivity) activity;
        baseActivity.showSnackbarForPoints(points);
        if (levelUp) {
            baseActivity.showSnackbarForNewStatus();
        }
    }

    @Override
    public BaseActivity mvpActivity() {
        // Returns null when detached; the cast requires the host to be a BaseActivity.
        return (BaseActivity) getActivity();
    }
}
