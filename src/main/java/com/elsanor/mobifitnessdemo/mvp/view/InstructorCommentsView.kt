/*
 * Single callback for instructor comments, which reuses the salon staff comments view model.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonStaffCommentsViewModel

/**
 * Comments on an instructor.
 */
interface InstructorCommentsView : MvpView {
    fun onDataLoaded(data: SalonStaffCommentsViewModel)
}
