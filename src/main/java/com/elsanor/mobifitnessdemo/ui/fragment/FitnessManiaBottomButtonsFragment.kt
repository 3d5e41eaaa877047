/*
 * Shows the start screen's bottom row of four buttons: news, shop and profile open their screens
 * through the host activity, and location opens a map route to a stored point. The point starts at
 * (0.0, 0.0) and is replaced when the presenter delivers data. The flow is onScreenReady calling
 * presenter.loadData, then the presenter calling back onDataLoaded. The location button reads the
 * point only when tapped, so a tap before loading finishes routes to (0.0, 0.0).
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.LatLngLocation
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaBottomButtonsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FitnessManiaBottomButtonsView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignNewsList
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfile
import com.elsanor.mobifitnessdemo.ui.common.startDesignShopping
import com.elsanor.mobifitnessdemo.ui.common.startMapRoute
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout

class FitnessManiaBottomButtonsFragment : DesignMvpFragment<FitnessManiaBottomButtonsView, FitnessManiaBottomButtonsPresenter>(), FitnessManiaBottomButtonsView {

    companion object {
        fun newInstance(screenName: String, bundle: Bundle? = null): FitnessManiaBottomButtonsFragment {
            return FitnessManiaBottomButtonsFragment().apply {
                this.arguments = DesignFragment.getArgBundle(screenName)
            }
        }
    }

    lateinit var clubPrefs: ClubPrefs

    /**
     * Holds the route target until onDataLoaded overwrites it; each later load replaces it again.
     */
    private var routePoint: LatLngLocation = LatLngLocation(0.0, 0.0)

    override val pinnableType = "bottom"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call on activity makes a tap do nothing when the fragment has no host activity.
        requireView().findViewById<AppLinearLayout>(R.id.fitnessmaniaStartButtonsNewsButton).setOnClickListener { activity?.startDesignNewsList() }
        requireView().findViewById<AppLinearLayout>(R.id.fitnessmaniaStartButtonsShopButton).setOnClickListener { activity?.startDesignShopping() }
        // The lambda reads routePoint at tap time, so it always uses the most recently loaded
        // value.
        requireView().findViewById<AppLinearLayout>(R.id.fitnessmaniaStartButtonsLocationButton).setOnClickListener { startMapRoute(clubLocation = routePoint) }
        requireView().findViewById<AppLinearLayout>(R.id.fitnessmaniaStartButtonsProfileButton).setOnClickListener { activity?.startDesignProfile() }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Loading starts only once the screen is ready; its result arrives through onDataLoaded.
        presenter.loadData()
    }

    override fun onDataLoaded(routePoint: LatLngLocation) {
        this.routePoint = routePoint
    }

    /**
     * Every variant gets the same canvas layout, and the cards layout below does the same, so the
     * variant argument never changes the result.
     */
    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_fitnessmania_startscreen_bottons_bottom_canvas
    }

    override fun getCardsLayoutId(variant: String): Int {
        return R.layout.component_fitnessmania_startscreen_bottons_bottom_cards
    }

    override fun getComponentName(): String {
        return "fitnessmania_startbuttons_bottom"
    }
}
