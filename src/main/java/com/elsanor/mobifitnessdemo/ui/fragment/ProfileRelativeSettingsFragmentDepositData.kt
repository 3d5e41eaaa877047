/*
 * Supplies the deposit at an index from the fragment's current model, which is read on every call,
 * so a newly assigned model is used.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

class ProfileRelativeSettingsFragmentDepositData(private val fragment: ProfileRelativeSettingsFragment) : Function1<Int, ProfileNewViewModel.Deposit> {
    override fun invoke(index: Int): ProfileNewViewModel.Deposit {
        return fragment.model.deposits[index]
    }
}
