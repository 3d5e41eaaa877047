/*
 * Holds customer, service and service type ids; EMPTY has all three fields empty.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

data class ServiceDetailsArgs(
        val customerId: String = "",
        val serviceId: String = "",
        val serviceType: String = ""
) {
    companion object {
        val EMPTY = ServiceDetailsArgs()
    }
}
