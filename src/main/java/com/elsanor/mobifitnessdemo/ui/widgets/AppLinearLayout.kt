/*
 * A LinearLayout whose background tint comes from a palette slot, read from the AppBackgroundView
 * attribute set. applyStyle, the ColorStyler.Styleable method, tints the background, first
 * creating a plain color drawable if there is none.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppLinearLayout: LinearLayout, ColorStyler.Styleable{
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initAttrs(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) { initAttrs(attrs) }

    private var bgTintEnum: Int = 0

    private fun initAttrs(attrs: AttributeSet?) {

        // Without attributes the method returns before the edit-mode preview, so a layout built
        // from code gets neither a slot nor a preview.
        attrs?: return

        with(context.obtainStyledAttributes(attrs, R.styleable.AppBackgroundView)){
            bgTintEnum = getInt(R.styleable.AppBackgroundView_bgTint, bgTintEnum)
            recycle()
        }

        if(isInEditMode){ applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties()) }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        colorPalette.applyValidColor(bgTintEnum) {
            // A tint list has nothing to act on without a drawable, so one in the same color is
            // created first; an existing background is kept and only tinted.
            if(background == null) { background = ColorDrawable(it) }
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(it))
        }
    }
}
