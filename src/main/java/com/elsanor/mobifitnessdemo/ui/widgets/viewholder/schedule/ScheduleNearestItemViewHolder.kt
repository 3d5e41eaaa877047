/*
 * Adapts the flat ScheduleItemViewHolder to a sectioned list by wrapping it around the same view.
 * The inner holder's lambdas ignore their flat index and forward this holder's sectionPosition and
 * sectionItemPosition instead, so data lookup and clicks work in section coordinates.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.schedule

import android.view.View
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemListViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

class ScheduleNearestItemViewHolder(
    val view: View,
    private val dataProvider: (Int, Int) -> ScheduleItemListViewModel.Item,
    private val spellingResProvider: () -> SpellingResHelper,
    private val onClickListener: (Int, Int) -> Unit
) : SimpleSectionViewHolder(view) {

    /**
     * Both lambdas read the section fields when called, not when the wrapper is built. Because the
     * inner holder sets the item view's click listener in its init, taps go through the second
     * lambda.
     */
    private val holder = ScheduleItemViewHolder(
        view,
        { dataProvider(sectionPosition, sectionItemPosition) },
        spellingResProvider,
        { onClickListener(sectionPosition, sectionItemPosition) }
    )

    override fun applyData(sectionPosition: Int, sectionItemPosition: Int) {
        super.applyData(sectionPosition, sectionItemPosition)
        // The index passed here only reaches the inner holder. Its data lambda discards it and
        // looks the item up by the section fields.
        holder.applyData(sectionItemPosition)
    }


}
