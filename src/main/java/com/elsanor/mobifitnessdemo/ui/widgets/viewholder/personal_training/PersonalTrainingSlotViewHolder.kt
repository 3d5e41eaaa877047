/*
 * Renders one personal-training time slot as an HH:mm label whose fill and text colors follow its
 * selected state. The time, the selection flag and the click callback are all keyed by the fixed
 * dayTimeIndex plus the slot index, so one holder type serves every day-time row.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.personal_training

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

import org.joda.time.DateTime

class PersonalTrainingSlotViewHolder(
    view: View, palette: ColorPalette,
    private val dayTimeIndex: Int,
    onClickListener: (dayTimeIndex: Int, slotIndex: Int) -> Unit,
    private val dataProvider: (dayTimeIndex: Int, slotIndex: Int) -> DateTime,
    private val selectedStateProvider: (dayTimeIndex: Int, slotIndex: Int) -> Boolean,
) : SimpleRecyclerViewHolder(view) {

    /**
     * mutate() gives this holder its own drawable state, so recoloring in applyData does not
     * affect other views that load the same resource.
     */
    private val slotDrawable = ContextCompat.getDrawable(view.context, R.drawable.shape_item_selectable_with_borders)?.mutate() as LayerDrawable

    /**
     * Layer 0 is the only layer recolored per bind; the cast requires the layer list's first item
     * to be a shape.
     */
    private val solid = slotDrawable.getDrawable(0) as GradientDrawable
    private val strokeWidth = view.context.resources.getDimensionPixelSize(R.dimen.button_corner_radius)
    private val selectedTextColor = palette.activeItem
    private val normalTextColor = palette.textPrimary
    private val selectedFrameColor = palette.activeItemBackground
    private val normalFrameColor = palette.backgroundCard
    private val strokeColor = palette.textSecondary
    private val slotTitle: TextView = view.findViewById(R.id.personalTrainingSlotItemTitle)

    init {
        // The position is read when the click happens, not at creation, so a recycled holder
        // reports its current slot.
        view.setOnClickListener { onClickListener.invoke(dayTimeIndex, adapterPosition) }
        slotTitle.background = slotDrawable
    }

    override fun applyData(dataPosition: Int) {
        val time = dataProvider(dayTimeIndex, dataPosition)
        slotTitle.text = time.toString("HH:mm")
        val isSelected = selectedStateProvider(dayTimeIndex, dataPosition)
        // Colors are rewritten on every bind because a recycled holder keeps its last slot's
        // state. For example, a selected slot followed by an unselected one goes from
        // activeItemBackground back to backgroundCard.
        solid.setColor(if (isSelected) selectedFrameColor else normalFrameColor)
        solid.setStroke(strokeWidth, strokeColor)
        slotTitle.setTextColor(if (isSelected) selectedTextColor else normalTextColor)
    }
}
