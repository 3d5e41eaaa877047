/*
 * Picks the title the navigation view shows. A club title stored in ClubPrefs takes precedence,
 * and the caller's default is used only when that stored title is empty.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import android.text.TextUtils;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.NavigationPresenter;
import com.elsanor.mobifitnessdemo.mvp.view.NavigationView;

public class NavigationPresenterImpl extends BaseAppPresenter<NavigationView> implements NavigationPresenter {
    private final ClubPrefs clubPrefs;

    public NavigationPresenterImpl(AccountLogic accountLogic, ClubPrefs clubPrefs) {
        super(accountLogic);
        this.clubPrefs = clubPrefs;
    }

    @Override
    public void updateTitle(String defTitle) {
        // TextUtils.isEmpty is true for null or "", so either case falls back to defTitle. Any
        // other value, even " ", is kept as the title.
        String title = (TextUtils.isEmpty(clubPrefs.getTitle())) ? defTitle : clubPrefs.getTitle();
        runViewAction(() -> getView().updateTitle(title));
    }
}
