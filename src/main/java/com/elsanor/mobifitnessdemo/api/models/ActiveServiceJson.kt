/*
 * Describes one active service as mutable, nullable properties that all default to null, so an
 * empty instance can be filled field by field.
 */
package com.elsanor.mobifitnessdemo.api.models

data class ActiveServiceJson(
    var id: String? = null,
    var title: String? = null,
    var priceType: String? = null,
    var type: String? = null,
    var typeService: String? = null,
    var status: String? = null,
    var endDate: String? = null,
    var statusDate: String? = null,
    var balance: Float? = null,
    var initialBalance: Float? = null
)
