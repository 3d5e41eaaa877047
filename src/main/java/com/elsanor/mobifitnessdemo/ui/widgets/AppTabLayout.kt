/*
 * Tab layout styled from a palette: applyStyle paints the bar in the palette's primary colour and
 * uses fixed white for the selection indicator and the tab text, whatever the properties argument
 * holds.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.graphics.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppTabLayout : TabLayout, ColorStyler.Styleable {

    /**
     * The single-argument constructor skips the layout-preview styling.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttrs()
    }

    private fun initAttrs() {
        if (isInEditMode) {
            applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
        }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        val primary = Color.WHITE
        // White with alpha 100 of 255 is used for disabled tabs, and white with alpha 200 for all
        // other tabs.
        val secondary = ColorUtils.setAlphaComponent(primary, 100)
        val secondaryDark = ColorUtils.setAlphaComponent(primary, 200)
        setBackgroundColor(colorPalette.primary)
        setSelectedTabIndicatorColor(primary)
        // A ColorStateList picks the first row whose states all match, so a focused, pressed,
        // selected or checked tab is white even when disabled, and the empty last row catches
        // every other tab.
        val tabColorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf()
            ),
            intArrayOf(primary, primary, primary, primary, secondary, secondaryDark)
        )
        setTabTextColors(tabColorStateList)
    }

}
