/*
 * Extends the materialedittext library's `MaterialEditText` so its colours come from palette slots
 * instead of fixed values. Six slot indices are read from XML, each defaulting to a named palette
 * constant except the background slot. `applyStyle` maps each slot to its own setter and always
 * takes the error colour from `colorPalette.warning`. In the layout editor, styling runs at
 * construction with the `SchemePreviewHelper` palette.
 */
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

open class AppMaterialEditText4 : MaterialEditText, ColorStyler.Styleable {

    /**
     * Unlike the other slots, the background defaults to 0 rather than a named palette constant.
     */
    var bgTintEnum = 0
    var textTintEnum = ColorPalette.TEXT_PRIMARY
    var textLinkTintEnum = ColorPalette.LINK
    var hintTintEnum = ColorPalette.TEXT_SECONDARY
    var primaryTintEnum = ColorPalette.PRIMARY
    var baseTintEnum = ColorPalette.TEXT_SECONDARY

    /**
     * Built from code, the view keeps the default slots above and gets no preview styling.
     */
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
                    // Each read falls back to the field's current value, so an absent attribute
                    // keeps its default.
                    bgTintEnum = getInt(R.styleable.AppMaterialEditText4_bgTint, bgTintEnum)
                    textTintEnum = getInt(R.styleable.AppMaterialEditText4_textTint, textTintEnum)
                    textLinkTintEnum = getInt(R.styleable.AppMaterialEditText4_textLinkTint, textLinkTintEnum)
                    hintTintEnum = getInt(R.styleable.AppMaterialEditText4_hintTint, hintTintEnum)
                    primaryTintEnum = getInt(R.styleable.AppMaterialEditText4_primaryTint, primaryTintEnum)
                    baseTintEnum = getInt(R.styleable.AppMaterialEditText4_baseTint, baseTintEnum)
                    recycle()
                }
        }
        // This runs even when `attrs` is null, so preview styling does not depend on attributes
        // being present.
        if (isInEditMode) {
            applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
        }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        // The background colour is applied as a tint over the existing background rather than as a
        // replacement drawable.
        colorPalette.applyValidColor(bgTintEnum) { ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(it)) }
        // `setMetTextColor` and `setMetHintTextColor` are the library's own colour setters.
        colorPalette.applyValidColor(textTintEnum) { setMetTextColor(it) }
        colorPalette.applyValidColor(textLinkTintEnum) { setLinkTextColor(it) }
        colorPalette.applyValidColor(hintTintEnum) { setMetHintTextColor(it) }
        colorPalette.applyValidColor(primaryTintEnum) { setPrimaryColor(it) }
        colorPalette.applyValidColor(baseTintEnum) { setBaseColor(it) }
        // No slot controls the error colour, so every palette's warning colour applies.
        setErrorColor(colorPalette.warning)
    }
}
