/*
 * Binds a section header in the time slot list, taking its title text from dataProvider for the
 * given position. A blank title makes the header INVISIBLE rather than GONE, so it still takes up
 * its space in the layout.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

class SalonRecordTimeHeaderViewHolder(view: View,
                                      private val dataProvider: (position: Int) -> String
    ) : SimpleSectionViewHolder(view) {

    private val titleView = view.findViewById<TextView>(R.id.salonRecordTimeSlotsHeaderTitleView)

    override fun applyData(position: Int) {
        super.applyData(position)
        val title = dataProvider(position)

        titleView.text = title

        titleView.visibility = if (title.isBlank()) View.INVISIBLE else View.VISIBLE
    }
}
