package com.elsanor.mobifitnessdemo.domain.model.utils

import java.text.NumberFormat

/**
 * Formats a number with a currency NumberFormat (MoneyFormatImpl's formatter for known locales
 * and currencies).
 */
class MoneyFormatImplNumberFormatter(private val numberFormat: NumberFormat) : (Number) -> String {
    override fun invoke(number: Number): String = numberFormat.format(number.toDouble())
}
