/*
 * Callbacks for profile editing: the form state as one view model, then a signal after a
 * successful save.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewEditViewModel

/**
 * Profile editing screen.
 */
interface ProfileNewEditView : BlockingView {
    fun onDataLoaded(data: ProfileNewEditViewModel)
    fun onSaveSuccess()
}
