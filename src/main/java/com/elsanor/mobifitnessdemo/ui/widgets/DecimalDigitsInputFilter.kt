package com.elsanor.mobifitnessdemo.ui.widgets

import android.text.InputFilter
import android.text.Spanned

class DecimalDigitsInputFilter(decimalPlaces: Int = 2, decimalSeparators: String = ".,") : InputFilter {

    // Matches the text as it would be after the edit: digits with an optional separator and up to
    // decimalPlaces decimals
    val regex = decimalSeparators
            .let { "[$it]" }
            .let { "^[0-9]+(([${it}][0-9]{0,${decimalPlaces}})?)||([${it}])?$" }
            .toRegex()

    /**
     * Checks the text that would result from the edit, so with 2 places "1.55" is accepted, a third
     * decimal is rejected, and deletions remain possible. Text set in code, or typed into an empty
     * field, is not checked. Returning null keeps the edit; an empty string rejects it.
     */
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? =
            if (dest.isNullOrEmpty() || regex.matches(dest.replaceRange(dstart, dend, (source ?: "").subSequence(start, end)))) null else ""


    fun inArray() = arrayOf(this)
}
