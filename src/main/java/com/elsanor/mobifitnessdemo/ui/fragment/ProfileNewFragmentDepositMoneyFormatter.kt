/*
 * Formats a deposit amount with the current money format, or yields an empty string when there is
 * none.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

class ProfileNewFragmentDepositMoneyFormatter(
   private val fragment: ProfileNewFragment
) : (Number) -> String {
   override fun invoke(amount: Number): String = fragment.run { moneyFormat?.format(amount) ?: "" }
}
