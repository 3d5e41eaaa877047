/*
 * Binds a section header whose only data is the string the provider lambda returns for the bound
 * position, written into the title view.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class ServiceHeaderViewHolder(
    view: View,
    private val dataProvider: (Int) -> String
) : SimpleRecyclerViewHolder(view) {

    private val titleView: TextView = view.findViewById(R.id.serviceSectionTitle)

    override fun applyData(position: Int) {
        super.applyData(position)
        val data = dataProvider(position)
        titleView.text = data
    }
}
