/*
 * Adapts RecyclerView item decoration to optional lambdas. The constructor lambda sets each
 * child's offsets by its adapter position, and the two mutable properties draw beneath and above
 * the items. Each override runs the base behaviour first, then the lambda if one is set.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

@Suppress("CanBeParameter")
class CustomItemDecoration(
        private val itemOffsets: ((Rect, Int) -> Unit)? = null
) : RecyclerView.ItemDecoration() {
    var onDraw: ((Canvas, RecyclerView, RecyclerView.State) -> Unit)? = null
    var onDrawOver: ((Canvas, RecyclerView, RecyclerView.State) -> Unit)? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Without a lambda the offsets stay as the base call left them.
        itemOffsets ?: return
        // This can be RecyclerView.NO_POSITION (-1), for example for a view being removed, and it
        // reaches the lambda unchanged.
        val adapterPosition = parent.getChildAdapterPosition(view)

        itemOffsets.invoke(outRect, adapterPosition)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        onDraw?.invoke(c, parent, state)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        onDrawOver?.invoke(c, parent, state)
    }
}
