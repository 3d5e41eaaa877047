/*
 * Contract for the ProfileOldView presenter: it loads data, saves a whole Customer object, selects
 * card renewal, and logs out.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileOldView

interface ProfileOldPresenter : BlockingPresenter<ProfileOldView> {

  fun loadData()

  fun saveData(customer: Customer)
  fun selectRenewCard()

  fun logout()
}
