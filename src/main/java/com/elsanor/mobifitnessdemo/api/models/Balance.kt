/*
 * Holds two credit counts that both default to zero, so Balance() is an empty balance.
 */
package com.elsanor.mobifitnessdemo.api.models

data class Balance(val credits: Int = 0, val totalCredits: Int = 0)
