/*
 * Binds one active-service row: an icon by service type, the title and price type, a status line
 * colored by whether the service is active, and a remaining-balance line. The click listener is
 * attached once in init. Whether the row is clickable is recomputed on every bind from
 * clickEnableProvider.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.ui.utils.ActiveServiceHelper
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import java.text.DecimalFormat

class ServiceItemViewHolder(
    view: View,
    private val dataProvider: (Int) -> ActiveService,
    private val clickEnableProvider: (Int) -> Boolean?,
    private val onClickListener: (Int) -> Unit,
    @ColorInt private val positiveColor: Int,
    @ColorInt private val negativeColor: Int,
    private val datePattern: String
) : SimpleRecyclerViewHolder(view) {

    private val iconView: ImageView = view.findViewById(R.id.serviceIconView)
    private val titleView: TextView = view.findViewById(R.id.serviceTitleView)
    private val priceTypeView: TextView = view.findViewById(R.id.servicePriceTypeView)
    private val statusTitleView: TextView = view.findViewById(R.id.serviceStatusView)
    private val balanceView: TextView = view.findViewById(R.id.serviceBalanceView)

    init {
        // This is registered once per holder and reads dataPosition when the click happens, not
        // when the holder is created.
        itemView.setOnClickListener { onClickListener(dataPosition) }
    }

    override fun applyData(position: Int) {
        super.applyData(position)
        val data = dataProvider.invoke(position)

        // The status color is chosen only by isActiveStatus; the status text itself comes from
        // ActiveServiceHelper.
        val statusColor = if (data.isActiveStatus()) positiveColor else negativeColor

        // A null from the provider is treated like false, so the row stays disabled unless the
        // answer is exactly true.
        itemView.isEnabled = clickEnableProvider(position) == true

        iconView.setImageResource(getIconId(data.type))
        titleView.setTextOrHide(data.getTitle())
        priceTypeView.setTextOrHide(data.priceType)
        statusTitleView.setTextOrHide(getStatusText(data))

        statusTitleView.setTextColor(statusColor)
        balanceView.setTextOrHide(getBalanceText(data))
    }

    /**
     * Any service type other than the three listed maps to 0.
     */
    @DrawableRes
    private fun getIconId(type: ActiveService.ServiceType): Int = when (type) {
        ActiveService.ServiceType.MEMBERSHIP -> R.drawable.ic_membership_outline_black_24dp
        ActiveService.ServiceType.PACKAGE -> R.drawable.ic_abonement_outline_black_24dp
        ActiveService.ServiceType.SERVICE -> R.drawable.ic_hand_outline_black_24dp
        else -> 0
    }

    private fun getStatusText(data: ActiveService): String {
        val context = itemView.context
        return ActiveServiceHelper.getStatusText(context, datePattern, data.status, data.statusDate, data.endDate)
    }

    /**
     * A null amount means unlimited and shows the without-restrictions string. An amount of 0 gets
     * its own string. Otherwise the plural form is chosen by count, for example 3 gives the plural
     * for 3 with "3" inserted.
     */
    private fun getBalanceText(data: ActiveService): String {
        val resources = itemView.resources
        val count = data.getAmount() ?: return resources
            .getString(R.string.without_restrictions)

        return if (count == 0) resources.getString(R.string.membership_count_zero)
        else resources.getQuantityString(
            R.plurals.left_count_services,
            count,
            DecimalFormat("#.##").format(count)
        )
    }
}
