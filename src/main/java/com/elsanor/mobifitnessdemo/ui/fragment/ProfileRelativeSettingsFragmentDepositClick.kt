/*
 * Forwards a deposit click at the given index to the fragment's deposit click handler.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

class ProfileRelativeSettingsFragmentDepositClick(private val fragment: ProfileRelativeSettingsFragment) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        fragment.onAccountDepositClicked(index)
    }
}
