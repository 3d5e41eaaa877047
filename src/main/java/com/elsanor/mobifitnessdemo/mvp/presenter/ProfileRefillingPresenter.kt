package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileRefillingView

/**
 * Asks for the profile fields still missing and saves them.
 */
interface ProfileRefillingPresenter : BlockingPresenter<ProfileRefillingView> {
    fun loadData()
    fun saveData(customer: Customer)
}
