package com.elsanor.mobifitnessdemo.mvp;

import android.os.Bundle;

import androidx.annotation.Nullable;

/*
 * Contract every screen presenter follows: a view is attached on resume and detached on pause, view
 * work is run or queued through runViewAction, and the presenter's state travels in a Bundle across
 * recreation. Written in Java so that Kotlin presenters and screens reach getView() as `view`.
 */
public interface Presenter<V extends MvpView> {

    void attach(V view);

    void detach();

    boolean isViewAttached();

    @Nullable
    V getView();

    V requireView();

    void destroy();

    void onBeforeViewDetached();

    void onViewAttached();

    void onViewDetached();

    void onPaymentCanceled();

    void onPaymentCompleted();

    void runViewAction(Runnable action);

    Bundle saveState();

    void restoreState(@Nullable Bundle bundle);

    void addPoints(String code);

    void addPoints(String code, @Nullable String additionalParameter);

    void addPointsForWeightAchievementIfNeeded();
}
