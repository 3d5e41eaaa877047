/*
 * Binds one selectable salon service inside a section: its title, a price range joined with a
 * pluralised duration, and a checkbox that reflects isSelected. Row and checkbox taps share one
 * callback that receives the section and item positions, and a separate info button reports the
 * same positions.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

class SalonRecordServiceItemViewHolder(
    view: View,
    onClick: ((sectionPos: Int, position: Int) -> Unit)?,
    onInfoClick: ((sectionPos: Int, position: Int) -> Unit)?,
    private val contentProvider: (sectionPos: Int, position: Int) -> SalonRecordViewModel.Services.Item,
    private val isSelected: (sectionPos: Int, position: Int) -> Boolean,
    private val moneyFormat: (min: Float, max: Float) -> String
) : SimpleSectionViewHolder(view) {

    private val nameView = view.findViewById<TextView>(R.id.salonRecordServiceItemNameView)
    private val priceView = view.findViewById<TextView>(R.id.salonRecordServiceItemPriceView)
    private val checkView = view.findViewById<CheckBox>(R.id.salonRecordServiceItemCheckBox)
    private val infoView = view.findViewById<View>(R.id.salonRecordServiceItemInfoView)

    init {
        onClick?.let { m ->
            view.setOnClickListener { checkView.performClick() }
            checkView.setOnClickListener { m(sectionPosition, sectionItemPosition) }
        }
        onInfoClick?.let { m -> infoView.setOnClickListener { m(sectionPosition, sectionItemPosition) } }
    }

    override fun applyData(sectionPosition: Int, sectionItemPosition: Int) {
        super.applyData(sectionPosition, sectionItemPosition)
        val item = contentProvider(sectionPosition, sectionItemPosition)
        val duration = item.duration
        val price = moneyFormat(item.minPrice, item.maxPrice)
        // A zero or negative duration yields an empty string, which the filter below then drops.
        val durationString = if (duration <= 0) "" else itemView.resources.getQuantityString(R.plurals.duration, duration, duration)
        // Empty parts are dropped before joining, so an empty durationString leaves just the
        // price.
        priceView.setTextOrHide(listOf(price, durationString).filter { it.isNotEmpty() }.joinToString(", "))
        nameView.setTextOrHide(item.title)
        // isChecked is set on every bind from isSelected, overwriting any toggle the click itself
        // made, so the checkbox shows the selection source rather than its own last state.
        checkView.isChecked = isSelected(sectionPosition, sectionItemPosition)
    }
}
