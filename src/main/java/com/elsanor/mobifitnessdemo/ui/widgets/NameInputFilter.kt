/*
 * Limits typed or pasted text to letters, spaces and dashes by dropping every other character from
 * the inserted range.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.text.InputFilter
import android.text.Spanned

class NameInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val builder = StringBuilder(source.subSequence(start, end))
        var fine = true
        // Walking backwards keeps the indexes of unchecked characters valid after deleteCharAt;
        // for example, "a1b" becomes "ab".
        for (i in builder.length - 1 downTo 0) {
            val ch = builder[i]
            if (!Character.isLetter(ch) && ch != SPACE && ch != DASH) {
                builder.deleteCharAt(i)
                fine = false
            }
        }
        // null keeps the input as typed
        return if (fine) null else builder
    }

    companion object {
        private const val SPACE = ' '
        private const val DASH = '-'
    }
}
