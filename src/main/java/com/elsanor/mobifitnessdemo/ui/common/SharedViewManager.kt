package com.elsanor.mobifitnessdemo.ui.common

import android.view.View
import android.view.ViewGroup

/**
 * Views that a component puts into its screen's shared area (for example a confirm button pinned
 * under the scrolling content), kept by tag.
 */
interface SharedViewManager {

    /** Adds the view that factory makes under tag, unless it is there; false when not accepted. */
    fun addView(tag: String, factory: (ViewGroup) -> View): Boolean

    fun getView(tag: String): View?

    fun removeView(tag: String)

    interface Provider {
        val sharedViewManager: SharedViewManager
    }
}
