package com.elsanor.mobifitnessdemo.ui.utils

/**
 * A screen that knows the club its content is shown for.
 */
interface ClubIdProvider {
    fun provideClubId(): Long
}
