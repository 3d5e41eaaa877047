/*
 * Holds a time slot's start datetime string and optional length.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class SlotTimesJson(val datetime: String? = null,
                         val length: Number? = null)
