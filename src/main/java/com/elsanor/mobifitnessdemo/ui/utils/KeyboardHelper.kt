/*
 * Ties keyboard hiding to a lifecycle. setFragment stores the fragment, and setLifecycleOwner adds
 * an observer; each returns the helper so the calls can be chained. The observer reads the
 * fragment field only when an event arrives, so the two calls may come in either order.
 */
package com.elsanor.mobifitnessdemo.ui.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Hides the soft keyboard of a fragment's screen when the given lifecycle pauses, so the keyboard
 * does not stay open over the next screen.
 */
class KeyboardHelper {

    private var fragment: Fragment? = null

    fun setFragment(fragment: Fragment): KeyboardHelper {
        this.fragment = fragment
        return this
    }

    fun setLifecycleOwner(owner: LifecycleOwner): KeyboardHelper {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                // Uses the activity's focused view first and falls back to the fragment's root
                // view; with no fragment or no view, nothing happens.
                Lifecycle.Event.ON_PAUSE -> fragment?.let { hideKeyboard(it.activity?.currentFocus ?: it.view) }
                // Clearing the field means the helper no longer holds a destroyed fragment.
                Lifecycle.Event.ON_DESTROY -> fragment = null
                else -> Unit
            }
        })
        return this
    }

    companion object {
        @JvmStatic
        fun hideKeyboard(view: View?) {
            view ?: return
            // The safe cast leaves imm null, and so skips the call, if the service is not an
            // InputMethodManager.
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
