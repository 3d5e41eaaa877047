/*
 * Binds one SKU row inside a section: applyData fetches the item for a section and row, sets its
 * title, formats its price through moneyFormatProvider and toggles the optional divider. The row
 * and its info view report taps to separate callbacks, each reading the holder's current section
 * and row positions at click time.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.personal_training

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

class PersonalTrainingSkuViewHolder(
    view: View,
    private val dataProvider: (Int, Int) -> PersonalTrainingViewModel.Skus.Item,
    private val clickListener: (Int, Int) -> Unit,
    private val infoClickListener: (Int, Int) -> Unit,
    private val isDividerVisibleProvider: (Int, Int) -> Boolean,
    private val moneyFormatProvider: (Float?) -> String
) : SimpleSectionViewHolder(view) {

    val title: TextView = view.findViewById(R.id.personalTrainingSkusListItemTitle)
    val price: TextView = view.findViewById(R.id.personalTrainingSkusListItemPrice)
    val info: View = view.findViewById(R.id.personalTrainingSkusListItemInfo)
    val divider: View? = view.findViewById(R.id.personalTrainingSkusListItemDivider)

    init {
        view.setOnClickListener {
            clickListener(sectionPosition, sectionItemPosition)
        }
        // The info view has its own listener, so a tap on it reaches infoClickListener rather than
        // the row's clickListener.
        info.setOnClickListener {
            infoClickListener(sectionPosition, sectionItemPosition)
        }
    }

    override fun applyData(sectionPosition: Int, sectionItemPosition: Int) {
        super.applyData(sectionPosition, sectionItemPosition)
        val item = dataProvider(sectionPosition, sectionItemPosition)

        title.text = item.title
        // The price may be null; moneyFormatProvider receives it as is and decides the text.
        price.text = moneyFormatProvider(item.price)
        divider?.isVisible = isDividerVisibleProvider(sectionPosition, sectionItemPosition)
    }
}
