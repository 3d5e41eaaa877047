/*
 * Formats the current debt with the fragment's money format, or returns an empty string when there
 * is none.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

class ProfileNewFragmentDebtText(
   private val fragment: ProfileNewFragment
) : (Int) -> String {
   override fun invoke(dataPosition: Int): String = fragment.run {  moneyFormat?.format(model.debts) ?: "" }
}
