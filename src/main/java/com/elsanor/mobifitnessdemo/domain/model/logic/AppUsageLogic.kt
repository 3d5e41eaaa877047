package com.elsanor.mobifitnessdemo.domain.model.logic

/**
 * Counts the app's launches, for the loyalty points given for using the app.
 */
interface AppUsageLogic {
    fun appLaunched()

    fun canGetPoints(): Boolean

    fun resetCounter()
}
