/*
 * Section header for the nearest-schedule list. It runs the base section binding, then shows the
 * string the provider returns for that position through setTextOrHide.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.schedule

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

class ScheduleNearestHeaderViewHolder(
    val view: View,
    private val dataProvider: (Int) -> String
) : SimpleSectionViewHolder(view) {

    private val titleView: TextView = view.findViewById(R.id.scheduleNearestItemHeaderTitle)

    override fun applyData(position: Int) {
        super.applyData(position)
        titleView.setTextOrHide(dataProvider(position))
    }
}
