/*
 * Holds a freeze's days and date, both kept as optional strings.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class FreezeJson(val days: String? = null, val date: String? = null)
