/*
 * Immutable customer id, service id and service title, each defaulting to an empty string.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

data class GuestVisitHistoryArgs(
    val customerId: String = "",
    val serviceId: String = "",
    val serviceTitle: String = ""
)
