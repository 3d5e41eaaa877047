/*
 * Makes an AppCompatTextView take its background, text, link and hint colors from a ColorPalette
 * through four integer keys read from the AppTextView4 styleable. applyStyle resolves each key
 * through colorPalette.applyValidColor and applies the color passed back to its block. In the
 * layout editor the constructor applies a preview palette right away.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppTextView4 : AppCompatTextView, ColorStyler.Styleable {

    /**
     * constructors
     */

    constructor(context: Context) : super(context)

    /**
     * XML keys override the zero defaults here; the context-only constructor leaves every key at 0
     * and never applies the preview style.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
    }

    /**
     * view attributes
     */

    /** color enums, overridden from xml attributes in initAttrs() */
    var bgTintEnum:         Int = 0
    var textTintEnum:       Int = 0
    var textLinkTintEnum:   Int = 0
    var hintTintEnum:       Int = 0

    /**
     * methods
     */

    private fun initAttrs(attrs: AttributeSet?) {
        attrs?.let {
            val attributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.AppTextView4,
            )
            // Each getInt falls back to the current field value, so an attribute left out of the
            // XML keeps its default.
            bgTintEnum = attributes.getInt(R.styleable.AppTextView4_bgTint, bgTintEnum)
            textTintEnum = attributes.getInt(R.styleable.AppTextView4_textTint, textTintEnum)
            textLinkTintEnum = attributes.getInt(R.styleable.AppTextView4_textLinkTint, textLinkTintEnum)
            hintTintEnum = attributes.getInt(R.styleable.AppTextView4_hintTint, hintTintEnum)
            attributes.recycle()
        }

        if (isInEditMode)
            applyStyle(
                SchemePreviewHelper.colorPalette(),
                SchemePreviewHelper.schemeProperties()
            )
    }

    /**
     * Implementation of 'Styleable' interface
     */

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {

        colorPalette.applyValidColor(bgTintEnum) { lastAppliedColor ->
            // plain or missing background gets the color itself, any other drawable gets tinted
            if (background is ColorDrawable || background == null) setBackgroundColor(
                lastAppliedColor,
            ) else {
                // setBackgroundColor would replace a non-color drawable with a plain ColorDrawable
                // and lose its shape; tinting keeps the drawable and only recolors it.
                ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(lastAppliedColor))
            }
        }
        // These int setters replace any state-based color list from XML with one color for all
        // states.
        colorPalette.applyValidColor(textTintEnum) { lastAppliedColor -> setTextColor(lastAppliedColor) }
        colorPalette.applyValidColor(textLinkTintEnum) { lastAppliedColor -> setLinkTextColor(lastAppliedColor) }
        colorPalette.applyValidColor(hintTintEnum) { lastAppliedColor -> setHintTextColor(lastAppliedColor) }
    }

}
