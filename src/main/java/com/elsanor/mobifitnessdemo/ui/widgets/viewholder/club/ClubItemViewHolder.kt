/*
 * Fills one club row of a sectioned list from the item dataProvider returns for a section and row:
 * title, address, distance, default flag with its label, and cover image. Content, label text,
 * click handling and distance formatting all arrive as constructor lambdas, so the holder only
 * maps values onto views.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.club

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

class ClubItemViewHolder(
    view: View,
    private val defaultLabelTextProvider: (sectionPosition: Int, sectionItemPosition: Int) -> String,
    private val dataProvider: (sectionPosition: Int, sectionItemPosition: Int) -> ClubListViewModel.Item,
    private val clickListener: ((sectionPosition: Int, sectionItemPosition: Int) -> Unit)? = null,
    private val distanceFormat: ((distance: Number) -> String)? = null
) : SimpleSectionViewHolder(view) {

    private val titleView: TextView = itemView.findViewById(R.id.clubPreviewTitleView)
    private val addressView: TextView = itemView.findViewById(R.id.clubPreviewAddressView)
    private val distanceView: TextView = itemView.findViewById(R.id.clubPreviewDistanceView)
    private val imageView: ImageView = itemView.findViewById(R.id.clubPreviewImageView)
    private val defaultClubView: View = itemView.findViewById(R.id.clubPreviewIsDefaultFlag)
    private val defaultClubLabelView: TextView =
        itemView.findViewById(R.id.clubPreviewIsDefaultFlagLabelView)

    init {
        // The handler is attached only when one is given, and it reads sectionPosition and
        // sectionItemPosition at click time, so it follows the item the holder was last bound to.
        clickListener?.let { listener ->
            view.setOnClickListener {
                listener(sectionPosition, sectionItemPosition)
            }
        }
    }


    override fun applyData(sectionPosition: Int, sectionItemPosition: Int) {
        super.applyData(sectionPosition, sectionItemPosition)
        val item = dataProvider(sectionPosition, sectionItemPosition)

        titleView.text = item.title
        addressView.setTextOrHide(item.address)
        // This is null when the item has no distance and also when no formatter was passed; with
        // distanceFormat null, even a distance of 1200 gives null.
        distanceView.setTextOrHide(item.distance?.let { distanceFormat?.invoke(it) })
        defaultClubView.isVisible = item.isDefault
        defaultClubLabelView.text = defaultLabelTextProvider(sectionPosition, sectionItemPosition)
        imageView.isVisible = item.imageUrl.isNotBlank()
        // Resource id 0 leaves the view with no drawable, so a recycled holder drops the previous
        // club's picture.
        if (item.imageUrl.isBlank()) {
            imageView.setImageResource(0)
        } else {
            GlideApp.with(imageView).load(item.imageUrl).into(imageView)
        }
    }
}
