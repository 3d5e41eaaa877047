/*
 * Text view that paints its own underline in onDraw with linePaint, after the text. XML chooses
 * three palette slots: applyStyle sets the line colour from one slot and the text and hint colours
 * from the other two. Until applyStyle runs, the line keeps the hint colour the view had when it
 * was built.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

/**
 * Text view drawn like an input field (a picked date or gender among the edit fields): a line
 * under the text in the baseTint color, text and hint in textTint and hintTint.
 */
class AppUnderlinedTextView : AppCompatTextView, ColorStyler.Styleable {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initAttrs(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
    }

    var baseTintEnum: Int = ColorPalette.TEXT_SECONDARY
    var hintTintEnum: Int = ColorPalette.TEXT_SECONDARY
    var textTintEnum: Int = ColorPalette.TEXT_PRIMARY

    /**
     * Initialised after the TextView constructor and before initAttrs, so currentHintTextColor is
     * the theme's hint colour; the stroke is 1dp.
     */
    private val linePaint = Paint().apply {
        color = currentHintTextColor
        strokeWidth = resources.displayMetrics.density
    }

    private fun initAttrs(attrs: AttributeSet?) {
        attrs?.let {
            with(context.obtainStyledAttributes(it, R.styleable.AppUnderlinedTextView)) {
                baseTintEnum = getInt(R.styleable.AppUnderlinedTextView_baseTint, baseTintEnum)
                hintTintEnum = getInt(R.styleable.AppUnderlinedTextView_hintTint, hintTintEnum)
                textTintEnum = getInt(R.styleable.AppUnderlinedTextView_textTint, textTintEnum)
                recycle()
            }
        }
        if (isInEditMode) applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Placing the centre half a stroke above the bottom keeps the whole line inside the view:
        // at density 2 the stroke is 2px, centred at height - 1.
        val y = height - linePaint.strokeWidth / 2
        // The line runs between the left and right padding edges, at the very bottom whatever
        // paddingBottom is.
        canvas.drawLine(paddingLeft.toFloat(), y, (width - paddingRight).toFloat(), y, linePaint)
    }

    override fun applyStyle(palette: ColorPalette, properties: SchemeProperties) {
        palette.applyValidColor(baseTintEnum) {
            linePaint.color = it
            // A paint change alone does not redraw the view, hence the invalidate.
            invalidate()
        }
        palette.applyValidColor(hintTintEnum) { setHintTextColor(it) }
        palette.applyValidColor(textTintEnum) { setTextColor(it) }
    }
}
