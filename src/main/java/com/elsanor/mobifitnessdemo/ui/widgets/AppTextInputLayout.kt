/*
 * Styles a Material TextInputLayout from a ColorPalette. Fixed palette fields color the icons and
 * error parts, while integer keys read from the AppTextInputLayout styleable pick colors for the
 * box background, counter, prefix, suffix, hint texts and box stroke. applyStyle runs in a set
 * order because the hint color it assigns becomes the fallback for the stroke colors computed
 * after it. The stroke ends as a ColorStateList with the active color for focused, pressed and
 * hovered states and faded copies of the inactive color otherwise, with the alphas derived by
 * withAlpha.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

import com.google.android.material.textfield.TextInputLayout
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

import kotlin.math.min

class AppTextInputLayout : TextInputLayout, ColorStyler.Styleable {

    private var textAlpha: Float = 0.8745f
    /**
     * withAlpha scales this to alpha 30 (0.1171875 × 256), used for the stroke in the default
     * state.
     */
    private var backgroundAlpha: Float = 0.1171875f
    /**
     * withAlpha scales this to alpha 68 (0.265625 × 256), used for the stroke when the layout is
     * disabled.
     */
    private var disabledAlpha: Float = 0.265625f

    /**
     * view attributes
     */

    /** color enums, overridden from xml attributes in initAttrs() */
    var bgTintEnum:         Int = 0
    var textTintEnum:       Int = 0
    var hintTintEnum:       Int = 0
    var primaryTintEnum:    Int = 0
    var baseTintEnum:       Int = 0

    /**
     * constructors
     */

    constructor(context: Context) : super(context)

    /**
     * Runs initAttrs after super so the XML keys replace the zero defaults; the context-only
     * constructor leaves every key at 0.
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
                R.styleable.AppTextInputLayout,
            )
            bgTintEnum = attributes.getInt(R.styleable.AppTextInputLayout_bgTint, bgTintEnum)
            textTintEnum = attributes.getInt(R.styleable.AppTextInputLayout_textTint, textTintEnum)
            hintTintEnum = attributes.getInt(R.styleable.AppTextInputLayout_hintTint, hintTintEnum)
            primaryTintEnum = attributes.getInt(R.styleable.AppTextInputLayout_primaryTint, primaryTintEnum)
            baseTintEnum = attributes.getInt(R.styleable.AppTextInputLayout_baseTint, baseTintEnum)
            attributes.recycle()
        }
        // Only in the layout editor preview is the style applied here, using SchemePreviewHelper's
        // palette; otherwise applyStyle waits for an outside call.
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

        // These read palette fields directly, so no key on this view changes the icon or error
        // colors.
        setStartIconTintList(ColorStateList.valueOf(colorPalette.icon))
        setEndIconTintList(ColorStateList.valueOf(colorPalette.icon))
        setErrorIconTintList(ColorStateList.valueOf(colorPalette.warning))
        setErrorTextColor(ColorStateList.valueOf(colorPalette.warning))
        boxStrokeErrorColor = ColorStateList.valueOf(colorPalette.warning)
        counterOverflowTextColor = ColorStateList.valueOf(colorPalette.warning)

        colorPalette.applyValidColor(bgTintEnum) { lastAppliedColor ->
            boxBackgroundColor = lastAppliedColor
        }

        colorPalette.applyValidColor(textTintEnum) { lastAppliedColor ->
            counterTextColor = ColorStateList.valueOf(lastAppliedColor)
            setPrefixTextColor(ColorStateList.valueOf(lastAppliedColor))
            setSuffixTextColor(ColorStateList.valueOf(lastAppliedColor))
        }

        colorPalette.applyValidColor(hintTintEnum) { lastAppliedColor ->
            setHelperTextColor(ColorStateList.valueOf(lastAppliedColor))
            // The hint gets the same color in both its default and its focused form, and the
            // placeholder matches it.
            defaultHintTextColor = ColorStateList.valueOf(lastAppliedColor)
            hintTextColor = ColorStateList.valueOf(lastAppliedColor)
            placeholderTextColor = ColorStateList.valueOf(lastAppliedColor)
        }

        // This must follow the hint block, because the fallback is the hint color just set, or 0
        // (fully transparent black) when there is none. Both stroke colors start from that value.
        var inactiveColor = hintTextColor?.defaultColor ?: 0
        var activeColor = inactiveColor

        // Example: if only primaryTintEnum yields a color, the stroke shows that color when
        // focused and the faded hint color otherwise.
        colorPalette.applyValidColor(primaryTintEnum) { lastAppliedColor ->
            activeColor = lastAppliedColor
        }
        colorPalette.applyValidColor(baseTintEnum) { lastAppliedColor ->
            inactiveColor = lastAppliedColor
        }

        // full active color when focused, pressed or hovered; faded base color otherwise
        setBoxStrokeColorStateList(ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(android.R.attr.state_hovered),
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(),
            ),
            intArrayOf(
                activeColor,
                activeColor,
                activeColor,
                inactiveColor.withAlpha(disabledAlpha),
                inactiveColor.withAlpha(backgroundAlpha),
            ),
        ))
    }

    /**
     * Sets the alpha byte from a 0..1 fraction by multiplying by 256 and capping at 255. For
     * example, 1.0f gives 256, which is capped to 255, and 0.5f gives 128.
     */
    @ColorInt
    private fun
            Int.withAlpha(alpha: Float): Int {
        return ColorUtils.setAlphaComponent(
            this,
            min(255, (alpha * 256).toInt()),
        )
    }

}
