/*
 * Callbacks for the club details screen: a full ClubDetailsViewModel for each load, and a signal
 * once a record is prepared.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubDetailsViewModel

/**
 * Club details screen.
 */
interface ClubView : MvpView {
    fun onDataLoaded(data: ClubDetailsViewModel)
    fun onRecordPrepared()
}
