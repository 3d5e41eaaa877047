/*
 * Builds a service's profile list from up to four ranges in a row: the details card, then a
 * header, a row per left service and a footer. The header and footer appear only while left
 * services exist. Sizes and positions are recomputed from isBodyVisible and dataProvider on every
 * call, and each row is bound with its index inside its range.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ServiceDetailsViewModel
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.service_details.ServiceDetailsViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.service_details.ServiceLeftViewHolder

/**
 * A customer's service: the details card (while [isBodyVisible]), then, when the service has
 * any, the list of services left on it between a header and a footer. The status shows in the
 * palette's positive or warning color.
 */
class ProfileServiceDetailsAdapter(
    private val paletteProvider: ColorStyler.PaletteProvider,
    private val layoutIds: LayoutIds,
    private val isBodyVisible: () -> Boolean,
    private val dataProvider: () -> ServiceDetailsViewModel,
    private val prolongHandler: () -> Unit,
    private val freezesShowHandler: () -> Unit,
    private val freezeHandler: () -> Unit,
    private val defreezeHandler: () -> Unit,
    private val activateHandler: () -> Unit,
    private val guestVisitsClickHandler: () -> Unit,
    private val leftServiceClickHandler: (Int) -> Unit,
    private val datePattern: String
) : RecyclerView.Adapter<SimpleRecyclerViewHolder>() {

    /** Layouts of the details card and of the left services' header, rows and footer. */
    data class LayoutIds(
        val body: Int,
        val leftServicesHeader: Int,
        val leftServicesItem: Int,
        val leftServicesFooter: Int
    )

    /**
     * Sizes come in view-type order (body, header, items, footer). With the body visible and 3
     * left services they are [1, 1, 3, 1], so there are 6 rows.
     */
    private fun rangeSizes(): List<Int> {
        val left = dataProvider().leftServices.size
        val edge = if (left > 0) 1 else 0
        return listOf(if (isBodyVisible()) 1 else 0, edge, left, edge)
    }

    /** The range (the view type: body, header, item, footer) of [position] and the position in it. */
    private fun locate(position: Int): Pair<Int, Int> {
        // With sizes [1, 1, 3, 1], position 4 passes the body (ends at 1) and the header (ends at
        // 2), then falls in the items (end at 5) as type 2, index 2.
        var start = 0
        rangeSizes().forEachIndexed { type, size ->
            if (position < start + size) return type to position - start
            start += size
        }
        throw IndexOutOfBoundsException("No row at position $position")
    }

    override fun getItemCount(): Int = rangeSizes().sum()

    /**
     * The range index is the view type. The footer's index 3 has no constant and reaches the else
     * branch of onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = locate(position).first

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder =
        when (viewType) {
            TYPE_BODY -> {
                val palette = paletteProvider.palette
                ServiceDetailsViewHolder(
                    createView(layoutIds.body, parent),
                    dataProvider,
                    palette.positive,
                    palette.warning,
                    datePattern,
                    prolongHandler,
                    freezesShowHandler,
                    freezeHandler,
                    defreezeHandler,
                    activateHandler,
                    guestVisitsClickHandler
                )
            }
            // The holder gets a lookup instead of a copy, so each call reads the list that
            // dataProvider returns at that moment.
            TYPE_ITEM -> ServiceLeftViewHolder(
                createView(layoutIds.leftServicesItem, parent),
                { dataProvider().leftServices[it] },
                { leftServiceClickHandler(it) }
            )
            TYPE_HEADER -> SimpleRecyclerViewHolder(createView(layoutIds.leftServicesHeader, parent))
            else -> SimpleRecyclerViewHolder(createView(layoutIds.leftServicesFooter, parent))
        }

    /**
     * A left service gets its index in leftServices; the body, header and footer each get 0.
     */
    override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
        holder.applyData(locate(position).second)
    }

    /**
     * The view is not attached here, since RecyclerView adds it itself; withPalette then styles it
     * by the palette.
     */
    private fun createView(layoutId: Int, parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false).withPalette(paletteProvider)

    /**
     * These must equal the range indexes of rangeSizes, which getItemViewType returns as they are.
     */
    private companion object {
        const val TYPE_BODY = 0
        const val TYPE_HEADER = 1
        const val TYPE_ITEM = 2
    }
}
