/*
 * Header row whose only behavior is to report a tap on the purchase history button, passing the
 * holder's position to onClickListener.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new

import android.view.View

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class PurchaseHeaderViewHolder(view: View, onClickListener: (dataPosition: Int) -> Unit) : SimpleRecyclerViewHolder(view) {

    init {
        view.findViewById<View>(R.id.purchaseHistoryButton).setOnClickListener { onClickListener.invoke(dataPosition) }
    }
}
