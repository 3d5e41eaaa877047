/*
 * Adds the app's colour scheme to RecyclerView, tinting its background and overscroll glow. The
 * backgroundTintEnum attribute, read from XML, selects which palette colour applyStyle uses for
 * the background. In the layout editor, the preview palette is applied as soon as the attributes
 * are read.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.core.content.withStyledAttributes
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.utils.EdgeEffectViewUtils

class AppRecyclerView : RecyclerView, ColorStyler.Styleable {
    /**
     * This constructor reads no attributes, so bgTintEnum stays 0.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initAttrs(attrs)
    }


    private var bgTintEnum: Int = 0

    /**
     * Does nothing when attrs is null; the enum must be read before the preview calls applyStyle
     * with it.
     */
    private fun initAttrs(attrs: AttributeSet?) = attrs?.run {
        context.withStyledAttributes(attrs, R.styleable.AppBackgroundView) {
            bgTintEnum = getInt(R.styleable.AppBackgroundView_backgroundTintEnum, 0)
        }
        if (isInEditMode) {
            SchemePreviewHelper.run { applyStyle(colorPalette(), schemeProperties()) }
        }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        colorPalette.applyValidColor(bgTintEnum) {
            if (background == null) {
                // A plain colour background is created only when none exists, so the tint list set
                // next has something to tint.
                background = ColorDrawable(it)
            }
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(it))
        }

        // The edge glow always follows the palette's primary colour, whatever bgTintEnum selects.
        EdgeEffectViewUtils.setEdgeGlowColor(this, colorPalette.primary)
    }
}
