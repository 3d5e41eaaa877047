package com.elsanor.mobifitnessdemo.ui.widgets

import android.graphics.Color
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.NavigationProperties
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties

object SchemePreviewHelper {
    /**
     * Built once, when the object is first accessed; every caller gets this same instance.
     */
    private val palette: ColorPalette = run {
            // Color.parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException on
            // any other format, which would fail the object's initialisation.
            val primary = Color.parseColor("#0db7e4")
            val primaryDark = Color.parseColor("#f8f8f8")
            val primaryLight = Color.parseColor("#ffffff")
            val disableBg = Color.parseColor("#d0d0d0")
            val disableText = Color.parseColor("#c0c0c0")

            val primaryText = Color.parseColor("#de000000")
            val primaryDarkText = Color.parseColor("#8a000000")
            val primaryLightText = Color.parseColor("#be000000")
            val error = Color.parseColor("#f44336")
            val outline = Color.parseColor("#5252A0")

            val background = Color.parseColor("#39b54a")
            val backgroundContent = Color.parseColor("#de000000")

            val background2 = Color.parseColor("#de000000")

            val background3 = Color.parseColor("#0db7e4")
            val background3Content = Color.parseColor("#0db7e4")

            val celestial1 = Color.parseColor("#ffffff")
            val celestial2 = Color.parseColor("#000000")
            val celestial3 = Color.parseColor("#ffffff")

            val background4 = Color.parseColor("#8a000000")
            val background4Content = Color.parseColor("#e0e0e0")

            val public = Color.parseColor("#202020")

            val expandableArrow = Color.parseColor("#0db7e4")
            val background6 = Color.parseColor("#ffffff")

            // Arguments are positional, so this order must match the ColorPalette constructor;
            // swapping two lines silently swaps colors.
            ColorPalette(
                primary,
                primaryDark,
                primaryLight,

                disableBg,
                disableText,

                primaryText,
                primaryDarkText,
                primaryLightText,

                error,
                outline,

                background,
                backgroundContent,
                background2,
                background3,
                background3Content,

                celestial1,
                celestial2,
                celestial3,

                background4,
                background4Content,

                public,

                expandableArrow,
                background6
            )
        }


    /**
     * Bar and transparent bar share one background color, and the bar text color doubles as the
     * inactive icon color in both bar modes.
     */
    private val scheme: SchemeProperties = run {
            val background: Int = Color.parseColor("#ffffff")
            val barColor = background
            val lightBarColor = background

            val center: Int = Color.parseColor("#000000")
            val barTextColor = center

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

    /**
     * Returns the shared preview palette rather than a fresh copy.
     */
    fun colorPalette(): ColorPalette {
        return palette
    }

    fun schemeProperties(): SchemeProperties {
        return scheme
    }
}
