package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonStaffCommentsView

/**
 * Comments on a salon staff member.
 */
interface SalonStaffCommentsPresenter : Presenter<SalonStaffCommentsView> {
    fun getData()
}
