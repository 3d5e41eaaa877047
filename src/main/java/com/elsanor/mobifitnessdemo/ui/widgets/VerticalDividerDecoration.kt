/*
 * Reserves a strip of `height` pixels under each item and paints a solid rectangle into that strip
 * beneath each attached child except the last. getItemOffsets creates the space. onDrawOver fills
 * it after the children are drawn, so the rectangle sits on top of them. The horizontal extent
 * follows the parent's padding only when clipToPadding is set.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class VerticalDividerDecoration(
        private val marginStart: Int = 0,
        private val marginEnd: Int = 0,
        private val height: Int,
        @ColorInt val color: Int
) : RecyclerView.ItemDecoration() {

    private val paint: Paint
    private val bounds = Rect()

    init {
        paint = Paint().apply {
            setColor(color)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Overwrites whatever super set, so only a bottom offset equal to height remains on every
        // item, including the last one.
        outRect.set(0, 0, 0, height)
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)

        val dividerLeft: Int
        val dividerRight: Int
        if (parent.clipToPadding) {
            dividerLeft = parent.paddingLeft + marginStart
            dividerRight = parent.width - parent.paddingRight - marginEnd
        } else {
            dividerLeft = marginStart
            dividerRight = parent.width - marginEnd
        }

        // The last child gets no divider below it
        val childCount = parent.childCount
        // Only attached children are visited, so the last child here is the last child on screen,
        // not necessarily the last adapter item; with zero or one child the range is empty and
        // nothing is drawn.
        for (i in 0 until childCount - 1) {
            val child = parent.getChildAt(i)

            // The bounds include decoration offsets and margins, so bounds.bottom is the lower
            // edge of the reserved strip.
            parent.getDecoratedBoundsWithMargins(child, bounds)

            // Adding translationY keeps the strip moving with a child during item animations.
            val dividerTop = bounds.bottom + child.translationY.roundToInt()
            // With bounds.bottom 200, no translation and height 2, the rectangle spans y 198 to
            // 200, exactly the reserved strip.
            val dividerBottom = dividerTop - height
            canvas.drawRect(dividerLeft.toFloat(), dividerBottom.toFloat(), dividerRight.toFloat(), dividerTop.toFloat(), paint)
        }
    }
}
