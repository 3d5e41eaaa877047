/*
 * Spinner coloured from the app palette. The baseTint XML attribute picks a palette slot,
 * TEXT_SECONDARY by default, and applyStyle tints the spinner's background with it. Only the
 * constructors given an AttributeSet read attributes and show the layout-editor preview.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.view.ViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

/**
 * Spinner whose background (the underline and arrow) is tinted with baseTint.
 */
class AppSpinner4 : AppCompatSpinner, ColorStyler.Styleable {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initAttrs(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
    }

    /**
     * Holds a slot id that is read at each applyStyle call; it has to be set before that call to
     * take effect.
     */
    var baseTintEnum: Int = ColorPalette.TEXT_SECONDARY

    private fun initAttrs(attrs: AttributeSet?) {
        attrs?.let {
            with(context.obtainStyledAttributes(it, R.styleable.AppSpinner4)) {
                baseTintEnum = getInt(R.styleable.AppSpinner4_baseTint, baseTintEnum)
                recycle()
            }
        }
        if (isInEditMode) applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
    }

    override fun applyStyle(palette: ColorPalette, properties: SchemeProperties) {
        palette.applyValidColor(baseTintEnum) {
            // AppCompatSpinner supports background tinting, so ViewCompat applies this tint on
            // older platform versions too.
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(it))
        }
    }
}
