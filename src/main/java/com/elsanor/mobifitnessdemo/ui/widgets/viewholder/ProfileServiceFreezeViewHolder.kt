/*
 * Shows one service freeze period as formatted start and end dates, with an optional delete
 * button. The button's click reports the position stored by the last applyData, which is why the
 * override calls super before reading data.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileServiceFreezingsViewModel

class ProfileServiceFreezeViewHolder(
    view: View,
    private val dataProvider: (position: Int) -> ProfileServiceFreezingsViewModel.Item,
    private val onDeleteClickListener: ((position: Int) -> Unit)?,
    private val datePattern: String = ""
) : SimpleRecyclerViewHolder(view) {

    val startView = view.findViewById<TextView>(R.id.profileServiceFreezingListItemStartDateView)
    val endView = view.findViewById<TextView>(R.id.profileServiceFreezingListItemEndDateView)
    val removeButton = view.findViewById<View>(R.id.profileServiceFreezingListItemRemoveButton)

    init {
        // With no delete callback the button is hidden, and since this runs once per holder it
        // stays hidden across rebinds.
        removeButton.isVisible = onDeleteClickListener != null
        // Before the first bind dataPosition is still -1, so a click then would report -1.
        removeButton.setOnClickListener { onDeleteClickListener?.invoke(dataPosition) }
    }

    override fun applyData(dataPosition: Int) {
        super.applyData(dataPosition)
        val item = dataProvider(dataPosition)
        startView.text = item.start.toString(datePattern)
        endView.text = item.end.toString(datePattern)
    }
}
