package com.elsanor.mobifitnessdemo.utils

import android.view.View
import android.widget.TextView

/**
 * Clears a field's error once the field gets the focus, so the user sees it go away when starting
 * to correct it.
 */
class ClearErrorListener : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus && view is TextView) view.error = null
    }
}
