package com.elsanor.mobifitnessdemo.utils

import android.os.Build
import android.widget.EdgeEffect
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

/**
 * Colors the glow that scrolling views show at their ends (the overscroll edge effect).
 */
object EdgeEffectViewUtils {

    @JvmStatic
    fun setEdgeGlowColor(scrollView: ScrollView, color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            scrollView.setEdgeEffectColor(color)
        } else {
            setEdgeEffectFieldsColor(ScrollView::class.java, scrollView, color)
        }
    }

    @JvmStatic
    fun setEdgeGlowColor(scrollView: NestedScrollView, color: Int) {
        setEdgeEffectFieldsColor(NestedScrollView::class.java, scrollView, color)
    }

    @JvmStatic
    fun setEdgeGlowColor(recyclerView: RecyclerView, color: Int) {
        recyclerView.edgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
            override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect =
                EdgeEffect(view.context).apply { this.color = color }
        }
    }

    /**
     * The scroll views keep their edge effects in the private fields mEdgeGlowTop and
     * mEdgeGlowBottom; a field that is missing or not accessible is left as it is.
     */
    private fun setEdgeEffectFieldsColor(viewClass: Class<*>, view: Any, color: Int) {
        for (name in listOf("mEdgeGlowTop", "mEdgeGlowBottom")) {
            try {
                val field = viewClass.getDeclaredField(name)
                field.isAccessible = true
                (field.get(view) as? EdgeEffect)?.color = color
            } catch (e: ReflectiveOperationException) {
                LogHelper.printStackTrace(e)
            } catch (e: SecurityException) {
                LogHelper.printStackTrace(e)
            }
        }
    }
}
