/*
 * Shows a debt amount string and a button whose label depends on whether payments are enabled; a
 * tap on the button reports the position through onClockListener.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new

import android.view.View
import android.widget.TextView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class ProfileDebtViewHolder(
    view: View,
    private val dataProvider: (dataPosition: Int) -> String?,
    private val paymentsEnabled: (dataPosition: Int) -> Boolean?,
    onClockListener: (dataPosition: Int) -> Unit
) : SimpleRecyclerViewHolder(view) {

    private val debtValueView = view.findViewById<TextView>(R.id.debtValueView)

    private val debtPayButton = view.findViewById<TextView>(R.id.debtPayButton)


    init {
        debtPayButton.setOnClickListener { onClockListener.invoke(dataPosition) }
    }

    override fun applyData(dataPosition: Int) {
        super.applyData(dataPosition)
        // paymentsEnabled may return null; comparing with true treats null like false, so the
        // label falls back to the details text.
        val isPayAvailable = paymentsEnabled.invoke(dataPosition) == true
        debtPayButton.text = when{
            isPayAvailable -> itemView.context.getString(R.string.pay)
            else -> itemView.context.getString(R.string.details)
        }
        // A null from dataProvider leaves the amount view empty.
        debtValueView.text = dataProvider.invoke(dataPosition)
    }
}
