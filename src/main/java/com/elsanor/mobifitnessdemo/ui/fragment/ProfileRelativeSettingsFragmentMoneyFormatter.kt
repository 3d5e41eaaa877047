/*
 * Formats an amount with the fragment's money format, giving an empty string when none is set.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

class ProfileRelativeSettingsFragmentMoneyFormatter(private val fragment: ProfileRelativeSettingsFragment) : Function1<Number, String> {
    override fun invoke(amount: Number) = fragment.moneyFormat?.format(amount).orEmpty()
}
