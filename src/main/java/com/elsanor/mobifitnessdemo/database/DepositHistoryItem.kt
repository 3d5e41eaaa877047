package com.elsanor.mobifitnessdemo.database

/**
 * One operation on a deposit account as the server lists it; time is the server's date string.
 */
class DepositHistoryItem {
    var depositId: String = ""
    var time: String? = null
    var operation: String? = null
    var cost: Float? = null
}
