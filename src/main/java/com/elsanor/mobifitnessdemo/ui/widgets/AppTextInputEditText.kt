/*
 * Wraps a Material text input field so that its background, text, link, hint and highlight colors
 * come from a ColorPalette chosen by integer keys. The keys start at the field defaults. The
 * XML-inflating constructors then override them from the AppTextInputEditText styleable.
 * applyStyle passes each key to colorPalette.applyValidColor and applies the color handed back to
 * its block. Only in the layout editor does the constructor apply a preview palette itself;
 * otherwise applyStyle waits for a call through ColorStyler.Styleable.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet

import androidx.core.view.ViewCompat

import com.google.android.material.textfield.TextInputEditText
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

open class AppTextInputEditText : TextInputEditText, ColorStyler.Styleable {

    /**
     * view attributes
     */

    /** color enums, overridden from xml attributes in initAttrs() */
    var bgTintEnum:         Int = 0
    /**
     * The fields are public and mutable, but a changed key takes effect only on the next
     * applyStyle call.
     */
    var textTintEnum:       Int = 7
    var textLinkTintEnum:   Int = 11
    var hintTintEnum:       Int = 8
    var primaryTintEnum:    Int = 1
    var baseTintEnum:       Int = 8

    /**
     * constructors
     */

    constructor(context: Context) : super(context)

    /**
     * Field initializers have already run when this body starts, so initAttrs sees the defaults
     * above. The context-only constructor skips initAttrs, which keeps those defaults and the
     * original background tint.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
    }

    /**
     * methods
     */

    private fun initAttrs(attrs: AttributeSet?) {
        attrs?.let {
            val attributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.AppTextInputEditText,
            )
            // Each getInt falls back to the current field value, so an attribute left out of the
            // XML keeps its default.
            bgTintEnum = attributes.getInt(R.styleable.AppTextInputEditText_bgTint, bgTintEnum)
            textTintEnum = attributes.getInt(R.styleable.AppTextInputEditText_textTint, textTintEnum)
            textLinkTintEnum = attributes.getInt(R.styleable.AppTextInputEditText_textLinkTint, textLinkTintEnum)
            hintTintEnum = attributes.getInt(R.styleable.AppTextInputEditText_hintTint, hintTintEnum)
            primaryTintEnum = attributes.getInt(R.styleable.AppTextInputEditText_primaryTint, primaryTintEnum)
            baseTintEnum = attributes.getInt(R.styleable.AppTextInputEditText_baseTint, baseTintEnum)
            attributes.recycle()
        }
        // Clears the background tint before any style is applied, so the field keeps a transparent
        // tint until a bgTintEnum color replaces it.
        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(Color.TRANSPARENT))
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

        // Each block receives the color that applyValidColor hands back for its key; if the block
        // is not invoked, that view property stays unchanged.
        colorPalette.applyValidColor(bgTintEnum) { lastAppliedColor ->
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(lastAppliedColor))
        }

        colorPalette.applyValidColor(textTintEnum) { lastAppliedColor ->
            setTextColor(lastAppliedColor)
        }

        colorPalette.applyValidColor(textLinkTintEnum) { lastAppliedColor ->
            setLinkTextColor(lastAppliedColor)
        }

        colorPalette.applyValidColor(hintTintEnum) { lastAppliedColor ->
            setHintTextColor(lastAppliedColor)
        }

        colorPalette.applyValidColor(primaryTintEnum) { lastAppliedColor ->
            setHighlightColor(lastAppliedColor)
        }
    }

}
