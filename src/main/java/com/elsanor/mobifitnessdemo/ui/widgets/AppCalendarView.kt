/*
 * Calendar view coloured from the app palette. XML attributes choose which palette slots colour
 * the active days and the day numbers, and applyStyle, called through ColorStyler.Styleable,
 * resolves them. Only the two constructors that take attributes run initAttrs, so the context-only
 * one keeps the defaults and shows no layout-editor preview.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.fallgamlet.calendar.CalendarView

/**
 * Month calendar whose day numbers take textTint and whose active days take primaryTint.
 */
class AppCalendarView : CalendarView, ColorStyler.Styleable {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initAttrs(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
    }

    /**
     * These hold palette slot ids, not colours. initAttrs overwrites them from XML, and a change
     * made in code takes effect at the next applyStyle.
     */
    var primaryTintEnum: Int = ColorPalette.PRIMARY
    var textTintEnum: Int = ColorPalette.TEXT_PRIMARY

    private fun initAttrs(attrs: AttributeSet?) {
        attrs?.let {
            with(context.obtainStyledAttributes(it, R.styleable.AppCalendarView)) {
                primaryTintEnum = getInt(R.styleable.AppCalendarView_primaryTint, primaryTintEnum)
                textTintEnum = getInt(R.styleable.AppCalendarView_textTint, textTintEnum)
                // recycle hands the TypedArray back, so every read has to come before it.
                recycle()
            }
        }
        // Only the layout editor gets SchemePreviewHelper's palette here; at runtime the colours
        // arrive when applyStyle is called.
        if (isInEditMode) applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
    }

    override fun applyStyle(palette: ColorPalette, properties: SchemeProperties) {
        palette.applyValidColor(primaryTintEnum) { setActiveDayColor(it) }
        palette.applyValidColor(textTintEnum) { setDayTextColor(it) }
    }
}
