/*
 * Shows one remaining-service row: the title and a subtitle built from the remaining count, taken
 * from dataProvider for the bound position. A click on the row reports the holder's dataPosition
 * to onItemClickHandler.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.service_details

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ServiceDetailsViewModel.SingleServicePreview
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class ServiceLeftViewHolder(
        view: View,
        private val dataProvider: (Int) -> SingleServicePreview,
        onItemClickHandler: (Int) -> Unit
) : SimpleRecyclerViewHolder(view) {

    private val titleView = view.findViewById<TextView>(R.id.leftServiceTitleView)
    private val subtitleView = view.findViewById<TextView>(R.id.leftServiceSubtitleView)

    init {
        // Clicks are dropped while dataPosition is negative.
        itemView.setOnClickListener { _ -> if (dataPosition >= 0) onItemClickHandler(dataPosition) }
    }

    override fun applyData(position: Int) {
        super.applyData(position)
        val service = dataProvider(position)

        titleView.text = service.title
        subtitleView.text = getSubtitle(service.count)
    }

    private fun getSubtitle(count: Int): String {
        val context = itemView.context
        // A negative count means no limit; 0 and above, including 0, go into the remaining-count
        // template.
        return if (count < 0) {
            context.getString(R.string.without_restrictions)
        } else {
            context.getString(R.string.membership_count_remaining_template, count)
        }
    }
}
