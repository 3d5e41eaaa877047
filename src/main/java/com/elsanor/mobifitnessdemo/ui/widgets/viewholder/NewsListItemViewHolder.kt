package com.elsanor.mobifitnessdemo.ui.widgets.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.mvp.viewmodel.NewsPreviewListViewModel

class NewsListItemViewHolder(
    view: View,
    private val dataProvider: (position: Int) -> NewsPreviewListViewModel.Item?,
    private val onClickListener: (position: Int) -> Unit,
    private val datePattern: String,
    private val isPreview: Boolean = false
) : SimpleRecyclerViewHolder(view) {

    private val titleView: TextView = view.findViewById(R.id.titleView)
    private val dateIconView: View? = view.findViewById(R.id.dateIconView)
    private val dateView: TextView = view.findViewById(R.id.dateView)
    private val imageView: ImageView? = view.findViewById(R.id.imageView)

    init {
        view.setOnClickListener { onClickListener.invoke(adapterPosition) }
    }

    override fun applyData(dataPosition: Int) {
        val item = dataProvider.invoke(dataPosition) ?: return

        // A zero timestamp means the publish date is not set
        val date = item.publishDate.takeIf { it.millis != 0L }
        val dateText = date?.toString(datePattern) ?: ""
        // In preview mode the date shows only if the item allows it; outside preview a non-blank
        // date is enough.
        val isDateVisible = dateText.isNotBlank() && (!isPreview || item.dateVisibleInPreview)

        titleView.text = item.title
        // In preview mode the title shows only if the item allows it, as the date does.
        titleView.isVisible = (!isPreview || item.titleVisibleInPreview) && item.title.isNotBlank()
        dateView.text = dateText
        dateView.isVisible = isDateVisible
        // The date icon is optional in the layout and follows the date's visibility.
        dateIconView?.isVisible = isDateVisible

        // An empty photo URL skips loading and clears the image left from a previous item.
        imageView?.takeIf { item.photoUrl.isEmpty() }?.let { GlideApp.with(it).clear(it) }
        imageView?.takeIf { item.photoUrl.length > 0 }?.let {
            GlideApp.with(it)
                .load(item.photoUrl)
                .fitCenter()
                .into(it)
        }
    }
}
