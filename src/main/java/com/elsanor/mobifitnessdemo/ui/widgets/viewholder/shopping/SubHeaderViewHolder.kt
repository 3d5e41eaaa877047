/*
 * Binds a section header row: each bind asks three per-section providers for the title, whether
 * the row is enabled and whether the section is expanded, and an optional click callback receives
 * the section position.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.shopping

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

class SubHeaderViewHolder(
    private val expandedStateProvider: (sectionPosition: Int) -> Boolean,
    private val expandEnabledProvider: (sectionPosition: Int) -> Boolean,
    private val contentProvider: (sectionPosition: Int) -> String,
    onHeaderClickListener: ((sectionPosition: Int) -> Unit)? = null,
    itemView: View
) : SimpleSectionViewHolder(itemView) {

  private val titleView = itemView.findViewById<TextView>(R.id.shoppingListHeaderTitleView)
  private val expandView = itemView.findViewById<View>(R.id.shoppingListHeaderIconView)

  init {
    // Without a callback no click listener is set; inside apply, invoke calls the callback itself.
    onHeaderClickListener?.apply {
      itemView.setOnClickListener {
        invoke(sectionPosition)
      }
    }
  }

  override fun applyData(position: Int) {
    super.applyData(position)
    // A disabled view does not deliver clicks, so sections that cannot expand ignore taps.
    itemView.isEnabled = expandEnabledProvider.invoke(sectionPosition)
    titleView.text = contentProvider.invoke(sectionPosition)
    // Expanded sections show the icon turned upside down.
    expandView.rotation = if (expandedStateProvider.invoke(sectionPosition)) 180F else 0F
  }
}
