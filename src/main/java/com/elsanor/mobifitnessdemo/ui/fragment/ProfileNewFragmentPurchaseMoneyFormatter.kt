/*
 * Formats a purchase amount with the current money format, or returns an empty string when there
 * is none.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

class ProfileNewFragmentPurchaseMoneyFormatter(
   private val fragment: ProfileNewFragment
) : (Float) -> String {
   override fun invoke(amount: Float): String = fragment.run { moneyFormat?.format(amount) ?: "" }
}
