/*
 * Binds one row of the salon record history list. applyData takes the item from dataProvider,
 * fills the date, staff, duration and price through the injected formatters, then rebuilds the
 * nested service rows. The delete and visit-again buttons are each shown only when their callback
 * is supplied, and their clicks read dataPosition at tap time.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordHistoryViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import org.joda.time.DateTime

class SalonRecordHistoryItemViewHolder(
    view: View,
    private val serviceViewCreator: (position: Int) -> View,
    onDeleteClick: ((position: Int) -> Unit)? = null,
    onVisitAgainClick: ((position: Int) -> Unit)? = null,
    private val dataProvider: (position: Int) -> SalonRecordHistoryViewModel.Item,
    private val staffLabelProvider: (position: Int) -> String,
    private val dateFormat: (DateTime) -> String,
    private val moneyFormat: (Float) -> String
) : SimpleRecyclerViewHolder(view) {

    private val dateView = view.findViewById<TextView>(R.id.salonOrderDateView)
    private val staffLabelView = view.findViewById<TextView>(R.id.salonOrderStaffLabelView)
    private val staffView = view.findViewById<TextView>(R.id.salonOrderStaffView)
    private val servicesContainer = view.findViewById<ViewGroup>(R.id.salonOrderServiceListContainer)
    private val durationView = view.findViewById<TextView>(R.id.salonOrderDurationView)
    private val priceView = view.findViewById<TextView>(R.id.salonOrderPriceView)
    /**
     * These are typed as nullable so that a layout without these buttons still binds; the safe
     * calls in init then skip them.
     */
    private val deleteButton = view.findViewById<View?>(R.id.salonOrderDeleteButton)
    private val visitAgainButton = view.findViewById<View?>(R.id.salonOrderVisitAgainButton)

    init {
        deleteButton?.visibility = if (onDeleteClick != null) View.VISIBLE else View.GONE
        deleteButton?.setOnClickListener { onDeleteClick?.invoke(dataPosition) }
        visitAgainButton?.visibility = if (onVisitAgainClick != null) View.VISIBLE else View.GONE
        visitAgainButton?.setOnClickListener { onVisitAgainClick?.invoke(dataPosition) }
    }

    override fun applyData(position: Int) {
        super.applyData(position)
        val item = dataProvider(position)
        staffLabelView.text = staffLabelProvider(position)
        staffView.text = item.staffName
        dateView.text = dateFormat(item.start)
        // The duration serves as both the plural quantity and the format argument, so a duration
        // of 45 selects the plural form for 45 and also prints 45.
        durationView.text = itemView.resources.getQuantityString(R.plurals.duration, item.duration, item.duration)
        priceView.text = moneyFormat(item.price)
        setServices(item.services)
    }

    private fun setServices(list: List<String>) {
        // The container is cleared first because the holder is reused across rows; without this, a
        // recycled row would keep the previous record's services as well as its own.
        servicesContainer.removeAllViews()
        list.map { createServiceView(it) }.forEach { servicesContainer.addView(it) }
    }

    /**
     * Each call must return a new view, because Android refuses to add a view that already has a
     * parent. The view must also contain a TextView with the service title id.
     */
    private fun createServiceView(s: String): View =
        serviceViewCreator(dataPosition).apply {
            findViewById<TextView>(R.id.salonOrderServiceTitleView).text = s
        }
}
