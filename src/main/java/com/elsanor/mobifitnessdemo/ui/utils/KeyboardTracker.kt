package com.elsanor.mobifitnessdemo.ui.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches the visible height of a screen's content view: when the soft keyboard comes up (it
 * covers more than a quarter of the screen height), the focused field is brought back into view.
 * BaseActivity starts it on resume and stops it on pause.
 */
class KeyboardTracker(private val rootView: View, private val screenHeight: Int) {

    private var isKeyboardShown = false

    private val listener = ViewTreeObserver.OnGlobalLayoutListener {
        val visible = Rect()
        rootView.getWindowVisibleDisplayFrame(visible)
        val height = if (screenHeight > 0) screenHeight else rootView.rootView.height
        val shown = height - visible.bottom > height / 4
        if (shown != isKeyboardShown) {
            isKeyboardShown = shown
            if (shown) rootView.findFocus()?.let { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height)) }
        }
    }

    private var started = false

    fun start() {
        if (started) return
        started = true
        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    fun stop() {
        if (!started) return
        started = false
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
