/*
 * Trainer schedule filter contract that adds no methods to MvpView.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

interface ScheduleFilterByTrainerView : MvpView {
}
