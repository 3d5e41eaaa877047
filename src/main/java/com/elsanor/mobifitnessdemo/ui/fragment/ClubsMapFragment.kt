/*
 * Plots the clubs of a ClubListViewModel as markers on a map and opens a club details sheet when a
 * club marker is tapped. Both setData and the callback passed to setupMap call updateMap. Each
 * redraw clears the map, creates markers for the clubs that have a location, and replaces
 * markerClubIdsMap, which the click listener uses to turn marker ids back into club ids. A flag in
 * the arguments, set through withActionSelect, is passed on to the details sheet as its select
 * mode.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.MapManager
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.dialog.ClubDetailsBottomSheetDialogFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.component_clubs_map.view.*

class ClubsMapFragment : DesignFragment() {

    companion object {
        private const val PARAM_IS_ACTION_SELECT = "param_is_action_select"

        fun newInstance(screen: String, bundle: Bundle? = null): ClubsMapFragment {
            val fragment = ClubsMapFragment()
            fragment.arguments = DesignFragment.Companion.getArgBundle(screen).apply {
                bundle?.let { putAll(it) }
            }
            return fragment
        }

        /**
         * Returns the given bundle, or a new one, with the flag set. Pass the result as the bundle
         * to newInstance so that isSelectAction returns true.
         */
        fun withActionSelect(bundle: Bundle? = null): Bundle =
            (bundle ?: Bundle()).apply {
                putBoolean(PARAM_IS_ACTION_SELECT, true)
            }
    }

    @Inject
    lateinit var mapManager: MapManager

    // Maps marker ids to club id strings. It is replaced as a whole on every redraw, so lookups
    // only match the current markers.
    private var markerClubIdsMap: Map<String, String> = emptyMap()

    private var model = ClubListViewModel()

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String =
        spellingHelper.getString(R.string.clubs_on_map)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapManager.setMarkerColor(palette.primary)
        // Returns true when the marker belongs to a club and its details were shown
        mapManager.setMarkerClickedListener { markerId ->
            val clubId = markerClubIdsMap[markerId]
            if (clubId != null) {
                ClubDetailsBottomSheetDialogFragment
                    .newInstance(clubId, isSelectAction())
                    .show(parentFragmentManager, null)
                true
            } else false
        }

        view.clubsMapFitPointsButton.setOnClickListener {
            mapManager.moveCameraToBounds()
        }
        mapManager.setupMap(childFragmentManager, R.id.clubsMapFragment) {
            updateMap()
        }
    }

    private fun isSelectAction(): Boolean =
        arguments?.getBoolean(PARAM_IS_ACTION_SELECT, false) ?: false

    fun setData(model: ClubListViewModel) {
        this.model = model
        updateMap()
    }

    private fun updateMap() {
        mapManager.clearMap()
        // Clubs from all groups are flattened into one list, and clubs with an empty location are
        // dropped, so they get no marker.
        val clubs = model.groups
            .flatMap { it.items }
            .filter { !it.location.isEmpty }
        val markers = clubs.map { club ->
            MapManager.MarkerData(
                club.id.toString(),
                club.title,
                club.location
            )
        }
        // The returned map is keyed by marker id. Its keys feed showInfoWindow, and its values are
        // the club ids used by the click listener.
        val markerIds = mapManager.createMarkers(markers, true)
        // With exactly one plotted club, its info window opens right away. With zero or several
        // clubs, no info window opens.
        if (markerIds.size == 1) {
            mapManager.showInfoWindow(markerIds.keys.firstOrNull())
        }
        markerClubIdsMap = markerIds
    }

    override fun getCanvasLayoutId(variant: String): Int =
        R.layout.component_clubs_map

    override fun getComponentName(): String =
        "local/clubs_map"
}
