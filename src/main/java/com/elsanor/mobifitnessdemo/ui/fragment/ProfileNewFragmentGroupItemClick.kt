/*
 * Looks up the service at the clicked position in the provider's current group and hands it to
 * onServiceClicked, which passes its id on to the presenter.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

class ProfileNewFragmentGroupItemClick(
   private val fragment: ProfileNewFragment,
   private val dataProvider: () -> ProfileNewViewModel.GroupService
) : (Int) -> Unit {
   override fun invoke(dataPosition: Int): Unit = fragment.run { onServiceClicked(dataProvider().items[dataPosition]) }
}
