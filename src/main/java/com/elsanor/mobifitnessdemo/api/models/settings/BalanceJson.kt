/*
 * Account balance: current credits and total credits, each defaulting to zero.
 */
package com.elsanor.mobifitnessdemo.api.models.settings

data class BalanceJson(val credits: Int? = 0,
                       val totalCredits: Int? = 0 )
