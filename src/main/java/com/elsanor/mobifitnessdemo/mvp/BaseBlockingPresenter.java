package com.elsanor.mobifitnessdemo.mvp;

import androidx.annotation.StringRes;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;

/*
 * Base presenter of a blocking screen: while a request runs the view shows its loading dialog.
 * The dialog calls go through runViewAction, so a change made while no view is attached reaches the
 * next one. Written in Java so that Kotlin subclasses may write both `executingRequest = true` and
 * setExecutingRequest(true, messageResId).
 */
public class BaseBlockingPresenter<V extends BlockingView> extends BaseAppPresenter<V> implements BlockingPresenter<V> {

    private boolean executingRequest = false;

    public BaseBlockingPresenter(AccountLogic accountLogic) {
        super(accountLogic);
    }

    public boolean getExecutingRequest() {
        return executingRequest;
    }

    /**
     * Shows the loading dialog with its default text, or dismisses it.
     */
    public void setExecutingRequest(boolean executing) {
        executingRequest = executing;
        runViewAction(() -> {
            if (executing) {
                requireView().showLoadingDialog(null);
            } else {
                requireView().dismissLoadingDialog();
            }
        });
    }

    /**
     * Shows the loading dialog with the given message, or dismisses it.
     */
    public void setExecutingRequest(boolean executing, @StringRes int messageResId) {
        executingRequest = executing;
        runViewAction(() -> {
            if (executing) {
                requireView().showLoadingDialog(messageResId);
            } else {
                requireView().dismissLoadingDialog();
            }
        });
    }
}
