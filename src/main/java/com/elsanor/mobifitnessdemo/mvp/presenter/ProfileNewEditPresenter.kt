/*
 * Contract for the profile editing presenter, which blocks input while a request runs.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileNewEditView

/**
 * Profile editing.
 */
interface ProfileNewEditPresenter : BlockingPresenter<ProfileNewEditView> {
    fun setData(paramId: String)
    /**
     * Receives the edited profile as one Customer object.
     */
    fun saveData(customer: Customer)
}
