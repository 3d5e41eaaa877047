package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.FitnessManiaAccountPreviewView

/**
 * Account preview component with the main and personal services and the freezes.
 */
interface FitnessManiaAccountPreviewPresenter : Presenter<FitnessManiaAccountPreviewView> {
    fun loadData()
    fun selectMainService()
    fun selectPersonalService()
    fun selectFrosts()
}
