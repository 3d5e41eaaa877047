/*
 * Radio button coloured from the app palette. XML attributes choose three palette slots.
 * applyStyle resolves the base and primary slots together into one button tint list, built by
 * ColorProcessor with a third colour derived from base, and it resolves the text slot separately.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.widget.CompoundButtonCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

/**
 * Radio button whose circle is tinted with primaryTint when checked and baseTint otherwise, and
 * whose text takes textTint.
 */
class AppRadioButton : AppCompatRadioButton, ColorStyler.Styleable {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initAttrs(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
    }

    var primaryTintEnum: Int = ColorPalette.PRIMARY
    var baseTintEnum: Int = ColorPalette.TEXT_SECONDARY
    var textTintEnum: Int = ColorPalette.TEXT_PRIMARY

    private fun initAttrs(attrs: AttributeSet?) {
        attrs?.let {
            with(context.obtainStyledAttributes(it, R.styleable.AppRadioButton)) {
                primaryTintEnum = getInt(R.styleable.AppRadioButton_primaryTint, primaryTintEnum)
                baseTintEnum = getInt(R.styleable.AppRadioButton_baseTint, baseTintEnum)
                textTintEnum = getInt(R.styleable.AppRadioButton_textTint, textTintEnum)
                recycle()
            }
        }
        if (isInEditMode) applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
    }

    override fun applyStyle(palette: ColorPalette, properties: SchemeProperties) {
        // applyColor passes both colours as nullable values. The button tint is left untouched
        // unless both are present, while the text colour below is handled on its own.
        palette.applyColor(baseTintEnum, primaryTintEnum) { base, primary ->
            if (base != null && primary != null) {
                // A new ColorProcessor is made from this view's context on every applyStyle call.
                val processor = ColorProcessor(context)
                // CompoundButtonCompat applies the tint to the button drawable on older platform
                // versions as well as on newer ones.
                CompoundButtonCompat.setButtonTintList(
                    this,
                    processor.getColorStateList(base, primary, processor.getColorWithMultiAlpha(base, 0.4f))
                )
            }
        }
        palette.applyValidColor(textTintEnum) { setTextColor(it) }
    }
}
