/*
 * Passes a permission switch's index and its new checked state to the fragment's permission change
 * handler.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

class ProfileRelativeSettingsFragmentPermissionChange(private val fragment: ProfileRelativeSettingsFragment) : Function2<Int, Boolean, Unit> {
    override fun invoke(index: Int, checked: Boolean) {
        fragment.onPermissionCheckedChanged(index, checked)
    }
}
