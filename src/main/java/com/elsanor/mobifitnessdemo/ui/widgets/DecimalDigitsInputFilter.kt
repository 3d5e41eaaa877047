package com.elsanor.mobifitnessdemo.ui.widgets

import android.text.InputFilter
import android.text.Spanned

class DecimalDigitsInputFilter(decimalPlaces: Int = 2, decimalSeparators: String = ".,") : InputFilter {

    // Matches the current text: digits with an optional separator and up to (decimalPlaces - 1) decimals,
    // so that one more digit can still be typed
    val regex = decimalSeparators
            .let { "[$it]" }
            .let { "^[0-9]+(([${it}][0-9]{0,${(decimalPlaces - 1)}})?)||([${it}])?$" }
            .toRegex()

    /**
     * Checks the current text, not the edit, so the limit is reached one keystroke late: with 2
     * places, "1.5" passes and "1.55" is accepted, after which no more input is allowed, deletions
     * included. Returning null keeps the edit; an empty string rejects it.
     */
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? =
            if (dest.isNullOrEmpty() || regex.matches(dest)) null else ""


    fun inArray() = arrayOf(this)
}
