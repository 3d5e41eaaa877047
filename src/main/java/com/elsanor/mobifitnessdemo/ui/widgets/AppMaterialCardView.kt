/*
 * Card view whose background colour is picked from a palette slot named by an XML attribute.
 * `applyStyle`, from `ColorStyler.Styleable`, resolves that slot and sets it as the card
 * background. In the layout editor, the constructors style the card right away with the
 * `SchemePreviewHelper` palette.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppMaterialCardView : CardView, ColorStyler.Styleable {

    /**
     * Palette slot index; it stays 0 when no attribute is given, including in the code-only
     * constructor.
     */
    var backgroundTintEnum: Int = 0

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
                // Index 0 is the first attribute of the `AppBackgroundView` styleable.
                // `AppNestedScrollView` reads the same set through
                // `AppBackgroundView_backgroundTintEnum`.
                backgroundTintEnum = getInt(
                    0,
                    backgroundTintEnum
                )
                // The `TypedArray` must not be used after `recycle()`, so every value is read
                // first.
                recycle()
            }

        if (isInEditMode) {
            applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
        }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        // The colour handed to the block becomes the card background.
        colorPalette.applyValidColor(backgroundTintEnum) { setCardBackgroundColor(it) }
    }

}
