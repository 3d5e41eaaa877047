/*
 * Returns the relative at the given position in the current model's customerRelatives; the
 * position must be below that list's size, read when the row binds.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

class ProfileNewFragmentRelativeData (
   private val fragment: ProfileNewFragment
) : (Int) -> ProfileNewViewModel.CustomerRelative {
   override fun invoke(dataPosition: Int): ProfileNewViewModel.CustomerRelative = fragment.run { model.customerRelatives[dataPosition] }
}
