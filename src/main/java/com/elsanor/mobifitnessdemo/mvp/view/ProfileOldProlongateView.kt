/*
 * Prolongation contract for the old profile: receives changed data and finishes once the action
 * succeeds.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileOldProlongateViewModel

interface ProfileOldProlongateView : BlockingView {
    fun onDataChanged(data: ProfileOldProlongateViewModel)
    fun finishWithSuccess()
}
