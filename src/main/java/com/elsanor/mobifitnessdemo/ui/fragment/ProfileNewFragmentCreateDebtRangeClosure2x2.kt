package com.elsanor.mobifitnessdemo.ui.fragment

class ProfileNewFragmentCreateDebtRangeClosure2x2(
   private val fragment: ProfileNewFragment
) : (Int) -> Boolean? {
   override fun invoke(p1: Int): Boolean? = fragment.run { model.isPaymentEnabled }
}
