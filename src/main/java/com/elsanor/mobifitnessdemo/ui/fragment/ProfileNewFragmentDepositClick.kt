/*
 * Passes the deposit at the clicked position to onAccountDepositClicked, which ignores deposits
 * not enabled for selection.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

class ProfileNewFragmentDepositClick(
   private val fragment: ProfileNewFragment
) : (Int) -> Unit {
   override fun invoke(dataPosition: Int): Unit = fragment.run { onAccountDepositClicked(model.deposits[dataPosition]) }
}
