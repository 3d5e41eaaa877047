/*
 * Single callback delivering a club's trainers as one TrainerListViewModel.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.TrainerListViewModel

/**
 * Trainer list of a club.
 */
interface TrainerListView : MvpView {
    fun onDataLoaded(model: TrainerListViewModel)
}
