/*
 * The map of MapManager on Google Maps. setupMap finds the SupportMapFragment in the container (or
 * adds one) and waits for its GoogleMap; the click listener, controls flag and marker color given
 * before that are applied once the map is ready. Markers are kept so that the camera can fit them
 * all and an info window can be shown by marker id.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform

import android.content.Context
import android.graphics.Color
import android.location.Location
import androidx.fragment.app.FragmentManager
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.elsanor.mobifitnessdemo.android.integration.MapManager
import com.elsanor.mobifitnessdemo.database.LatLngLocation

/**
 * Until setupMap's callback sets map, setters only store their value, createMarkers returns an
 * empty map, and the camera methods do nothing.
 */
class PlatformMapManager(private val context: Context) : MapManager {

    /**
     * Null until getMapAsync delivers the map; every method that draws checks it first.
     */
    private var map: GoogleMap? = null
    private var controlsEnabled = true
    private var markerColor: Int? = null
    private var markerClickedListener: ((String) -> Boolean)? = null
    /**
     * Markers added by createMarkers since the last clearMap; moveCameraToBounds fits these and
     * showInfoWindow searches them by id.
     */
    private val markers = mutableListOf<Marker>()

    override fun setupMap(fragmentManager: FragmentManager, containerId: Int, onMapReady: () -> Unit) {
        MapsInitializer.initialize(context)
        // A SupportMapFragment already in the container, such as one restored with the screen, is
        // reused; otherwise a new one replaces whatever the container holds, committed
        // synchronously so it is in place before getMapAsync is called.
        val mapFragment = fragmentManager.findFragmentById(containerId) as? SupportMapFragment
                ?: SupportMapFragment.newInstance().also {
                    fragmentManager.beginTransaction().replace(containerId, it).commitNow()
                }
        mapFragment.getMapAsync { googleMap ->
            map = googleMap
            applyControls(googleMap)
            // A marker click passes the marker's own id, which createMarkers mapped to a
            // MarkerData id; with no listener, false leaves the map's default click handling in
            // place.
            googleMap.setOnMarkerClickListener { marker -> markerClickedListener?.invoke(marker.id) ?: false }
            onMapReady()
        }
    }

    override fun setControlsEnabled(enabled: Boolean) {
        controlsEnabled = enabled
        map?.let { applyControls(it) }
    }

    private fun applyControls(googleMap: GoogleMap) {
        // One flag drives gestures, zoom buttons and the map toolbar together, so disabling it
        // leaves a static map.
        googleMap.uiSettings.setAllGesturesEnabled(controlsEnabled)
        googleMap.uiSettings.isZoomControlsEnabled = controlsEnabled
        googleMap.uiSettings.isMapToolbarEnabled = controlsEnabled
    }

    override fun setMarkerColor(color: Int) {
        // Only markers created afterwards take the color; markers already on the map keep theirs.
        markerColor = color
    }

    override fun setMarkerClickedListener(listener: (markerId: String) -> Boolean) {
        markerClickedListener = listener
    }

    override fun clearMap() {
        map?.clear()
        markers.clear()
    }

    override fun createMarkers(markers: List<MapManager.MarkerData>, fitCamera: Boolean): Map<String, String> {
        val googleMap = map ?: return emptyMap()
        // Only the hue is kept, since the default marker is tinted by hue alone: 0xFF00FF00 (pure
        // green) gives hsv[0] = 120, a green pin, while saturation and brightness are dropped.
        val icon = markerColor?.let { color ->
            val hsv = FloatArray(3)
            Color.colorToHSV(color, hsv)
            BitmapDescriptorFactory.defaultMarker(hsv[0])
        }
        // Keeps the input order; keys are map marker ids, values the MarkerData ids.
        val markerIds = LinkedHashMap<String, String>()
        for (data in markers) {
            val options = MarkerOptions()
                    .position(data.location.toLatLng())
                    .title(data.title)
            if (icon != null) options.icon(icon)
            // A marker the map does not add is skipped, so it is neither tracked nor returned.
            val marker = googleMap.addMarker(options) ?: continue
            this.markers.add(marker)
            // Markers are appended, so two createMarkers calls without clearMap keep both sets for
            // fitting and info windows.
            markerIds[marker.id] = data.id
        }
        if (fitCamera) moveCameraToBounds()
        return markerIds
    }

    override fun showInfoWindow(markerId: String?) {
        // A null or unknown id matches no marker and does nothing.
        markers.firstOrNull { it.id == markerId }?.showInfoWindow()
    }

    override fun moveCamera(location: LatLngLocation, zoom: Int) {
        // zoom is a whole level, such as 15, widened to the float the camera takes.
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(location.toLatLng(), zoom.toFloat()))
    }

    /**
     * One marker is centred at the default zoom; several are fitted with a padding. Bounds need the
     * map's size, so before the map's first layout the move waits for the map to load.
     */
    override fun moveCameraToBounds() {
        val googleMap = map ?: return
        if (markers.isEmpty()) return
        // Bounds of a single point have no extent, so one marker is centred with newLatLngZoom
        // instead.
        val update: CameraUpdate = if (markers.size == 1) {
            CameraUpdateFactory.newLatLngZoom(markers[0].position, DEFAULT_ZOOM)
        } else {
            val bounds = LatLngBounds.Builder().apply { markers.forEach { include(it.position) } }.build()
            // Padding is in pixels: 48 dp on a screen of density 2.0 gives 96 px around the
            // bounds.
            val padding = (BOUNDS_PADDING_DP * context.resources.displayMetrics.density).toInt()
            CameraUpdateFactory.newLatLngBounds(bounds, padding)
        }
        try {
            googleMap.moveCamera(update)
        } catch (e: IllegalStateException) {
            googleMap.setOnMapLoadedCallback { googleMap.moveCamera(update) }
        }
    }

    override fun computeDistance(from: LatLngLocation, to: LatLngLocation): Number {
        val results = FloatArray(1)
        // A one-element array asks only for the distance in metres, which distanceBetween writes
        // at index 0.
        Location.distanceBetween(from.lat, from.lng, to.lat, to.lng, results)
        return results[0]
    }

    override fun computeDistanceNullable(from: LatLngLocation?, to: LatLngLocation?): Number? {
        // Either point missing or empty gives null without measuring.
        if (from == null || to == null || from.isEmpty || to.isEmpty) return null
        return computeDistance(from, to)
    }

    private fun LatLngLocation.toLatLng() = LatLng(lat, lng)

    companion object {
        // Zoom level used when centring a single marker.
        private const val DEFAULT_ZOOM = 13f
        private const val BOUNDS_PADDING_DP = 48
    }
}
