package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

class ProfileNewFragmentCustomerInfoData (
   private val fragment: ProfileNewFragment
) : (Int) -> ProfileNewViewModel.CustomerInfo {
   override fun invoke(p1: Int): ProfileNewViewModel.CustomerInfo = fragment.run { model.customerInfo }
}
