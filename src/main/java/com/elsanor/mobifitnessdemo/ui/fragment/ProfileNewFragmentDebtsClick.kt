/*
 * Click handler for the debt row: ignores the position and asks the presenter to select debts.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

class ProfileNewFragmentDebtsClick(
   private val fragment: ProfileNewFragment
) : (Int) -> Unit {
   override fun invoke(dataPosition: Int): Unit = fragment.run { presenter.selectDebts() }
}
