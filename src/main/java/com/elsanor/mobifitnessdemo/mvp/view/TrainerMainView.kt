package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

/**
 * Trainers screen; told whether the club has workout types to filter the trainers by.
 */
interface TrainerMainView : MvpView {
    fun onHasFilterChanged(hasFilter: Boolean)
}
