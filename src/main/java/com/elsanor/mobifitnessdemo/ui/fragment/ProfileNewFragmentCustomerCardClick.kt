/*
 * Click handler for the customer card: ignores the position and opens the barcode screen through
 * the fragment.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

class ProfileNewFragmentCustomerCardClick (
   private val fragment: ProfileNewFragment
) : (Int) -> Unit {
   override fun invoke(dataPosition: Int): Unit = fragment.run { onCustomerCardClicked() }
}
