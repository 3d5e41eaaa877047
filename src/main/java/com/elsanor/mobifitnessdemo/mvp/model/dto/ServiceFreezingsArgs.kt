/*
 * Pairs a customer id with a service id, both defaulting to empty strings.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

data class ServiceFreezingsArgs(
        val customerId: String = "",
        val serviceId: String = ""
)
