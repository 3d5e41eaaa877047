package com.elsanor.mobifitnessdemo.ui.common

import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper

/**
 * A screen that tells the navigation what it needs: the preferences and spelling helper that the
 * start functions of DesignNavigation read, the navigation action the screen stands for, and
 * whether its palette is dark (NavigationFragment).
 */
interface NavigationDetailsProvider {
    val selectedNavigationAction: String
    val isThemeDark: Boolean
    fun provideClubPrefs(): ClubPrefs
    fun provideFranchisePrefs(): FranchisePrefs
    fun provideSpellingHelper(): SpellingResHelper
}
