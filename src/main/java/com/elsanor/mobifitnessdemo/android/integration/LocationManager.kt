package com.elsanor.mobifitnessdemo.android.integration

import android.app.Activity
import com.elsanor.mobifitnessdemo.database.LatLngLocation

/**
 * Gets the customer's location for a screen: setup binds it to the activity, then each
 * requestLocationUpdates delivers one fix to locationListener, or a failure to errorListener.
 * permissionRequestsLeft limits how many requests may ask for the permission and settings.
 */
interface LocationManager {
    var permissionRequestsLeft: Int
    var errorListener: ((Throwable) -> Unit)?
    var locationListener: ((LatLngLocation) -> Unit)?

    fun setup(activity: Activity)

    fun requestLocationUpdates()

    fun stopLocationUpdates()
}
