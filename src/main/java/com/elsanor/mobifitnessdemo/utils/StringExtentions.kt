/*
 * Parses numbers leniently, accepting a comma as the decimal separator.
 */
package com.elsanor.mobifitnessdemo.utils

fun String?.toFloatNumberOrZero(): Float = toFloatNumberOrDefault(0f)!!

fun String?.toFloatNumberOrDefault(defaultValue: Float): Float =
    toFloatNumberOrNull() ?: defaultValue

/**
 * Example: " 3,5 " becomes 3.5f, and "1,000" becomes 1.0f.
 */
fun String?.toFloatNumberOrNull(): Float? = this?.trim()?.replace(",", ".")?.toFloatOrNull()

fun String?.takeIfNotBlank(): String? = takeIf { !it.isNullOrBlank() }
