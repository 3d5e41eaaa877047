/*
 * Swipe-to-refresh layout that takes part in palette styling: applyStyle sets the spinner colours
 * to the palette's primary and primaryDark and its circle background to the palette's background
 * colour.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppSwipeRefreshLayout : SwipeRefreshLayout, ColorStyler.Styleable {

    private var bgTintEnum = 0


    constructor(context: Context) : super(context)
    /**
     * Only this constructor reads attributes; the one-argument constructor leaves bgTintEnum at 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        // Without an attribute set, the layout-preview styling below is skipped as well.
        if (attrs == null) return
        val ta = context.obtainStyledAttributes(attrs, R.styleable.AppBackgroundView)
        bgTintEnum =
            ta.getInt(R.styleable.AppBackgroundView_backgroundTintEnum, 0)
        ta.recycle()
        // In layout preview tools, the sample palette from SchemePreviewHelper is applied at
        // construction.
        if (isInEditMode) {
            applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
        }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        setColorSchemeColors(colorPalette.primary, colorPalette.primaryDark)
        setProgressBackgroundColorSchemeColor(colorPalette.background)
    }

}
