/*
 * Shows the start screen's center row of four buttons: group schedule, my schedule, personal
 * training and feedback. Each button opens its screen through an extension function on the host
 * activity. Unlike the bottom row, it has no presenter and loads no data, so its only behaviour is
 * wiring these clicks. The layout is fixed per style whatever variant is requested.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignFeedback
import com.elsanor.mobifitnessdemo.ui.common.startDesignGroupSchedule
import com.elsanor.mobifitnessdemo.ui.common.startDesignMySchedule
import com.elsanor.mobifitnessdemo.ui.common.startDesignPersonalTraining
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout

class FitnessManiaCenterButtonsFragment : DesignFragment() {

    companion object {
        fun newInstance(screenName: String, bundle: Bundle? = null): FitnessManiaCenterButtonsFragment {
            return FitnessManiaCenterButtonsFragment().apply {
                this.arguments = DesignFragment.getArgBundle(screenName)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each handler uses activity?. so a tap is ignored while the fragment is detached, rather
        // than throwing.
        requireView().findViewById<AppLinearLayout>(R.id.fitnessmaniaStartButtonsScheduleButton).setOnClickListener { activity?.startDesignGroupSchedule() }
        requireView().findViewById<AppLinearLayout>(R.id.fitnessmaniaStartButtonsMyScheduleButton).setOnClickListener { activity?.startDesignMySchedule() }
        requireView().findViewById<AppLinearLayout>(R.id.fitnessmaniaStartButtonsPersonalTrainingButton).setOnClickListener { activity?.startDesignPersonalTraining() }
        requireView().findViewById<AppLinearLayout>(R.id.fitnessmaniaStartButtonsFeedbackButton).setOnClickListener { activity?.startDesignFeedback() }
    }

    /**
     * The variant is ignored here and in getCardsLayoutId, so every variant shares one layout per
     * style.
     */
    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_fitnessmania_startscreen_bottons_center_canvas
    }

    override fun getCardsLayoutId(variant: String): Int {
        return R.layout.component_fitnessmania_startscreen_bottons_center_cards
    }

    /**
     * The base class can use this name to identify the component, so it should stay in step with
     * the bottom row's naming.
     */
    override fun getComponentName(): String {
        return "fitnessmania_startbuttons_center"
    }
}
