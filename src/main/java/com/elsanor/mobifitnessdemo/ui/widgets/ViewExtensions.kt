/*
 * Chainable TextView helpers that return the receiver, typed as the caller's subclass, so calls
 * can be strung together.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.utils.LinkifyUtils

fun <T : TextView> T.setTextOrHide(text: String? = null): T {
    setText(text)
    // Null, empty and whitespace-only text all hide the view with GONE, so it takes no layout
    // space.
    visibility = if (text != null && text.isNotBlank()) View.VISIBLE else View.GONE
    return this
}

fun <T : TextView> T.addLinks(): T {
    LinkifyUtils.addLinks(this)
    return this
}
