/*
 * Passes the relative at the clicked position to onCustomerRelativeClicked, which sends its id on
 * to the presenter.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

class ProfileNewFragmentRelativeClick(
   private val fragment: ProfileNewFragment
) : (Int) -> Unit {
   override fun invoke(dataPosition: Int): Unit = fragment.run { onCustomerRelativeClicked(model.customerRelatives[dataPosition]) }
}
