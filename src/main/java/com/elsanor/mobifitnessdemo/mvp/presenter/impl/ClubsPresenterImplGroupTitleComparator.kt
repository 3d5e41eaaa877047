/*
 * Comparator for club groups by title.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel

import java.util.Comparator

import kotlin.comparisons.compareValues

internal class ClubsPresenterImplGroupTitleComparator : Comparator<ClubListViewModel.Group> {
    /**
     * Unlike the city comparator, titles are compared as they are, so case counts: "Zeta" comes
     * before "alpha".
     */
    override fun compare(first: ClubListViewModel.Group, second: ClubListViewModel.Group) = compareValues(first.title, second.title)
}
