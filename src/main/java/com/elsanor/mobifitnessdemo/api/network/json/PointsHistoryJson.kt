/*
 * Mutable record of one points-history entry; id and credits default to zero.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class PointsHistoryJson(
    var id: Long? = 0L,
    var datetime: String? = null,
    var direction: String? = null,
    var credits: Int? = 0,
    var comment: String? = null
)
