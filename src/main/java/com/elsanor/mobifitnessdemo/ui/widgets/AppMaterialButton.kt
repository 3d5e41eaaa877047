/*
 * A MaterialButton styled from a shared palette. XML picks palette slots for the background,
 * stroke, text and icon colors. applyStyle turns those slots into color state lists and a ripple,
 * and sets the corner radius from the scheme properties. An icon visibility flag and an icon alpha
 * last across icon changes, because setIcon reapplies both after each new drawable. When
 * ignoreCornerRadius is set in XML, all corner radius changes are blocked.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.button.MaterialButton
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import kotlin.math.roundToInt

open class AppMaterialButton : MaterialButton, ColorStyler.Styleable {
    constructor(context: Context) : super(context) { initAttrs(null) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initAttrs(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs,
        defStyle) { initAttrs(attrs) }

    private var bgTintEnum: Int = 0
    private var iconTintEnum: Int = 0
    private var strokeTintEnum: Int = 0
    private var textTintEnum: Int = 0
    /**
     * Created at the start of initAttrs, which every constructor calls, so it exists before
     * applyStyle uses it.
     */
    private lateinit var colorProcessor: ColorProcessor
    private var iconVisible = true
    private var ignoreCornerRadius = false

    /**
     * The alpha is a fraction from 0 to 1, scaled to 0..255; e.g. 0.5 gives 127.5, which rounds to
     * 128. With no icon the value is only stored.
     */
    open var iconAlpha = 1f
        set(value) {
            field = value
            icon?.alpha = (255 * value).roundToInt()
        }

    private fun initAttrs(attrs: AttributeSet?) {
        context.also { context->
            colorProcessor = ColorProcessor(context)

            attrs?.also { attrs ->
                with(context.obtainStyledAttributes(attrs, R.styleable.AppMaterialButton)){
                    iconVisible = getBoolean(R.styleable.AppMaterialButton_iconVisible, iconVisible)
                    iconAlpha = getFloat(R.styleable.AppMaterialButton_iconAlpha, iconAlpha)
                    bgTintEnum = getInt(R.styleable.AppMaterialButton_bgTint,
                        bgTintEnum
                    )
                    strokeTintEnum = getInt(R.styleable.AppMaterialButton_strokeTint,
                        strokeTintEnum
                    )
                    textTintEnum = getInt(R.styleable.AppMaterialButton_textTint,
                        textTintEnum
                    )
                    iconTintEnum = getInt(R.styleable.AppMaterialButton_iconTint,
                        iconTintEnum
                    )
                    ignoreCornerRadius = getBoolean(R.styleable.AppMaterialButton_ignoreCornerRadius,
                        ignoreCornerRadius
                    )

                    recycle()
                }
            }
            setIconVisible(iconVisible)
            // Reassigning runs the setter, so the current icon gets the alpha even when the
            // attribute was absent.
            iconAlpha = iconAlpha
        }

        if(isInEditMode){ applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties()) }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        // The background and stroke state lists are built from the slot color together with the
        // palette's secondary text color.
        colorPalette.applyValidColor(bgTintEnum) { backgroundTintList = colorProcessor.getSimpleColorStateList(it, colorPalette.textSecondary) }
        colorPalette.applyValidColor(strokeTintEnum) { strokeColor = colorProcessor.getSimpleColorStateList(it, colorPalette.textSecondary)}
        colorPalette.applyValidColor(textTintEnum) {
            setTextColor(ColorStateList.valueOf(it))
            // The ripple color is derived from the text color through the processor with factor
            // 0.1, not used as is.
            rippleColor = ColorStateList.valueOf(colorProcessor.getColorWithMultiAlpha(it, 0.1f))
        }
        colorPalette.applyValidColor(iconTintEnum){ iconTint = ColorStateList.valueOf(it) }
        // buttonsRadius is in dp; multiplying by density and truncating gives pixels, e.g. 5 at
        // density 2.75 is 13.75, so 13. This goes through setCornerRadius, so it is dropped when
        // ignoreCornerRadius is set.
        cornerRadius = (properties.buttonsRadius * resources.displayMetrics.density).toInt()
    }

    open fun setIconVisible(iconVisible: Boolean) {
        this.iconVisible = iconVisible
        // super.setIcon is called directly so the override below does not run again. Setting the
        // flag back to true does not restore a cleared icon; a later setIcon call is needed.
        if(!iconVisible) { super.setIcon(null) }
    }

    override fun setIcon(icon: Drawable?) {
        // The drawable is wrapped with DrawableCompat.wrap so tinting applies to it; a null icon
        // passes through as null.
        super.setIcon((icon?.let { DrawableCompat.wrap(it) })?: icon)
        // Visibility and alpha are reapplied so a new icon follows both; on a hidden button this
        // clears the icon just set.
        setIconVisible(iconVisible)
        iconAlpha = iconAlpha
    }

    override fun setCornerRadius(cornerRadius: Int) {
        if(!ignoreCornerRadius) { super.setCornerRadius(cornerRadius) }
    }
}
