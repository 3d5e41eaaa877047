/*
 * Nested scroll view whose background and edge-glow colours follow the active palette. One slot
 * index is read from the shared `AppBackgroundView` attributes. `applyStyle` tints the background
 * with that slot, creating a plain colour background when none exists. It also sets the overscroll
 * glow to the palette's primary colour. Layout-editor previews are styled at construction.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.utils.EdgeEffectViewUtils

class AppNestedScrollView : NestedScrollView, ColorStyler.Styleable {

    /**
     * Palette slot for the background; it stays 0 without attributes.
     */
    private var bgTintEnum = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        context
            .obtainStyledAttributes(attrs, R.styleable.AppBackgroundView)
            .apply {
                bgTintEnum = getInt(R.styleable.AppBackgroundView_backgroundTintEnum, bgTintEnum)
                recycle()
            }

        if (isInEditMode) {
            applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
        }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        colorPalette.applyValidColor(bgTintEnum) {
            // A tint only shows through an existing drawable, so a `ColorDrawable` of the same
            // colour is created when the view has none.
            if (background == null) {
                background = ColorDrawable(it)
            }
            // The tint also recolours a background that was already set, not only the one created
            // just above.
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(it))
        }
        // The glow colour is applied on every call, whatever `bgTintEnum` resolves to.
        EdgeEffectViewUtils.setEdgeGlowColor(this, colorPalette.primary)
    }
}
