package com.elsanor.mobifitnessdemo.ui.fragment

class ProfileNewFragmentCreateDebtRangeClosure2x1(
   private val fragment: ProfileNewFragment
) : (Int) -> String {
   override fun invoke(p1: Int): String = fragment.run {  moneyFormat?.format(model.debts) ?: "" }
}
