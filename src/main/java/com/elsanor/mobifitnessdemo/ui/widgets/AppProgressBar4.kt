/*
 * Progress bar coloured from the app palette. The progressTint XML attribute chooses a palette
 * slot, primary by default, and applyStyle resolves it and tints the bar. Only the constructors
 * that take an AttributeSet read attributes and show the layout-editor preview.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ProgressBar
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

/**
 * Progress bar whose spinner and progress take the palette slot chosen by progressTint
 * (primary by default).
 */
class AppProgressBar4 : ProgressBar, ColorStyler.Styleable {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initAttrs(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
    }

    /**
     * Holds a slot id rather than a colour. It is read on each applyStyle call, so a change needs
     * another applyStyle.
     */
    var progressTintEnum: Int = ColorPalette.PRIMARY

    private fun initAttrs(attrs: AttributeSet?) {
        attrs?.let {
            with(context.obtainStyledAttributes(it, R.styleable.AppProgressBar4)) {
                progressTintEnum = getInt(R.styleable.AppProgressBar4_progressTint, progressTintEnum)
                recycle()
            }
        }
        if (isInEditMode) applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
    }

    override fun applyStyle(palette: ColorPalette, properties: SchemeProperties) {
        palette.applyValidColor(progressTintEnum) {
            // Both tints are set so the bar has the same colour in indeterminate and determinate
            // mode.
            indeterminateTintList = ColorStateList.valueOf(it)
            progressTintList = ColorStateList.valueOf(it)
        }
    }
}
