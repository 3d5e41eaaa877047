/*
 * Binds one deposit row: the title, an icon and a balance chosen by the deposit type string, and
 * whether the row can be selected. The type "bonus" gets a points icon and a plural count of
 * bonuses, and every other type gets a money icon and a formatted amount.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class DepositItemViewHolder(
    view: View,
    private val dataProvider: (dataPosition: Int) -> ProfileNewViewModel.Deposit,
    onClickListener: (dataPosition: Int) -> Unit,
    private val moneyFormatProvider: (Number) -> String
) : SimpleRecyclerViewHolder(view) {

    private val iconView: ImageView = view.findViewById(R.id.depositIconView)

    private val titleView: TextView = view.findViewById(R.id.depositTitleView)

    private val balanceView: TextView = view.findViewById(R.id.depositBalanceView)

    init {
        view.setOnClickListener { onClickListener.invoke(dataPosition) }
    }

    override fun applyData(dataPosition: Int) {
        super.applyData(dataPosition)
        val data = dataProvider(dataPosition)
        titleView.setTextOrHide(data.title)
        iconView.setImageResource(getIconRes(data.type))
        balanceView.text = getBalanceText(data.balance, data.type)
        // Set on every bind so that a recycled row does not keep the previous deposit's enabled
        // state.
        itemView.isEnabled = data.isSelectEnabled
    }

    private fun getIconRes(type: String) = when (type) {
        "bonus" -> R.drawable.ic_points_outline_black_24dp
        else -> R.drawable.ic_money_outline_black_40dp
    }

    /**
     * The bonus balance is truncated toward zero before the plural form is picked. For example,
     * 12.9 becomes 12 and is passed both as the quantity and as the format argument.
     */
    private fun getBalanceText(balance: Float, type: String) = when (type) {
        "bonus" -> itemView.resources.getQuantityString(R.plurals.bonuses, balance.toInt(), balance.toInt())
        else -> moneyFormatProvider(balance)
    }
}
