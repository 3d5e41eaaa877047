/*
 * User schedule contract that receives each change of the schedule model.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.MyScheduleViewModel

interface UserScheduleView : MvpView {
    fun onDataChanged(data: MyScheduleViewModel)
}
