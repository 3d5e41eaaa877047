/*
 * Mirrors the design scheme's color data as nested data classes. Most fields are nullable, so a
 * palette or menu can leave entries out.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

/**
 * The design scheme's colors as the server sends them ("#rrggbb" strings): the primary color,
 * the "canvas" and "cards" palettes, the navigation bar and the side menu.
 */
data class ColorSchemeDto(
    val primary: String?,
    val canvas: Palette,
    val cards: Palette,
    val navbar: Navbar,
    val leftMenu: LeftMenu
) {
    /**
     * One shape serves both canvas and cards. buttonsShadow is its only Int; every other entry is
     * a nullable string.
     */
    data class Palette(
        val background: String?,
        val backgroundCard: String?,
        val separator: String?,
        val spacer: String?,
        val text: String?,
        val textLight: String?,
        val textFade: String?,
        val warning: String?,
        val link: String?,
        val positive: String?,
        val h1: String?,
        val h2: String?,
        val buttons: String?,
        val buttonsBorder: String?,
        val buttonsText: String?,
        val buttonsShadow: Int?,
        val icons: String?,
        val sectionHeaderBackground: String?,
        val sectionText: String?,
        val activeItemBackground: String?,
        val activeItem: String?
    )

    /**
     * Holds only a non-null variant. Unlike the other nested classes it has no colors here.
     */
    data class Navbar(val variant: String)

    /**
     * Unlike Navbar, every field here is nullable, variant included. Besides colors it carries the
     * menu variant and backgroundType.
     */
    data class LeftMenu(
        val variant: String?,
        val backgroundType: String?,
        val background: String?,
        val icons: String?,
        val text: String?,
        val separator: String?,
        val activeItemBackground: String?,
        val activeItem: String?,
        val warning: String?
    )
}
