/*
 * Holds customer and service ids, a service name, two freeze limits and a result key, all
 * defaulting to empty strings or zero.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

data class ServiceFreezingFormArgs(
        val customerId: String = "",
        val serviceId: String = "",
        val serviceName: String = "",
        val freezesAllowed: Int = 0,
        val freezeMinimum: Int = 0,
        val resultKey: String = ""
)
