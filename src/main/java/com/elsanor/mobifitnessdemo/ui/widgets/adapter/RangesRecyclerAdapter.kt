package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

/**
 * Adapter that lays the given ranges one after another: each range tells its current size and
 * creates the holders of its rows, which are bound with their position inside the range. Each
 * row's view type tells its range and its position inside it, and the range's holder is created
 * with that position (the salon summary picks a record's layout by it).
 */
class RangesRecyclerAdapter(private val ranges: List<RangeItem>) :
    RecyclerView.Adapter<SimpleRecyclerViewHolder>() {

    /** One range of rows: [size] is read each time the list is laid out. */
    class RangeItem(
        val size: () -> Int,
        val createViewHolder: (parent: ViewGroup, viewType: Int) -> SimpleRecyclerViewHolder
    )

    override fun getItemCount(): Int = ranges.sumOf { it.size() }

    override fun getItemViewType(position: Int): Int =
        locate(position).let { (range, inner) -> inner * ranges.size + range }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder =
        ranges[viewType % ranges.size].createViewHolder(parent, viewType / ranges.size)

    override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
        holder.applyData(locate(position).second)
    }

    /** The index of the range that holds [position], and the position inside that range. */
    private fun locate(position: Int): Pair<Int, Int> {
        var start = 0
        ranges.forEachIndexed { index, range ->
            val size = range.size()
            if (position < start + size) return index to position - start
            start += size
        }
        throw IndexOutOfBoundsException("No range holds position $position")
    }
}
