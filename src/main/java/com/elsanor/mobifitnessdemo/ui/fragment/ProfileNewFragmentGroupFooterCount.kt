/*
 * Footer row count for one service group: 1 while the group has items, 0 otherwise, read fresh on
 * each call.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

class ProfileNewFragmentGroupFooterCount(
   private val dataProvider: () -> ProfileNewViewModel.GroupService
) : () -> Int {
   override fun invoke(): Int = if (dataProvider().items.isNotEmpty()) 1 else 0
}
