package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.FormViewModel

/**
 * Form screens (feedback, card renewal and suspension) sent through FormPresenter.
 */
interface FormView : BlockingView {
    fun onDataLoaded(data: FormViewModel)
    fun onFormSent()
}
