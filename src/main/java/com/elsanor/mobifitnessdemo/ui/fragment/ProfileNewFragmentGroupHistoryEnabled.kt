/*
 * Ignores the position and returns the group's historyEnabled flag, which may be null, for each
 * item row.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

class ProfileNewFragmentGroupHistoryEnabled(
   private val dataProvider: () -> ProfileNewViewModel.GroupService
) : (Int) -> Boolean? {
   override fun invoke(dataPosition: Int): Boolean? = dataProvider().historyEnabled
}
