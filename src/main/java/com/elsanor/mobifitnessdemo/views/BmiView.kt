/*
 * setValue stores the value and invalidates the view, so onDraw repaints it. onDraw maps each
 * segment bound and the value to an x position inside the padding through toX. The bar fills the
 * lower two thirds of the height, and the marker spans the full height.
 */
package com.elsanor.mobifitnessdemo.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A scale of the body mass index from 14 to 42, coloured by the ranges of R.array.bmi_help_values
 * (under 16, 16 to 18.5, 18.5 to 25, 25 to 30, 30 to 35, 35 to 40, over 40), with a marker at the
 * value set; a value of 0 shows no marker.
 */
class BmiView : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var value = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setValue(value: Float) {
        this.value = value
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = (width - paddingLeft - paddingRight).toFloat()
        // Nothing is drawn when the padding leaves no width.
        if (width <= 0f) return
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        val barTop = top + (bottom - top) / 3f
        var start = MIN
        // Each segment runs from the previous bound to BOUNDS[i] in COLORS[i], so both arrays need
        // the same length; the last segment ends at MAX.
        for (i in BOUNDS.indices) {
            val end = BOUNDS[i]
            paint.color = COLORS[i]
            canvas.drawRect(toX(start, width), barTop, toX(end, width), bottom, paint)
            start = end
        }
        if (value > 0f) {
            // Values off the scale are clamped, e.g. 50 is drawn at 42.
            val x = toX(value.coerceIn(MIN, MAX), width)
            paint.color = Color.BLACK
            canvas.drawRect(x - MARKER_HALF_WIDTH, top, x + MARKER_HALF_WIDTH, bottom, paint)
        }
    }

    /**
     * Linear map: with width 280 and left padding 0, BMI 21 gives (21 - 14) / 28 * 280 = 70.
     */
    private fun toX(bmi: Float, width: Float) = paddingLeft + (bmi - MIN) / (MAX - MIN) * width

    companion object {
        private const val MIN = 14f
        private const val MAX = 42f
        private const val MARKER_HALF_WIDTH = 3f
        private val BOUNDS = floatArrayOf(16f, 18.5f, 25f, 30f, 35f, 40f, MAX)
        private val COLORS = intArrayOf(
                Color.rgb(0x42, 0x85, 0xF4), Color.rgb(0x4F, 0xC3, 0xF7), Color.rgb(0x66, 0xBB, 0x6A),
                Color.rgb(0xFF, 0xEE, 0x58), Color.rgb(0xFF, 0xA7, 0x26), Color.rgb(0xFF, 0x70, 0x43),
                Color.rgb(0xE5, 0x39, 0x35))
    }
}
