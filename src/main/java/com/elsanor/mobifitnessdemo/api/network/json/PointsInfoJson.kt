/*
 * Points details with type, code, credit count, comment and help text, all nullable.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class PointsInfoJson(
    val type: String? = null,
    val code: String? = null,
    val credits: Int? = 0,
    val comment: String? = null,
    val help: String? = null
)
