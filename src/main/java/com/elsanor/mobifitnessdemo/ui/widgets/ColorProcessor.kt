package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.annotation.ColorInt
import kotlin.math.roundToInt

/**
 * Builds the color state lists and alpha variants that the widgets tint themselves with from
 * palette colors: disabled, checked and pressed states are told apart by the state lists.
 */
class ColorProcessor(val context: Context) {

    /** The color with its alpha multiplied by [multiplier]; e.g. 0.5 halves an opaque color's alpha. */
    @ColorInt
    fun getColorWithMultiAlpha(@ColorInt color: Int, multiplier: Float): Int {
        val alpha = (Color.alpha(color) * multiplier).roundToInt().coerceIn(0, 255)
        return (color and 0x00FFFFFF) or (alpha shl 24)
    }

    /** [color] when enabled, [disabledColor] when disabled. */
    fun getSimpleColorStateList(@ColorInt color: Int, @ColorInt disabledColor: Int): ColorStateList =
        ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
            intArrayOf(disabledColor, color)
        )

    /**
     * [normal] by default, [checked] when checked and [disabled] when disabled; a null state color
     * falls back to [normal].
     */
    fun getColorStateList(@ColorInt normal: Int, @ColorInt checked: Int?, @ColorInt disabled: Int?): ColorStateList =
        ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_checked),
                intArrayOf()
            ),
            intArrayOf(disabled ?: normal, checked ?: normal, normal)
        )

    /**
     * Like the one above, but the checked and disabled colors that are not given are kept from
     * [base] (or fall back to [normal] when there is no base).
     */
    fun getColorStateList(
        base: ColorStateList?,
        @ColorInt normal: Int,
        @ColorInt checked: Int? = null,
        @ColorInt disabled: Int? = null
    ): ColorStateList = getColorStateList(
        normal,
        checked ?: base?.getColorForState(intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked), normal),
        disabled ?: base?.getColorForState(intArrayOf(-android.R.attr.state_enabled), normal)
    )

    /**
     * [color] normally, [color] at half alpha while pressed, and [disabledColor] when disabled.
     */
    fun getPressMoreTransparentColorStateList(@ColorInt color: Int, @ColorInt disabledColor: Int): ColorStateList =
        ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf()
            ),
            intArrayOf(disabledColor, getColorWithMultiAlpha(color, 0.5f), color)
        )

    /**
     * [color] normally; pressed and disabled states show it at reduced alpha (0.5 and 0.3).
     */
    fun getColorStateListWithAlphaStates(@ColorInt color: Int): ColorStateList =
        ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf()
            ),
            intArrayOf(getColorWithMultiAlpha(color, 0.3f), getColorWithMultiAlpha(color, 0.5f), color)
        )
}
