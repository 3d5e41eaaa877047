package com.elsanor.mobifitnessdemo.android.integration

import androidx.fragment.app.FragmentManager
import com.elsanor.mobifitnessdemo.database.LatLngLocation

/**
 * Shows club markers on a map placed in a screen's container, and measures distances in metres.
 * createMarkers returns the ids of the new markers mapped to the ids of their MarkerData; the
 * marker click listener gets a marker id and returns true when it handled the click.
 */
interface MapManager {
    fun setupMap(fragmentManager: FragmentManager, containerId: Int, onMapReady: () -> Unit)

    fun setControlsEnabled(enabled: Boolean)

    fun setMarkerColor(color: Int)

    fun setMarkerClickedListener(listener: (markerId: String) -> Boolean)

    fun clearMap()

    fun createMarkers(markers: List<MarkerData>, fitCamera: Boolean): Map<String, String>

    fun showInfoWindow(markerId: String?)

    fun moveCamera(location: LatLngLocation, zoom: Int)

    fun moveCameraToBounds()

    fun computeDistance(from: LatLngLocation, to: LatLngLocation): Number

    /**
     * Null when either point is missing or empty.
     */
    fun computeDistanceNullable(from: LatLngLocation?, to: LatLngLocation?): Number?

    data class MarkerData(
            val id: String,
            val title: String,
            val location: LatLngLocation
    )
}
