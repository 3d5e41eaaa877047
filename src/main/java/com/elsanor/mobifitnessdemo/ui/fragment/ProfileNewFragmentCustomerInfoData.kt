/*
 * Supplies the customer info row with the fragment's current model.customerInfo, read at each
 * call; the position is ignored.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

class ProfileNewFragmentCustomerInfoData (
   private val fragment: ProfileNewFragment
) : (Int) -> ProfileNewViewModel.CustomerInfo {
   override fun invoke(dataPosition: Int): ProfileNewViewModel.CustomerInfo = fragment.run { model.customerInfo }
}
