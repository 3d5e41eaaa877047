/*
 * Contract the membership request presenter calls back on: whole form states as one view model,
 * then a signal that the form was sent.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.BecomeMemberViewModel

/**
 * Membership request form.
 */
interface BecomeMemberView : BlockingView {
    fun onDataLoaded(data: BecomeMemberViewModel)
    fun onFormSent()
}
