/*
 * Colour and button styling settings, with Gson mapping short JSON keys such as "textgray" or
 * "secondary" onto descriptive Kotlin property names.
 */
package com.elsanor.mobifitnessdemo.api.models.settings

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor, and Gson uses it when one
 * exists. Keys missing from the JSON therefore keep zero or null.
 */
data class ColorSettingsJson(
    @SerializedName("schemeType") val theme: Int? = 0,
    @SerializedName("background") val windowBackgroundColor: String? = null,
    @SerializedName("positive") val positiveColor: String? = null,
    @SerializedName("text") val textPrimaryColor: String? = null,
    @SerializedName("textgray") val textSecondaryColor: String? = null,
    @SerializedName("primary") val primaryColor: String? = null,
    @SerializedName("secondary") val accentColor: String? = null,
    @SerializedName("warning") val warningColor: String? = null,
    @SerializedName("elements") val elementsColor: String? = null,
    @SerializedName("buttonTextColor") val buttonTextColor: String? = null,
    @SerializedName("buttons") val buttonType: Int = 0,
    @SerializedName("buttonBorder") val buttonBorderColor: String? = null,
    @SerializedName("buttonBackground") val buttonBackgroundColor: String? = null
)
