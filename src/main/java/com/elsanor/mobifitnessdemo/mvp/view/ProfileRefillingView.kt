/*
 * Callbacks for refilling the profile: the form state, per-field errors keyed by InfoId, the
 * commit and success steps, and a request to open a date picker.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileRefillingViewModel
import com.elsanor.mobifitnessdemo.utils.info.InfoId

/**
 * Screen asking for the profile fields still missing.
 */
interface ProfileRefillingView : BlockingView {
    fun onDataLoaded(data: ProfileRefillingViewModel)
    fun clearErrors()
    /**
     * requestFocus lets the presenter choose whether the flagged field also takes focus.
     */
    fun setErrorMessage(id: InfoId, message: String, requestFocus: Boolean)
    fun onCommit()
    fun finishWithSuccess()
    fun onPickDateClick(dialogId: Int)
}
