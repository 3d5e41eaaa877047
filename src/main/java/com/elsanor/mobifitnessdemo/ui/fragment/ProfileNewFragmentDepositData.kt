/*
 * Returns the deposit at the given position of the current model; the position indexes
 * model.deposits directly, so it must stay below its size.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

class ProfileNewFragmentDepositData (
   private val fragment: ProfileNewFragment
) : (Int) -> ProfileNewViewModel.Deposit {
   override fun invoke(dataPosition: Int): ProfileNewViewModel.Deposit = fragment.run { model.deposits[dataPosition] }
}
