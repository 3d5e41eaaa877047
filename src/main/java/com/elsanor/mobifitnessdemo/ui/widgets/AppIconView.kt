/*
 * An image view whose background tint and image tint come from a shared color palette instead of
 * fixed colors. XML attributes pick a palette slot for each tint and store it as an int.
 * applyStyle, the ColorStyler.Styleable method, turns those slots into colors and sets both tint
 * lists.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppIconView : AppCompatImageView, ColorStyler.Styleable {
    constructor(context: Context) : super(context)
    /**
     * Only the constructors that take attributes read XML, so a view built from code keeps both
     * slots at 0 until the fields are set.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initAttrs(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) { initAttrs(attrs) }

    var bgTintEnum: Int = 0
    var iconTintEnum: Int = 0

    private fun initAttrs(attrs: AttributeSet?) {
        attrs?.also { attrs ->
            with(context.obtainStyledAttributes(attrs, R.styleable.AppIconView)) {
                bgTintEnum = getInt(R.styleable.AppIconView_bgTint, bgTintEnum)
                iconTintEnum = getInt(R.styleable.AppIconView_iconTint, iconTintEnum)
                recycle()
            }
        }

        // In the layout editor the preview helper's palette and properties are applied at once, so
        // the tints show without any styling call at runtime.
        if(isInEditMode){ applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties()) }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        colorPalette.applyValidColor(bgTintEnum) { ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(it)) }
        colorPalette.applyValidColor(iconTintEnum){ ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(it)) }
    }
}
