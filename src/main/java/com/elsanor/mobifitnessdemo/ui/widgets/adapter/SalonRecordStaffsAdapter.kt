/*
 * Shows the salon's staff list with one layout chosen by paletteIsCards. isHumanItem splits the
 * rows into two view types that differ only in their holder. All data and click callbacks are
 * handed to the holders, which are bound with the row's position alone, so the counts and data
 * live outside the adapter.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonRecordStaffAnyViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonRecordStaffViewHolder

/**
 * The salon's staff to choose from. A row for which [isHumanItem] holds is the "any staff"
 * choice, shown with a fixed label; the others show the staff member with photo, position and
 * rating.
 */
class SalonRecordStaffsAdapter(
    private val paletteIsCards: Boolean,
    private val context: ColorStyler.PaletteProvider,
    private val spellingResHelper: SpellingResHelper,
    private val itemsCount: () -> Int,
    private val itemAtIndex: (Int) -> SalonRecordViewModel.Stuffs.Item,
    private val isHumanItem: (Int) -> Boolean,
    private val isItemSelected: (Int) -> Boolean,
    private val staffPlaceholder: (Int) -> Drawable?,
    private val onItemClick: (Int) -> Unit,
    private val onInfoClick: (Int) -> Unit,
    private val ratingSystemStyle: (Int) -> String
) : RecyclerView.Adapter<SimpleRecyclerViewHolder>() {

    override fun getItemCount(): Int = itemsCount()

    /**
     * A true isHumanItem selects TYPE_ANY. RecyclerView recycles holders only within a view type,
     * so the two holder kinds never swap rows.
     */
    override fun getItemViewType(position: Int): Int = if (isHumanItem(position)) TYPE_ANY else TYPE_STAFF

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
        // Both view types use this same layout; only the cards or canvas variant depends on the
        // palette flag.
        val layoutId = if (paletteIsCards) {
            R.layout.component_salon_record_staff_list_item_cards
        } else {
            R.layout.component_salon_record_staff_list_item_canvas
        }
        // The view is not attached here, as RecyclerView adds it; withPalette then styles it by
        // context.
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false).withPalette(context)
        // The TYPE_ANY holder gets no item lookup, info handler, placeholder or rating style. It
        // gets only the click handler, the spelling helper and the selection check.
        return if (viewType == TYPE_ANY) {
            SalonRecordStaffAnyViewHolder(view, onItemClick, spellingResHelper, isItemSelected)
        } else {
            SalonRecordStaffViewHolder(
                view,
                onItemClick,
                onInfoClick,
                isItemSelected,
                itemAtIndex,
                staffPlaceholder,
                ratingSystemStyle
            )
        }
    }

    override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
        holder.applyData(position)
    }

    /**
     * These are only compared within this class, so any two distinct values would work.
     */
    private companion object {
        const val TYPE_STAFF = 0
        const val TYPE_ANY = 1
    }
}
