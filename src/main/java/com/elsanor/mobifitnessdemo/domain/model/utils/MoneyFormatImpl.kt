/*
 * Turns amounts into currency strings for whatever currency the provider returns at each call, so
 * a currency change takes effect on the next format. The formatter is chosen per call. It is a
 * currency NumberFormat for the currency's locale, else one for the default locale with the ISO
 * code set, else a fallback that appends the currency's short name to the configured DecimalFormat
 * pattern. The free label and price ranges are built on top of that choice.
 */
package com.elsanor.mobifitnessdemo.domain.model.utils

import android.content.Context
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.Currency
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

private typealias MathFunction = (Number) -> String

class MoneyFormatImpl(
        private val context: Context,
        private val currencyProvider: () -> Currency,
        currencyDisplayFormat: String
) : MoneyFormat {

    override fun getCurrencyCode() = currencyProvider().isoCode

    override fun format(number: Number?, zeroAsFree: Boolean): String {
        return when {
            number == null -> ""
            // Zero becomes the localized free label only when zeroAsFree is set. A null amount
            // gives an empty string.
            number.toDouble() == 0.0 && zeroAsFree -> context.getString(R.string.cost_free)
            else -> getFormatter().invoke(number.toDouble())
        }
    }

    override fun format(minValue: Number, maxValue: Number, zeroAsFree: Boolean): String {
        // Equal ends collapse to a single value. Otherwise both ends are formatted without the
        // free check, so a range from 0 to 500 shows a numeric 0 rather than the free label.
        if (minValue.toDouble() == maxValue.toDouble()) return format(maxValue, zeroAsFree)

        val formatter = getFormatter()
        return formatter.invoke(minValue) + " - " + formatter.invoke(maxValue)
    }

    private val displayFormat: DecimalFormat = DecimalFormat(currencyDisplayFormat)

    override fun getPriceDisplayFormat() = displayFormat

    private fun getFormatter(): MathFunction {
        val currency = currencyProvider()
        return numberFormat(currency) ?: simpleFormatter(currency.short)
    }

    private fun numberFormat(currency: Currency): MathFunction? {
        var numberFormat = getNumberFormatByLanguage(currency.locale, currency.isoCode)
        if (numberFormat == null) {
            numberFormat = getNumberFormatByCurrency(currency.isoCode)
        }
        return if (numberFormat == null) null else {
            // Zero minimum fraction digits lets whole amounts drop their decimal part.
            numberFormat.minimumFractionDigits = 0
            MoneyFormatImplNumberFormatter(numberFormat)
        }
    }

    private fun getNumberFormatByLanguage(languageTag: String, isoCode: String): NumberFormat? {
        try {
            val locale = getLocale(languageTag) ?: return null
            val nf = NumberFormat.getCurrencyInstance(locale)
            // A locale without a country yields the XXX placeholder currency, so the stored ISO
            // code replaces it. An unknown code makes getInstance throw, which is caught and
            // turned into null.
            if (nf.currency?.currencyCode == "XXX") {
                nf.currency = java.util.Currency.getInstance(isoCode)
            }
            return nf
        } catch (e: IllegalArgumentException) {
            return null
        }
    }

    private fun getLocale(value: String): Locale? {
        if (value.isBlank()) return null
        // For example, "en_US" gives language en and country US, and "ru" gives the language only.
        // More than three parts gives null.
        val locale = value.split("_", ".", "@")
        return when (locale.size) {
            1 -> Locale(locale.first())
            2 -> Locale(locale[0], locale[1])
            3 -> Locale(locale[0], locale[1], locale[2])
            else -> null
        }
    }

    private fun getNumberFormatByCurrency(isoCode: String): NumberFormat? {
        if (isoCode.isBlank()) return null
        return try {
            val f = NumberFormat.getCurrencyInstance()
            f.currency = java.util.Currency.getInstance(isoCode)
            f
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    private fun simpleFormatter(currencyTitle: String): MathFunction = {
        displayFormat.format(it.toDouble()).toString() + " " + currencyTitle
    }

    override fun toString(): String = super.toString() + "<" + currencyProvider() + ">"
}
