/*
 * Clicking any visit row asks the fragment's presenter to open the visit history; the position is
 * ignored.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

class ProfileNewFragmentVisitHistoryClick(
   private val fragment: ProfileNewFragment
) : (Int) -> Unit {
   override fun invoke(dataPosition: Int): Unit = fragment.run { presenter.selectVisitHistory() }
}
