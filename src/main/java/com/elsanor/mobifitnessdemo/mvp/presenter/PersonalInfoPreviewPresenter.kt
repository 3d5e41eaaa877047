/*
 * Contract for the PersonalInfoPreviewView presenter: it loads data and selects a deposit, the
 * profile, or a service by string id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalInfoPreviewView

interface PersonalInfoPreviewPresenter : Presenter<PersonalInfoPreviewView> {
    fun loadData()
    fun selectDeposit()
    fun selectProfile()
    fun selectService(serviceId: String)
}
