/*
 * Bundles nomenclature query arguments: clubId is required, and each other filter is optional and
 * defaults to null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import org.joda.time.DateTime

data class NomenclaturesArgsJson(
    @JvmField val clubId: String,
    @JvmField val activityId: String? = null,
    @JvmField val date: DateTime? = null,
    @JvmField val trainerId: String? = null,
    @JvmField val prolongServiceId: String? = null,
    @JvmField val customerId: String? = null
)
