package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordHistoryViewModel
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonRecordHistoryItemViewHolder
import org.joda.time.DateTime

/**
 * One page of the salon record history (upcoming or past): a row per record, with a row of
 * [serviceLayoutId] for each of its services. The delete and visit-again buttons show only when
 * their handlers are given. [isCards] tells which palette variant the layouts belong to.
 */
class SalonRecordHistoryAdapter(
    val isCards: Boolean,
    private val paletteProvider: ColorStyler.PaletteProvider,
    private val itemLayoutId: Int,
    private val serviceLayoutId: Int,
    private val itemsCount: () -> Int,
    private val itemAt: (Int) -> SalonRecordHistoryViewModel.Item,
    private val dateFormat: (DateTime) -> String,
    private val moneyFormat: (Float?) -> String,
    private val staffLabelProvider: (Int) -> String,
    private val onDeleteClick: ((Int) -> Unit)? = null,
    private val onVisitAgainClick: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<SimpleRecyclerViewHolder>() {

    override fun getItemCount(): Int = itemsCount()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
        val view = createView(itemLayoutId, parent)
        return SalonRecordHistoryItemViewHolder(
            view,
            { createView(serviceLayoutId, parent) },
            onDeleteClick,
            onVisitAgainClick,
            itemAt,
            staffLabelProvider,
            dateFormat,
            moneyFormat
        )
    }

    override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
        holder.applyData(position)
    }

    private fun createView(layoutId: Int, parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false).withPalette(paletteProvider)
}
