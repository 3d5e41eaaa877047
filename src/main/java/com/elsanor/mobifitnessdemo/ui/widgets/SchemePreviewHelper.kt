/*
 * Builds one fixed color palette and one fixed scheme description, each once, when the object is
 * first used. Every call to the two accessors returns those same instances. Both values come from
 * run blocks in property initializers, so each parseColor call runs a single time per process. The
 * palette is passed to ColorPalette by position, so the order of the local values must match that
 * constructor's parameters. The navigation colors are passed to NavigationProperties by name.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.graphics.Color
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.NavigationProperties
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties

object SchemePreviewHelper {
    /**
     * Every entry is an Int color from parseColor, which throws IllegalArgumentException on a
     * malformed string, and that would fail initialization of the whole object.
     */
    private val palette: ColorPalette = run {
            val primary = Color.parseColor("#0db7e4")
            val background = Color.parseColor("#f8f8f8")
            val backgroundCard = Color.parseColor("#ffffff")
            val separator = Color.parseColor("#d0d0d0")
            val spacer = Color.parseColor("#c0c0c0")

            // Eight-digit strings are read by parseColor as #AARRGGBB, so these colors carry their
            // own alpha byte ahead of the RGB part.
            val textPrimary = Color.parseColor("#de000000")
            val textSecondary = Color.parseColor("#8a000000")
            val textFade = Color.parseColor("#be000000")
            val warning = Color.parseColor("#f44336")
            val link = Color.parseColor("#5252A0")

            val positive = Color.parseColor("#39b54a")
            // h1 and h2 use the same string as textPrimary, so all three end up as equal Int
            // values.
            val h1 = Color.parseColor("#de000000")

            val h2 = Color.parseColor("#de000000")

            val buttonBackground = Color.parseColor("#0db7e4")
            val buttonBorder = Color.parseColor("#0db7e4")

            val buttonText = Color.parseColor("#ffffff")
            val buttonsShadow = Color.parseColor("#000000")
            val buttonIcon = Color.parseColor("#ffffff")

            val icon = Color.parseColor("#8a000000")
            val sectionHeaderBackground = Color.parseColor("#e0e0e0")

            val sectionText = Color.parseColor("#202020")

            val activeItemBackground = Color.parseColor("#0db7e4")
            val activeItem = Color.parseColor("#ffffff")

            // All arguments are Int and positional, so swapping two lines would still compile but
            // would assign colors to the wrong roles.
            ColorPalette(
                primary,
                background,
                backgroundCard,

                separator,
                spacer,

                textPrimary,
                textSecondary,
                textFade,

                warning,
                link,

                positive,
                h1,
                h2,
                buttonBackground,
                buttonBorder,

                buttonText,
                buttonsShadow,
                buttonIcon,

                icon,
                sectionHeaderBackground,

                sectionText,

                activeItemBackground,
                activeItem
            )
        }


    private val scheme: SchemeProperties = run {
            val background: Int = Color.parseColor("#ffffff")
            // Both names alias the background value, so the navigation background and
            // activeItemText get the same color.
            val barColor = background
            val lightBarColor = background

            val barTextColor: Int = Color.parseColor("#000000")

            // highlightColor feeds both activeItem and warning in the navigation properties.
            val highlightColor: Int = Color.parseColor("#ff9800")

            val delimiterColor = Color.parseColor("#f4f4f4")

            val schemeNavigation = NavigationProperties(
                headerVariant = "main1",
                backgroundType = "color",
                background = barColor,
                activeItem = highlightColor,
                icons = barTextColor,
                separator = delimiterColor,
                activeItemText = lightBarColor,
                text = barTextColor,
                warning = highlightColor
            )

            SchemeProperties(
                buttonsRadius = 4,
                navbarVariant = "common1",
                navigationProperties = schemeNavigation
            )
        }

    fun colorPalette(): ColorPalette {
        return palette
    }

    fun schemeProperties(): SchemeProperties {
        return scheme
    }
}
