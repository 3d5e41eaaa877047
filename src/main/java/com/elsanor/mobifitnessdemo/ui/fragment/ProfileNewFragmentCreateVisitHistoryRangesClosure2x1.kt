package com.elsanor.mobifitnessdemo.ui.fragment

class ProfileNewFragmentCreateVisitHistoryRangesClosure2x1(
   private val fragment: ProfileNewFragment
) : (Int) -> Unit {
   override fun invoke(p1: Int): Unit = fragment.run { presenter.selectVisitHistory() }
}
