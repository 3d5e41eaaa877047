/*
 * Returns the purchase at the given position in the current model's purchase history items; the
 * position must be below that list's size.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

class ProfileNewFragmentPurchaseData(
   private val fragment: ProfileNewFragment
) : (Int) -> ProfileNewViewModel.Purchase {
   override fun invoke(dataPosition: Int): ProfileNewViewModel.Purchase = fragment.run { model.purchaseHistory.items[dataPosition] }
}
