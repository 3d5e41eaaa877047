/*
 * Comparator for cities by title that ignores case.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel

import java.util.Comparator
import java.util.Locale

import kotlin.comparisons.compareValues

internal class ClubsPresenterImplCityTitleComparator : Comparator<ClubListViewModel.City> {

    /**
     * Both titles are lowered in the default locale, so "Moscow" and "moscow" compare as 0 and
     * "apple" comes before "Berlin".
     */
    override fun compare(first: ClubListViewModel.City, second: ClubListViewModel.City) = compareValues(first.title.toLowerCase(Locale.getDefault()), second.title.toLowerCase(Locale.getDefault()))
}
