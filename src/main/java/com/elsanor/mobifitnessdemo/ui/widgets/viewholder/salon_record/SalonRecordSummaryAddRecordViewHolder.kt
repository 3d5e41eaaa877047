/*
 * Binds an add-record button in the salon record summary; a tap passes the holder's dataPosition
 * at click time to onClickListener.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record

import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class SalonRecordSummaryAddRecordViewHolder(
    view: View,
    onClickListener: (Int) -> Unit
) : SimpleRecyclerViewHolder(view) {

    init {
        view.findViewById<View>(R.id.salonRecordSummaryAddButton).setOnClickListener { onClickListener(dataPosition) }
    }
}
