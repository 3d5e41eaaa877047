/*
 * Restricts an EditText with an InputFilter: an edit whose resulting text starts with "PF" must
 * continue with digits, or with a partial or full "VIP" then digits, and other edits pass; setText
 * bypasses the filter through the ignoreChange flag.
 */
package com.elsanor.mobifitnessdemo.utils

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText

class Card2Validator(private val editText: EditText) {

    private var ignoreChange = false

    init {
        editText.filters = arrayOf<InputFilter>(Card2InputFilter())
        // On every focus change, gained or lost, the cursor moves to the end of the text.
        editText.setOnFocusChangeListener { _, _ -> editText.setSelection(editText.text.length) }
    }

    fun setText(text: String) {
        ignoreChange = true
        editText.setText(text)
        editText.setSelection(text.length)
        ignoreChange = false
    }

    inner class Card2InputFilter : InputFilter {

        override fun filter(
                source: CharSequence, sourceStart: Int, sourceEnd: Int,
                dest: Spanned, destStart: Int, destEnd: Int
        ): CharSequence? {
            if (ignoreChange) return null

            // Returning the replaced span of dest rejects the edit; returning null accepts the
            // source as typed.
            var outSequence: CharSequence? = dest.subSequence(destStart, destEnd)

            // The text the field would hold after the edit.
            val newStr = dest.toString().substring(0, destStart) + source.subSequence(sourceStart, sourceEnd).toString() + dest.toString().substring(destEnd)

            if (newStr.startsWith("PF")) {
                // Accept digits only, or the "VIP" prefix followed by digits; otherwise keep the old text
                val correctString = newStr.drop(2)
                // For example "PF12", "PFVI" and "PFVIP3" pass, while "PFX" and "PFVX" are
                // rejected.
                outSequence = if (correctString.matches("[0-9]*".toRegex()) ||
                        ((correctString.length != 1 || correctString == "V") &&
                        (correctString.length != 2 || correctString == "VI") &&
                        (correctString.length != 3 || correctString == "VIP") &&
                        (correctString.length < 3 || correctString.startsWith("VIP") && correctString.drop(3).matches("[0-9]*".toRegex())))
                ) null else outSequence

            }
            return outSequence
        }
    }
}
