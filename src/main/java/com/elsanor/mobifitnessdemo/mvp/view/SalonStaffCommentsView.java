package com.elsanor.mobifitnessdemo.mvp.view;

import androidx.annotation.Nullable;

import com.elsanor.mobifitnessdemo.mvp.MvpView;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonStaffCommentsViewModel;

/*
 * Comments on a salon staff member. The presenter reads the staff member and the club from the
 * view; written in Java so that it reads them as properties while the screen overrides the getters.
 */
public interface SalonStaffCommentsView extends MvpView {

    @Nullable
    String getStaffId();

    @Nullable
    String getClubId();

    void onDataLoaded(SalonStaffCommentsViewModel data);
}
