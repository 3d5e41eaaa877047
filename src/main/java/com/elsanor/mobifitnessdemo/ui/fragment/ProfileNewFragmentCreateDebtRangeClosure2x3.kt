package com.elsanor.mobifitnessdemo.ui.fragment

class ProfileNewFragmentCreateDebtRangeClosure2x3(
   private val fragment: ProfileNewFragment
) : (Int) -> Unit {
   override fun invoke(p1: Int): Unit = fragment.run { presenter.selectDebts() }
}
