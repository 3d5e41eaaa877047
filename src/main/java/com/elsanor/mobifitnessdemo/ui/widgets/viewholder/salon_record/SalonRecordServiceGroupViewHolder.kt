/*
 * Binds a collapsible header for a group of salon services, showing the group name and an arrow
 * whose rotation follows isExpanded. A click reports the current sectionPosition to onClick.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

class SalonRecordServiceGroupViewHolder(
    view: View,
    onClick: ((sectionPos: Int) -> Unit)?,
    private val contentProvider: (sectionPos: Int) -> String?,
    private val isExpanded: (sectionPos: Int) -> Boolean
) : SimpleSectionViewHolder(view) {

    private val nameView = view.findViewById<TextView>(R.id.salonRecordServiceItemGroupNameView)
    private val expandView = view.findViewById<View>(R.id.salonRecordServiceItemGroupDropStateIconView)
    private val divider = view.findViewById<View>(R.id.salonRecordServiceItemGroupDivider)

    init {
        onClick?.let { method -> view.setOnClickListener { method(sectionPosition) } }
    }

    override fun applyData(sectionPosition: Int) {
        super.applyData(sectionPosition)
        val expanded = isExpanded(sectionPosition)
        nameView.setTextOrHide(contentProvider(sectionPosition))
        // The arrow is turned 180 degrees when the group is expanded and left upright when it is
        // collapsed.
        expandView.rotation = if (expanded) 180f else 0f
        // The icon and divider follow the visibility that setTextOrHide left on the name view, so
        // a header whose name is not shown shows neither; the divider also needs the group to be
        // expanded.
        expandView.visibility = if (nameView.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        divider.visibility = if (nameView.visibility == View.VISIBLE && expanded) View.VISIBLE else View.GONE
    }
}
