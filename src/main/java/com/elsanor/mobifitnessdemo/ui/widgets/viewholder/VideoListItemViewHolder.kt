/*
 * Binds a video preview row: the title text and a thumbnail loaded through Glide, centre-cropped
 * and then given rounded corners. Row clicks report the adapter position. If the provider returns
 * no item, the row keeps whatever was bound to it before.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.mvp.viewmodel.VideoPreviewListViewModel

class VideoListItemViewHolder(
    view: View,
    private val dataProvider: (position: Int) -> VideoPreviewListViewModel.Item?,
    private val onClickListener: (position: Int) -> Unit
) : SimpleRecyclerViewHolder(view) {

    private val titleView: TextView = view.findViewById(R.id.titleView)
    private val imageView: ImageView = view.findViewById(R.id.imageView)

    init {
        view.setOnClickListener { onClickListener.invoke(adapterPosition) }
    }

    override fun applyData(dataPosition: Int) {
        val item = dataProvider(dataPosition) ?: return

        titleView.text = item.title

        // Cropping runs before rounding so the corners are cut on the final bounds. The radius is
        // card_corner_radius in pixels. Each load replaces any earlier Glide request held for this
        // view.
        GlideApp.with(imageView)
            .load(item.previewUrl)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(imageView.resources.getDimensionPixelSize(R.dimen.card_corner_radius))
                )
            )
            .into(imageView)
    }
}
