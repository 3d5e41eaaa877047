package com.elsanor.mobifitnessdemo.ui.fragment

class ProfileNewFragmentRelativeMoneyFormatter(
   private val fragment: ProfileNewFragment
) : (Number) -> String {
   override fun invoke(p1: Number): String = fragment.run { moneyFormat?.format(p1) ?: "" }
}
