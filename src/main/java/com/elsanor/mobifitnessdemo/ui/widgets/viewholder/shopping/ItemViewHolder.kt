/*
 * Binds one shopping-list item row: each bind pulls the item for the holder's section and
 * in-section positions from contentProvider and shows its title and a subtitle, while a click
 * reports those same two positions through onItemClickListener.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.shopping

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ShoppingListViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

class ItemViewHolder(
    private val contentProvider: (sectionPosition: Int, itemPosition: Int) -> ShoppingListViewModel.Item,
    private val moneyFormatProvider: (Float?) -> String,
    onItemClickListener: (sectionPosition: Int, itemPosition: Int) -> Unit,
    itemView: View
) : SimpleSectionViewHolder(itemView) {

  private val titleView = itemView.findViewById<TextView>(R.id.shoppingListItemTitleView)
  private val subtitleView = itemView.findViewById<TextView>(R.id.shoppingListItemSubtitleView)

  init {
    // The positions are read when the click happens, so the callback gets whichever item is bound
    // at that moment.
    itemView.setOnClickListener {
      onItemClickListener.invoke(sectionPosition, sectionItemPosition)
    }
  }

  override fun applyData(position: Int, itemPosition: Int) {
    super.applyData(position, itemPosition)
    val item = contentProvider.invoke(sectionPosition, sectionItemPosition)
    // Items with price types show a fixed resource string instead of a price; otherwise the
    // nullable price is formatted by moneyFormatProvider.
    val subtitle = if (item.hasPriceTypes) {
      itemView.context.getString(R.string.price_types_available)
    } else {
      moneyFormatProvider.invoke(item.price)
    }
    titleView.setTextOrHide(item.title)
    subtitleView.setTextOrHide(subtitle)
  }
}
