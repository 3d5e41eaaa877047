package com.elsanor.mobifitnessdemo.ui.fragment

class ProfileNewFragmentRelativeClick(
   private val fragment: ProfileNewFragment
) : (Int) -> Unit {
   override fun invoke(p1: Int): Unit = fragment.run { onCustomerRelativeClicked(model.customerRelatives[p1]) }
}
