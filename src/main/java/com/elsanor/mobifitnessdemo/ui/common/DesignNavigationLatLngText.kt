/*
 * A stateless singleton that can be passed wherever a (LatLngLocation) -> CharSequence function is
 * expected.
 */
package com.elsanor.mobifitnessdemo.ui.common

import com.elsanor.mobifitnessdemo.database.LatLngLocation

/**
 * Formats a location as "lat,lng".
 */
object DesignNavigationLatLngText : (LatLngLocation) -> CharSequence {

    /**
     * Uses each coordinate's default string form, with no spacing or rounding.
     */
    override fun invoke(location: LatLngLocation): CharSequence {
        return "${location.lat},${location.lng}"
    }
}
