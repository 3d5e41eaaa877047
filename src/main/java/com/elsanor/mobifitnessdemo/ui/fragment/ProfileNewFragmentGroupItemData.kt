/*
 * Returns the service at the given position of the group the provider currently returns; the
 * position must be below that group's item count.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

class ProfileNewFragmentGroupItemData(
   private val dataProvider: () -> ProfileNewViewModel.GroupService
) : (Int) -> ActiveService {
   override fun invoke(dataPosition: Int): ActiveService = dataProvider().run { items[dataPosition] }
}
