/*
 * Gives subclasses a shared way to inflate item views. createDesignView can wrap a view in a card
 * and apply a palette. Subclasses supply a layout per view type and call createDesignView from
 * their own onCreateViewHolder. Binding is delegated in full to the holder's applyData with the
 * adapter position.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

abstract class BaseDesignRecyclerAdapter(
    val isCardDesign: Boolean = false, public val paletteProvider: ColorStyler.PaletteProvider? = null
) :
    RecyclerView.Adapter<SimpleRecyclerViewHolder>() {

    @LayoutRes
    open fun getWrapperLayoutId(): Int = R.layout.component_common_card_wrapper

    @LayoutRes
    abstract fun getLayoutId(viewType: Int): Int

    fun createDesignView(parent: ViewGroup, viewType: Int): View {
        val inflater = LayoutInflater.from(parent.context)
        var view: View = inflater.inflate(getLayoutId(viewType), parent, false)

        // A layout whose root is already a CardView is not wrapped again. The wrapper layout's
        // root must be a CardView, or the cast throws ClassCastException.
        if (isCardDesign && view !is CardView) {
            view = (inflater.inflate(getWrapperLayoutId(), parent, false) as CardView).apply {
                addView(view)
            }
        }

        // When wrapped, the palette is applied to the outer card, not to the inner view alone.
        paletteProvider?.let { view.withPalette(it) }

        return view
    }

    override fun onBindViewHolder(viewHolder: SimpleRecyclerViewHolder, position: Int) {
        viewHolder.applyData(position)
    }
}
