/*
 * Contract for the membership request form's presenter, which blocks the view with the loading
 * dialog while a request runs.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.BecomeMemberView

/**
 * Membership request form.
 */
interface BecomeMemberPresenter : BlockingPresenter<BecomeMemberView> {
    fun loadData()
    fun setCountryCode(countryCode: String)
    fun setClub(clubId: Long)
    /**
     * Only email and refId may be null.
     */
    fun sendForm(name: String, phone: String, email: String?, refId: Long?)
}
