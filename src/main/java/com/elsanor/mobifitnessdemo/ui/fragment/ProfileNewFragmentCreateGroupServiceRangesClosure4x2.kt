package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

class ProfileNewFragmentCreateGroupServiceRangesClosure4x2(
   private val dataProvider: () -> ProfileNewViewModel.GroupService
) : (Int) -> Boolean? {
   override fun invoke(p1: Int): Boolean? = dataProvider().historyEnabled
}
