/*
 * Comparator for profile relatives.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

import java.util.Locale

// Orders relatives by name, case-insensitively in the default locale.
class ProfileNewPresenterImplRelativeNameComparator : Comparator<ProfileNewViewModel.CustomerRelative> {
    override fun compare(o1: ProfileNewViewModel.CustomerRelative, o2: ProfileNewViewModel.CustomerRelative): Int {
        // Names that differ only in case compare as 0, and "anna" comes before "Boris", whereas
        // raw "B" would sort first.
        return compareValues(o1.name.lowercase(Locale.getDefault()), o2.name.lowercase(Locale.getDefault()))
    }
}
