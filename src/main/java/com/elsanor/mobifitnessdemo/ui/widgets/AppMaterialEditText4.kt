package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.view.ViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.rengwuxian.materialedittext.MaterialEditText

/**
 * Each field holds a palette slot index; the defaults apply when the attribute is not set.
 */
open class AppMaterialEditText4 : MaterialEditText, ColorStyler.Styleable {

    var bgTintEnum = 0
    var textTintEnum = ColorPalette.TEXT_PRIMARY
    var textLinkTintEnum = ColorPalette.LINK
    var hintTintEnum = ColorPalette.TEXT_SECONDARY
    var primaryTintEnum = ColorPalette.PRIMARY
    var baseTintEnum = ColorPalette.TEXT_SECONDARY

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        if (attrs != null) {
            context
                .obtainStyledAttributes(attrs, R.styleable.AppMaterialEditText4)
                .apply {
                    // The getInt indices follow the attribute order in the AppMaterialEditText4
                    // styleable, not the order of the fields.
                    bgTintEnum = getInt(0, bgTintEnum)
                    textTintEnum = getInt(5, textTintEnum)
                    textLinkTintEnum = getInt(4, textLinkTintEnum)
                    hintTintEnum = getInt(2, hintTintEnum)
                    primaryTintEnum = getInt(3, primaryTintEnum)
                    baseTintEnum = getInt(1, baseTintEnum)
                    recycle()
                }
        }
        // Runs even without attributes, so the editor preview always gets the default slots.
        if (isInEditMode) {
            applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
        }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        // Tints the existing background instead of replacing it.
        colorPalette.applyValidColor(bgTintEnum) { ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(it)) }
        colorPalette.applyValidColor(textTintEnum) { setMetTextColor(it) }
        colorPalette.applyValidColor(textLinkTintEnum) { setLinkTextColor(it) }
        colorPalette.applyValidColor(hintTintEnum) { setMetHintTextColor(it) }
        colorPalette.applyValidColor(primaryTintEnum) { setPrimaryColor(it) }
        colorPalette.applyValidColor(baseTintEnum) { setBaseColor(it) }
        // The error colour always comes from the warning colour, with no attribute to choose
        // another.
        setErrorColor(colorPalette.warning)
    }
}
