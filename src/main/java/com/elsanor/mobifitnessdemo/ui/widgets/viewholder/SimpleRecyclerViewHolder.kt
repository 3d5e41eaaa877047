/*
 * Base holder that records the bound data position and adds chainable visibility helpers for
 * subclasses.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

open class SimpleRecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Stays -1 until this applyData runs, so an override has to call super to update it.
     */
    var dataPosition = -1
        private set

    open fun applyData(dataPosition: Int) {
        this.dataPosition = dataPosition
    }

    fun <T : View> T.visible(isVisible: Boolean): T {
        this.isVisible = isVisible
        return this
    }

    fun <T : TextView> T.setTextOrHide(s: String? = null): T {
        text = s
        isVisible = s.isNullOrBlank().not()
        return this
    }
}
