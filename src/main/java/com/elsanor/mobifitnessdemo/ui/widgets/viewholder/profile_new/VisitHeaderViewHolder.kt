/*
 * Header row for the visits section that binds no item data. Its history button forwards
 * dataPosition to the supplied listener when clicked.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new

import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class VisitHeaderViewHolder(
    view: View,
    private val onClickListener: (Int) -> Unit
) : SimpleRecyclerViewHolder(view) {

    init {
        val visitButton: View = view.findViewById(R.id.visitHistoryButton)
        visitButton.setOnClickListener { onClickListener(dataPosition) }
    }
}
