/*
 * Adapts the slots of one part of the day to a RecyclerView. The item count and each cell's data
 * come from callbacks keyed by dayTime and position, so the adapter holds no slot list of its own.
 * Each cell is inflated from a single layout and styled through withPalette. The same provider's
 * palette is also handed to the holder as a value.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.personal_training.PersonalTrainingSlotViewHolder
import org.joda.time.DateTime

/**
 * The free slots of one part of the day ([dayTime]: morning, afternoon or evening) as cells
 * colored from the screen's palette; the selected slot is marked.
 */
class PersonalTrainingSlotsAdapter(
    private val view: ColorStyler.PaletteProvider,
    private val dayTime: Int,
    private val getSlotsCount: (Int) -> Int,
    private val onSlotClick: (Int, Int) -> Unit,
    private val getSlotDateTime: (Int, Int) -> DateTime,
    private val isSlotSelected: (Int, Int) -> Boolean
) : RecyclerView.Adapter<SimpleRecyclerViewHolder>() {

    /**
     * The count is re-read through the callback on every call, so the adapter never caches a stale
     * size.
     */
    override fun getItemCount(): Int = getSlotsCount(dayTime)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.component_personal_training_slots_item, parent, false)
            .withPalette(view)
        // view.palette is read once per holder, at the moment the holder is created.
        return PersonalTrainingSlotViewHolder(
            itemView,
            view.palette,
            dayTime,
            onSlotClick,
            getSlotDateTime,
            isSlotSelected
        )
    }

    /**
     * Binding passes only the position. The holder was given dayTime at creation and pairs it with
     * this position for its callbacks.
     */
    override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
        holder.applyData(position)
    }
}
