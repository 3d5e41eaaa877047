package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.TrainerMainView

/**
 * Trainers screen; tells the view whether the club has workout types to filter the trainers by.
 */
interface TrainerMainPresenter : Presenter<TrainerMainView> {
    fun updateCanFilter(clubId: Long)
}
