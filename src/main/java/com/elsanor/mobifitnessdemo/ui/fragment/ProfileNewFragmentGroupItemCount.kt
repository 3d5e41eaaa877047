/*
 * Item row count for one service group: the current size of the provider's item list.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

class ProfileNewFragmentGroupItemCount(
   private val dataProvider: () -> ProfileNewViewModel.GroupService
) : () -> Int {
   override fun invoke(): Int = dataProvider().items.size
}
