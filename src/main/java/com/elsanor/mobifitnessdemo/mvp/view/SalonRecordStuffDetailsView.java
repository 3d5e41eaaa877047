package com.elsanor.mobifitnessdemo.mvp.view;

import androidx.annotation.Nullable;

import com.elsanor.mobifitnessdemo.mvp.MvpView;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel;

/*
 * Details of a salon staff member. The presenter reads the club, the staff member and the select
 * mode from the view; written in Java so that it reads them as properties while the screen
 * overrides the getters.
 */
public interface SalonRecordStuffDetailsView extends MvpView {

    boolean isActionSelect();

    @Nullable
    String getClubId();

    @Nullable
    String getStaffId();

    void onDataLoaded(SalonRecordViewModel.Stuff data);

    void onSelected();

    void onRecordPrepared();
}
