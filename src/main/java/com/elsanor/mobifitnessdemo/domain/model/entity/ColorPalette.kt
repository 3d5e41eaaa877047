/*
 * Bundles a theme's resolved colors and maps small integer codes, the companion constants, to
 * them, so callers can ask for a color role by code and receive the color int through a callback.
 * Each applyColor overload resolves one to four codes through getColorById and passes the results,
 * possibly null, to the action in argument order. applyValidColor instead skips the action when
 * the code is unknown. primaryDark is computed once at construction from primary.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

import androidx.annotation.ColorInt
import com.elsanor.mobifitnessdemo.utils.ThemeUtils

data class ColorPalette(
    @ColorInt val primary: Int,
    @ColorInt val background: Int,
    @ColorInt val backgroundCard: Int,
    @ColorInt val separator: Int,
    @ColorInt val spacer: Int,
    @ColorInt val textPrimary: Int,
    @ColorInt val textSecondary: Int,
    @ColorInt val textFade: Int,
    @ColorInt val warning: Int,
    @ColorInt val link: Int,
    @ColorInt val positive: Int,
    @ColorInt val h1: Int,
    @ColorInt val h2: Int,
    @ColorInt val buttonBackground: Int,
    @ColorInt val buttonBorder: Int,
    @ColorInt val buttonText: Int,
    @ColorInt val buttonsShadow: Int,
    @ColorInt val buttonIcon: Int,
    @ColorInt val icon: Int,
    @ColorInt val sectionHeaderBackground: Int,
    @ColorInt val sectionText: Int,
    @ColorInt val activeItemBackground: Int,
    @ColorInt val activeItem: Int
) {
    // Primary darkened by a translucent black overlay
    val primaryDark = ThemeUtils.mixColors(primary, COLOR_700_OVERLAY)

    /**
     * Runs action only for a recognised code; NONE (0) or any code outside 1–24 leaves it
     * uncalled.
     */
    fun applyValidColor(colorRes: Int, action: (Int) -> Unit) {
        val color = getColorById(colorRes) ?: return
        action(color)
    }

    /**
     * Unlike applyValidColor, always calls action and hands it null for an unknown code, so the
     * caller chooses a fallback.
     */
    fun applyColor(colorRes: Int, action: (Int?) -> Unit) {
        val color = getColorById(colorRes)
        action(color)
    }

    fun applyColor(
        colorRes1: Int,
        colorRes2: Int,
        action: (Int?, Int?) -> Unit
    ) {
        val color1 = getColorById(colorRes1)
        val color2 = getColorById(colorRes2)
        action(color1, color2)
    }

    fun applyColor(
        colorRes1: Int,
        colorRes2: Int,
        colorRes3: Int,
        action: (Int?, Int?, Int?) -> Unit
    ) {
        val color1 = getColorById(colorRes1)
        val color2 = getColorById(colorRes2)
        val color3 = getColorById(colorRes3)
        action(color1, color2, color3)
    }

    fun applyColor(
        colorRes1: Int,
        colorRes2: Int,
        colorRes3: Int,
        colorRes4: Int,
        action: (Int?, Int?, Int?, Int?) -> Unit
    ) {
        val color1 = getColorById(colorRes1)
        val color2 = getColorById(colorRes2)
        val color3 = getColorById(colorRes3)
        val color4 = getColorById(colorRes4)
        action(color1, color2, color3, color4)
    }

    /**
     * Each known code maps to one field; buttonsShadow has no code here, so it is reachable only
     * as a property.
     */
    private fun getColorById(colorRes: Int?): Int? = when (colorRes) {
        // SWIPE_BACKGROUND shares the primary color, so codes 1 and 2 yield the same value.
        PRIMARY, SWIPE_BACKGROUND -> primary
        BACKGROUND -> background
        BACKGROUND_CARD -> backgroundCard
        SEPARATOR -> separator
        SPACER -> spacer
        TEXT_PRIMARY -> textPrimary
        TEXT_SECONDARY -> textSecondary
        TEXT_FADE -> textFade
        WARNING -> warning
        LINK -> link
        POSITIVE -> positive
        H1 -> h1
        H2 -> h2
        BUTTON_BACKGROUND -> buttonBackground
        BUTTON_BORDER -> buttonBorder
        BUTTON_TEXT -> buttonText
        BUTTON_ICON -> buttonIcon
        ICON -> icon
        SECTION_HEADER_BACKGROUND -> sectionHeaderBackground
        SECTION_TEXT -> sectionText
        PRIMARY_DARK -> primaryDark
        ACTIVE_ITEM_BACKGROUND -> activeItemBackground
        ACTIVE_ITEM -> activeItem
        else -> null
    }

    companion object {
        const val TYPE_CANVAS = "canvas"
        const val TYPE_CARDS = "cards"

        /**
         * The overlay as an ARGB value: alpha 0x33 (51 of 255, about 20%) over black.
         */
        private const val COLOR_700_OVERLAY = 0x33000000

        /**
         * Lists the two layout type strings in a fixed order, with canvas first.
         */
        fun getAllTypes() = listOf(TYPE_CANVAS, TYPE_CARDS)

        /**
         * These codes are the keys getColorById switches on; NONE has no branch there, so it
         * resolves to null.
         */
        const val NONE = 0
        const val PRIMARY = 1
        const val SWIPE_BACKGROUND = 2
        const val BACKGROUND = 3
        const val BACKGROUND_CARD = 4
        const val SEPARATOR = 5
        const val SPACER = 6
        const val TEXT_PRIMARY = 7
        const val TEXT_SECONDARY = 8
        const val TEXT_FADE = 9
        const val WARNING = 10
        const val LINK = 11
        const val POSITIVE = 12
        const val H1 = 13
        const val H2 = 14
        const val BUTTON_BACKGROUND = 15
        const val BUTTON_BORDER = 16
        const val BUTTON_TEXT = 17
        const val BUTTON_ICON = 18
        const val ICON = 19
        const val SECTION_HEADER_BACKGROUND = 20
        const val SECTION_TEXT = 21
        /**
         * Returns the derived primaryDark rather than a constructor argument.
         */
        const val PRIMARY_DARK = 22
        const val ACTIVE_ITEM_BACKGROUND = 23
        const val ACTIVE_ITEM = 24
    }
}
