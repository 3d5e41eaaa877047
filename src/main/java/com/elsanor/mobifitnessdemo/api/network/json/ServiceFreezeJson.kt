/*
 * A service freeze period, with its start and end dates kept as strings.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class ServiceFreezeJson(
    var id: String? = null,
    var fromDate: String? = null,
    var toDate: String? = null
)
