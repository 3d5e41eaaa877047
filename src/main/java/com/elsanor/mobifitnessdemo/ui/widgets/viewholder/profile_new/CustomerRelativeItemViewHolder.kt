/*
 * Binds one relative of the customer: name, description and an optional debt line, with a tap on
 * the whole row reported by position. The debt is shown only when positive, formatted through
 * moneyFormatProvider and prefixed by the debt_title string.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class CustomerRelativeItemViewHolder(
    view: View,
    private val dataProvider: (dataPosition: Int) -> ProfileNewViewModel.CustomerRelative,
    onClickListener: (dataPosition: Int) -> Unit,
    private val moneyFormatProvider: (Number) -> String
) : SimpleRecyclerViewHolder(view) {

    private val iconView: ImageView = view.findViewById(R.id.customerIconView)

    private val titleView: TextView = view.findViewById(R.id.customerTitleView)

    private val subtitleView: TextView = view.findViewById(R.id.customerSubtitleView)
    private val debtView: TextView = view.findViewById(R.id.customerDebtView)

    init {
        view.setOnClickListener { onClickListener.invoke(dataPosition) }
    }

    override fun applyData(dataPosition: Int) {
        super.applyData(dataPosition)
        val data = dataProvider(dataPosition)
        // debts is a Number, so it is compared as a float: 0 or -5 hide the line, while 12.5 shows
        // it.
        val isDebtAvailable = data.debts.toFloat() > 0f
        titleView.setTextOrHide(data.name)
        subtitleView.text = data.description
        // Visibility is reset on every bind so that a recycled row from a debtor does not keep a
        // stale debt line.
        debtView.isVisible = isDebtAvailable
        if (isDebtAvailable) {
            // Text is written only when visible. For example, 1500 becomes the debt_title text, a
            // space, then moneyFormatProvider(1500).
            debtView.text = itemView.context.getString(R.string.debt_title) + " ${moneyFormatProvider(
                data.debts)}"
        }
    }
}
