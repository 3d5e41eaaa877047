/*
 * Binds one time slot cell inside a section, drawing both its text and its selected state from the
 * caller's lambdas for each section and item position. The cell holds two text views with the same
 * title, and only one is visible at a time depending on selection. A click on the cell or on
 * either text view reports the section and item positions read at click time.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

class SalonRecordTimeItemViewHolder(view: View,
                                    onClickListener: ((sectionPosition: Int, itemPosition: Int) -> Unit)?,
                                    private val dataProvider: (sectionPosition: Int, itemPosition: Int) -> String,
                                    private val isSelected: (sectionPosition: Int, itemPosition: Int) -> Boolean
    ) : SimpleSectionViewHolder(view) {

    private val titleView = view.findViewById<TextView>(R.id.salonRecordTimeSlotsItemTitleView)
    private val selectedTitleView = view.findViewById<TextView>(R.id.salonRecordTimeSlotsItemSelectedTitleView)

    init {
        // Without a callback, no listener is attached, so the cell has no click action from this
        // class.
        onClickListener?.let {
            val buttonOnClickListener = View.OnClickListener {
                onClickListener.invoke(sectionPosition, sectionItemPosition)
            }
            itemView.setOnClickListener(buttonOnClickListener)
            // Both text views get the same listener, so a click on the text, not just on the item
            // view, is reported.
            titleView.setOnClickListener(buttonOnClickListener)
            selectedTitleView.setOnClickListener(buttonOnClickListener)
        }
    }

    override fun applyData(sectionPosition: Int, sectionItemPosition: Int) {
        super.applyData(sectionPosition, sectionItemPosition)
        val title = dataProvider(sectionPosition, sectionItemPosition)
        val selected = isSelected(sectionPosition, sectionItemPosition)

        titleView.text = title
        selectedTitleView.text = title

        // Exactly one of the two titles is shown: the plain one when not selected and the selected
        // one otherwise.
        titleView.visibility = if (selected) View.GONE else View.VISIBLE
        selectedTitleView.visibility = if (selected) View.VISIBLE else View.GONE

        // A blank title makes the whole cell INVISIBLE, so it keeps its place in the grid of slots
        // but shows nothing.
        itemView.visibility = if (title.isBlank()) View.INVISIBLE else View.VISIBLE
    }
}
