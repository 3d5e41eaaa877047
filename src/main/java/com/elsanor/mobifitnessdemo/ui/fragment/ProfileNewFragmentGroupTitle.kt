/*
 * Header title for one service group: asks the fragment to map the group's type to a title,
 * ignoring the position.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

class ProfileNewFragmentGroupTitle(
   private val fragment: ProfileNewFragment,
   private val dataProvider: () -> ProfileNewViewModel.GroupService
) : (Int) -> String {
   override fun invoke(dataPosition: Int): String = fragment.run { getServiceGroupTitle(dataProvider().type) }
}
