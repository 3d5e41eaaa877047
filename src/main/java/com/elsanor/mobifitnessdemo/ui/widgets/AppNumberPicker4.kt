/*
 * Number picker coloured from the app palette. The textTint XML attribute picks the palette slot
 * for its numbers, and applyStyle resolves that slot. Only the constructors that take an
 * AttributeSet read attributes and draw the layout-editor preview.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

/**
 * Number picker whose numbers take the palette slot chosen by textTint (primary text by default).
 */
class AppNumberPicker4 : NumberPicker, ColorStyler.Styleable {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initAttrs(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
    }

    /**
     * Holds a slot id, TEXT_PRIMARY unless textTint overrides it; a change takes effect at the
     * next applyStyle.
     */
    var textTintEnum: Int = ColorPalette.TEXT_PRIMARY

    private fun initAttrs(attrs: AttributeSet?) {
        attrs?.let {
            with(context.obtainStyledAttributes(it, R.styleable.AppNumberPicker4)) {
                textTintEnum = getInt(R.styleable.AppNumberPicker4_textTint, textTintEnum)
                recycle()
            }
        }
        // The layout editor gets SchemePreviewHelper's palette, because no runtime palette reaches
        // it there.
        if (isInEditMode) applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
    }

    override fun applyStyle(palette: ColorPalette, properties: SchemeProperties) {
        palette.applyValidColor(textTintEnum) { textColor = it }
    }
}
