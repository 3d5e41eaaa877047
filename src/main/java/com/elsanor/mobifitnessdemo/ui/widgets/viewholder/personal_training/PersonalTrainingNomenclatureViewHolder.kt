/*
 * Binds the header of one expandable section: title from dataProvider, icon rotation from
 * expandedStateProvider and divider visibility from isDividerVisibleProvider, all keyed by section
 * position. A tap, when a listener is given, reports the section read at click time.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.personal_training

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

class PersonalTrainingNomenclatureViewHolder(
    view: View,
    clickListener : ((sectionPosition: Int) -> Unit)?,
    private val dataProvider: (sectionPosition: Int) -> PersonalTrainingViewModel.Skus.Nomenclature,
    private val expandedStateProvider: (sectionPosition: Int) -> Boolean,
    private val isDividerVisibleProvider: (sectionPosition: Int) -> Boolean
) : SimpleSectionViewHolder(view) {

    private val titleView: TextView = view.findViewById(R.id.personalTrainingSkusListSectionTitle)
    private val expandView: View = view.findViewById(R.id.personalTrainingSkusListSectionExpandView)
    private val dividerView: View? = view.findViewById(R.id.personalTrainingSkusListItemDivider)

    init {
        clickListener?.let { listener ->
            view.setOnClickListener {
                listener(sectionPosition)
            }
        }
    }

    override fun applyData(sectionPosition: Int) {
        super.applyData(sectionPosition)
        val item = dataProvider(sectionPosition)
        val expanded = expandedStateProvider(sectionPosition)

        titleView.text = item.title
        // A 180 degree turn flips the same icon for the expanded state.
        expandView.rotation = if (expanded) 180f else 0f
        // titleView's visibility is never set here, so the expand icon mirrors whatever state the
        // title already has.
        expandView.isVisible = titleView.isVisible
        // The divider may be absent from the inflated layout; findViewById then gives null and
        // this line does nothing.
        dividerView?.isVisible = isDividerVisibleProvider(sectionPosition)
    }
}
