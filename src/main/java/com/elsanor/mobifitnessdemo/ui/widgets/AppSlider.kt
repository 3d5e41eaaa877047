/*
 * Material slider coloured from the app palette. XML picks a primary slot and a base slot. The
 * primary colour drives the thumb, the active track and the touch halo; the base colour drives
 * only the inactive track.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.google.android.material.slider.Slider

/**
 * Material slider whose thumb and active track take primaryTint and whose inactive track takes
 * baseTint at a fainter alpha.
 */
class AppSlider : Slider, ColorStyler.Styleable {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initAttrs(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
    }

    var primaryTintEnum: Int = ColorPalette.PRIMARY
    var baseTintEnum: Int = ColorPalette.TEXT_SECONDARY

    private fun initAttrs(attrs: AttributeSet?) {
        attrs?.let {
            with(context.obtainStyledAttributes(it, R.styleable.AppSlider)) {
                primaryTintEnum = getInt(R.styleable.AppSlider_primaryTint, primaryTintEnum)
                baseTintEnum = getInt(R.styleable.AppSlider_baseTint, baseTintEnum)
                recycle()
            }
        }
        if (isInEditMode) applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
    }

    override fun applyStyle(palette: ColorPalette, properties: SchemeProperties) {
        // One processor serves both blocks of this call.
        val processor = ColorProcessor(context)
        palette.applyValidColor(primaryTintEnum) {
            // The same list tints the thumb and the active track. Its second colour is always the
            // palette's textSecondary, whatever slot baseTintEnum names.
            val list = processor.getSimpleColorStateList(it, palette.textSecondary)
            thumbTintList = list
            trackActiveTintList = list
            // The halo uses the primary colour with the factor 0.2f.
            haloTintList = ColorStateList.valueOf(processor.getColorWithMultiAlpha(it, 0.2f))
        }
        palette.applyValidColor(baseTintEnum) {
            // The inactive track uses the base colour with the factor 0.3f, applied only in this
            // block.
            trackInactiveTintList = ColorStateList.valueOf(processor.getColorWithMultiAlpha(it, 0.3f))
        }
    }
}
