/*
 * Trainer filter contract: the view supplies its club id to the presenter, receives loaded filter
 * data, and can close itself.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.TrainerFilterViewModel

interface TrainerFilterView : MvpView {
    fun getClubId(): Long
    fun onDataLoaded(data: TrainerFilterViewModel)
    fun closeScreen()
}
