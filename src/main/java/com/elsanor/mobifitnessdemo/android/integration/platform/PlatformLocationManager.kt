/*
 * Gets a single high-accuracy location fix for the caller. setup must run first, because it stores
 * the activity and creates the settings and fused clients that later calls use.
 * requestLocationUpdates chains a permission check or request and a location-settings check into
 * one Rx subscription and, when both pass, starts fused updates. The callback stops updates on the
 * first result and passes its latitude and longitude to locationListener, while failures go to
 * errorListener. permissionRequestsLeft controls how many requests still run those checks.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.elsanor.mobifitnessdemo.android.integration.LocationManager
import com.elsanor.mobifitnessdemo.database.LatLngLocation
import com.tbruyelle.rxpermissions.RxPermissions

import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class PlatformLocationManager : LocationManager {

    companion object {
        const val permission = Manifest.permission.ACCESS_FINE_LOCATION
        const val REQUEST_CHECK_SETTINGS = 123
    }

    /**
     * -1 is never decremented, so every request runs the checks. A positive value counts down once
     * per request, and at 0 the checks are skipped. For example, 2 gives two checked requests,
     * then unchecked ones.
     */
    override var permissionRequestsLeft: Int = -1
    override var errorListener: ((Throwable) -> Unit)? = null
    override var locationListener: ((LatLngLocation) -> Unit)? = null
    private var activity: Activity? = null
    private lateinit var settingsClient: SettingsClient
    private lateinit var locationProviderClient: FusedLocationProviderClient
    /**
     * Intervals are in milliseconds; only the first delivered result is used before updates stop.
     */
    private val locationRequest = LocationRequest().apply {
        fastestInterval = 300
        interval = 1000
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }
    /**
     * The settings check is built from the same request, so it asks whether the device allows
     * high-accuracy updates.
     */
    private val locationSettingsRequest = LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build()
    /**
     * Kept so that a request made while one is active is ignored, and so that stopLocationUpdates
     * can cancel a chain still waiting.
     */
    private var locationSub: Subscription? = null

    override fun setup(activity: Activity) {
        this.activity = activity
        settingsClient = LocationServices.getSettingsClient(activity)
        locationProviderClient = LocationServices.getFusedLocationProviderClient(activity)
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            // Updates are stopped before delivery, so the listener gets one fix per request. A
            // result without a last location returns without calling the listener.
            stopLocationUpdates()
            locationListener?.invoke(locationResult.lastLocation?.let { LatLngLocation(it.latitude, it.longitude) }
                    ?: return)
        }
    }

    override fun stopLocationUpdates() {
        locationSub?.unsubscribe()
        // lateinit clients mean this throws if setup has not run.
        locationProviderClient.removeLocationUpdates(locationCallback)
    }

    @SuppressLint("MissingPermission")
    override fun requestLocationUpdates() {
        if (locationSub != null && locationSub?.isUnsubscribed != true) {
            return
        }
        // Errors from the checks are reported, then turned into false so the chain ends quietly.
        // The filter drops false, so updates start only when both checks pass.
        locationSub = observeLocationAllowed()
                .doOnError { errorListener?.invoke(it) }
                .onErrorReturn { false }
                .filter { allowed -> allowed }
                .doOnNext {
                    try {
                        locationProviderClient.requestLocationUpdates(locationRequest, locationCallback, null)
                    } catch (ex: SecurityException) {
                        errorListener?.invoke(ex)
                    }
                }.subscribe()
    }

    private fun observeLocationAllowed(): Observable<Boolean> = when (permissionRequestsLeft) {
        0 -> Observable.just(true)
        else -> {
            if (permissionRequestsLeft > 0) {
                permissionRequestsLeft--
            }
            // Settings are checked only after permission is granted; a denial passes false
            // straight through.
            observePermissions().flatMap { granted -> if (granted) observeSettings() else Observable.just(granted) }
        }
    }

    private fun observePermissions(): Observable<Boolean> {
        return if (checkPermissions()) {
            Observable.just(true)
        } else {
            // With no activity there is nothing to show the permission dialog from, so the result
            // is false.
            activity?.let { RxPermissions(it).request(permission) } ?: Observable.just(false)
        }
    }

    private fun checkPermissions(): Boolean {
        return if (activity != null) ContextCompat.checkSelfPermission(activity!!, permission) == PackageManager.PERMISSION_GRANTED else {
            false
        }
    }

    private fun observeSettings(): Observable<Boolean> {
        // Bridges the Task callbacks into an Observable: success emits true, and a failure is
        // handled by onSettingsFailure.
        val subject = BehaviorSubject.create<Boolean>()
        settingsClient.checkLocationSettings(locationSettingsRequest)
                .addOnSuccessListener { subject.onNext(true) }
                .addOnFailureListener { exception: Exception -> onSettingsFailure(subject, exception) }
        return subject
    }

    private fun onSettingsFailure(subject: BehaviorSubject<Boolean>, exception: Exception) {
        try {
            // Only ApiException carries a status code; any other exception falls to the error
            // branch.
            val errorCode: Int? = when (exception) {
                is ApiException -> exception.statusCode
                else -> null
            }
            when (errorCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                    // Ask the user to enable location settings; the result arrives in the activity
                    val rae: ResolvableApiException = exception as ResolvableApiException
                    // Shows the system dialog to enable location. The subject gets no value here;
                    // the user's answer arrives in the activity's result callback under
                    // REQUEST_CHECK_SETTINGS.
                    activity?.let { rae.startResolutionForResult(it, REQUEST_CHECK_SETTINGS) }
                    subject.onCompleted()
                }
                else -> {
                    // The error flows through doOnError to errorListener.
                    subject.onError(exception)
                }
            }
        } catch (sie: Exception) {
            // Also catches a failed cast or a failure to start the resolution dialog, sending it
            // down the same error path.
            subject.onError(sie)
        }
    }

}
