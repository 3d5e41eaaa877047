package com.elsanor.mobifitnessdemo.ui.fragment

class ProfileNewFragmentPurchaseMoneyFormatter(
   private val fragment: ProfileNewFragment
) : (Float) -> String {
   override fun invoke(p1: Float): String = fragment.run { moneyFormat?.format(p1) ?: "" }
}
