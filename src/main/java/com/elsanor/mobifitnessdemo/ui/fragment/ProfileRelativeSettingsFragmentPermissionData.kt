/*
 * Returns the permission at an index from the fragment's current model; the index must lie within
 * that model's permission list.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileRelativeSettingsViewModel

class ProfileRelativeSettingsFragmentPermissionData(private val fragment: ProfileRelativeSettingsFragment) : Function1<Int, ProfileRelativeSettingsViewModel.Permission> {
    override fun invoke(index: Int): ProfileRelativeSettingsViewModel.Permission {
        return fragment.model.permissions[index]
    }
}
