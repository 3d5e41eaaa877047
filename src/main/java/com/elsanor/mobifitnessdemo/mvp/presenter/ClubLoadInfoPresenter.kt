package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubLoadInfoView

/**
 * Current load of the default club.
 */
interface ClubLoadInfoPresenter : Presenter<ClubLoadInfoView> {
    fun loadData()
}
