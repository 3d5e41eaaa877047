/*
 * Turns text into clickable links for a TextView. Text goes from the CharSequence overload into a
 * SpannableString, then through the Spannable-only addLinks. That step applies Android's
 * Linkify.ALL detection and then an http/https pattern. The result is set on the view with
 * LinkMovementMethod so that taps on links work.
 */
package com.elsanor.mobifitnessdemo.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.widget.TextView

import androidx.core.text.util.LinkifyCompat

import java.util.regex.Pattern

object LinkifyUtils {
    @JvmStatic
    fun addLinks(textView: TextView, text: CharSequence?) {
        // Null or empty input clears the view and skips the span pipeline entirely.
        if (text.isNullOrEmpty()) {
            textView.text = ""
            return
        }
        with(getSpannableWithLinks(text)) {
            addLinks(textView,this)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun addLinks(textView: TextView, destination: Spannable? = null) {
        try {
            addLinks(destination)
            // With no destination, the view's current text is linkified instead. Any exception is
            // only logged and never rethrown.
            textView.text = destination ?: getSpannableWithLinks(textView.text)
            textView.movementMethod = LinkMovementMethod.getInstance()
        } catch (e: Exception) {
            LogHelper.e(LinkifyUtils::class.java.simpleName, e.message, e)
        }
    }

    @JvmStatic
    fun getSpannableWithLinks(text: CharSequence?): Spannable =
        (text?.let(::SpannableString)?.also(::addLinks)) ?: SpannableString("")

    @JvmStatic
    fun addLinks(destination: Spannable?) {
        if (destination == null) return
        LinkifyCompat.addLinks(destination, Linkify.ALL)

        // Matches http or https URLs whose host ends in a 2 to 6 lowercase-letter suffix. The null
        // scheme keeps the matched text itself as the link target.
        val pattern = Pattern.compile("https?:\\/\\/(www\\.)?[-a-zA-Z0-9@:%._\\+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_\\+.~#?&//=]*)")
        LinkifyCompat.addLinks(destination, pattern, null)
    }
}
