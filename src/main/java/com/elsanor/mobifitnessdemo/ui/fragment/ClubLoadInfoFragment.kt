/*
 * Shows a club load value, with a title that depends on the load source, and picks a layout for
 * each variant in the canvas and cards palettes. When the screen is ready it asks the presenter to
 * load data. The presenter answers through onDataLoaded, which fills the two text views and hides
 * the whole component when the value is blank or the source is 0.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import androidx.core.view.isGone
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubLoadInfoPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubLoadInfoView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.utils.getClubLoadTitle
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4

class ClubLoadInfoFragment : DesignMvpFragment<ClubLoadInfoView, ClubLoadInfoPresenter>(),
    ClubLoadInfoView {

    override fun getCanvasLayoutId(variant: String): Int {
        // Any unlisted variant, VARIANT_1 included, gets layout 1.
        return when (variant) {
            VARIANT_2 -> R.layout.component_club_load_2
            VARIANT_3 -> R.layout.component_club_load_3
            else -> R.layout.component_club_load_1
        }
    }

    override fun getCardsLayoutId(variant: String): Int {
        // Same fallback as the canvas layouts, but using the cards layouts.
        return when (variant) {
            VARIANT_2 -> R.layout.component_club_load_2_cards
            VARIANT_3 -> R.layout.component_club_load_3_cards
            else -> R.layout.component_club_load_1_cards
        }
    }

    override fun getComponentName(): String {
        return "club_load"
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Loading starts only after onScreenReady, not when the view is created.
        presenter.loadData()
    }

    override fun onDataLoaded(localSource: Int, value: String) {
        // requireView throws if the result arrives after the view has been destroyed.
        requireView().findViewById<AppTextView4>(R.id.clubLoadValueView).text = value
        requireView().findViewById<AppTextView4>(R.id.clubLoadTitleView).text =
            spellingResHelper.getClubLoadTitle(localSource)
        // Hidden when there is no value or no load source
        view?.isGone = value.isBlank() || localSource == 0
    }

    companion object {
        const val VARIANT_1 = "circle1"
        const val VARIANT_2 = "circle2"
        const val VARIANT_3 = "circle3"

        /**
         * Unlike ClubListFragment, this takes only the screen name and adds no extra arguments.
         */
        fun newInstance(screenName: String): ClubLoadInfoFragment {
            return ClubLoadInfoFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName)
            }
        }
    }
}
