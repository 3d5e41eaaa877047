/*
 * Carries a set of UI colors plus a theme and a button style; each color is an Int defaulting to
 * 0, and both enum values start null.
 */
package com.elsanor.mobifitnessdemo.api.models

/**
 * A plain class rather than a data class, so two instances are equal only when they are the same
 * object.
 */
class ColorSettings(
    var theme: Theme? = null,
    var primaryColor: Int = 0,
    var primaryDarkColor: Int = 0,
    var accentColor: Int = 0,
    var accent100Color: Int = 0,
    var warningColor: Int = 0,
    var warningDarkColor: Int = 0,
    var windowBackgroundColor: Int = 0,
    var textPrimaryColor: Int = 0,
    var iconColor: Int = 0,
    var textSecondaryColor: Int = 0,
    var textSecondary2Color: Int = 0,
    var elementsColor: Int = 0,
    var buttonTextColor: Int = 0,
    var buttonBorderColor: Int = 0,
    var buttonBackgroundColor: Int = 0,
    var positiveColor: Int = 0,
    var buttonType: ButtonType? = null
) {
    /**
     * Value type of theme; it stays null until assigned.
     */
    enum class Theme {
        LIGHT, DARK
    }

    /**
     * Value type of buttonType; it also stays null until assigned.
     */
    enum class ButtonType {
        TYPE1, TYPE2
    }
}
