/*
 * Looks up the visit at a data position in the fragment's current model, which is read on each
 * call, so a replaced model is seen.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

class ProfileNewFragmentVisitData(private val fragment: ProfileNewFragment) :
        (Int) -> ProfileNewViewModel.Visit {
    override fun invoke(dataPosition: Int): ProfileNewViewModel.Visit = fragment.model.visitHistory[dataPosition]
}
