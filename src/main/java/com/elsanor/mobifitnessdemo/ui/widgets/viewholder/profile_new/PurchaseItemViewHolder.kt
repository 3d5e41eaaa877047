/*
 * Binds one purchase row in a list. Each applyData call fetches the Purchase for the position from
 * the provider lambda, builds a signed amount through the injected money formatter, and picks the
 * positive or negative color. It then formats the purchase time with the Joda date pattern.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import org.joda.time.DateTime

class PurchaseItemViewHolder(
    view: View,
    private val dataProvider: (Int) -> ProfileNewViewModel.Purchase,
    @ColorInt private val positiveColor: Int,
    @ColorInt private val negativeColor: Int,
    datePattern: String = "EEE, dd MMMM yyyy",
    moneyFormatProvider: (Float) -> String
) : SimpleRecyclerViewHolder(view) {

    private val titleView: TextView = view.findViewById(R.id.purchaseTitleView)
    private val costView: TextView = view.findViewById(R.id.purchaseCostView)
    private val dateView: TextView = view.findViewById(R.id.purchaseDateView)

    private val moneyFormat = moneyFormatProvider
    private val datePattern = datePattern

    override fun applyData(position: Int) {
        super.applyData(position)
        val data = dataProvider(position)

        // The sign comes from summ, and the formatter only ever gets the absolute value. For
        // example, -150.5 becomes "- " plus moneyFormat(150.5), while 0 gets no sign at all.
        val costText = when {
            data.summ == 0.0f -> {
                ""
            }
            data.summ > 0.0f -> "+ "
            else -> "- "
        } + moneyFormat(Math.abs(data.summ))

        // Zero falls into the positive color, so only strictly negative sums use negativeColor.
        val costColor = if(data.summ < 0) negativeColor else positiveColor

        titleView.text = data.title
        dateView.text = getTimeText(data.time)
        costView.text = costText
        costView.setTextColor(costColor)
    }

    private fun getTimeText(time: DateTime): String {
        // A time of zero epoch millis counts as no date and shows as empty text.
        return if (time.millis == 0L) "" else time.toString(datePattern)
    }
}
