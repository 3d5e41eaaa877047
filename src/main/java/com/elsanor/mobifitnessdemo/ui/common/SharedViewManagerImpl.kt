package com.elsanor.mobifitnessdemo.ui.common

import android.view.View
import android.view.ViewGroup

/**
 * Keeps the shared views of a screen in container. A view is accepted only while isAccepting
 * answers true (DesignActivity: while the screen scrolls its components).
 */
class SharedViewManagerImpl(
        private val container: ViewGroup,
        private val isAccepting: () -> Boolean = SharedViewManagerImplAlwaysTrue
) : SharedViewManager {

    private val views = LinkedHashMap<String, View>()

    override fun addView(tag: String, factory: (ViewGroup) -> View): Boolean {
        if (views.containsKey(tag)) return true
        if (!isAccepting()) return false
        val view = factory(container)
        views[tag] = view
        container.addView(view)
        container.visibility = View.VISIBLE
        return true
    }

    override fun getView(tag: String): View? = views[tag]

    override fun removeView(tag: String) {
        val view = views.remove(tag) ?: return
        container.removeView(view)
        if (views.isEmpty()) container.visibility = View.GONE
    }
}
