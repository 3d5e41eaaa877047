/*
 * Coordinate pair whose defaults, both 0.0, make `isEmpty` true.
 */
package com.elsanor.mobifitnessdemo.database

data class LatLngLocation(
        val lat: Double = 0.0,
        val lng: Double = 0.0
) {
    val isEmpty: Boolean
        get() = lat == 0.0 && lng == 0.0
}
