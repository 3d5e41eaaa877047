package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

class ProfileNewFragmentCreateCustomerInfoRangeClosure2x1 (
   private val fragment: ProfileNewFragment
) : (Int) -> ProfileNewViewModel.CustomerInfo {
   override fun invoke(p1: Int): ProfileNewViewModel.CustomerInfo = fragment.run { model.customerInfo }
}
