/*
 * Shows a list of image paths as pager pages, each inflated from one layout and filled by Glide
 * with a cross-fade. Each page view is also its own key object: it is added in instantiateItem,
 * matched by identity and removed in destroyItem. Because getItemPosition returns POSITION_NONE,
 * every page is rebuilt after setItems calls notifyDataSetChanged.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp

class ImagePagerAdapter : PagerAdapter() {

	private var items: List<String> = emptyList()

	fun setItems(images: List<String>?) {
		// toList makes a new list, so later changes to the caller's list do not reach the pager.
		// Null becomes an empty list.
		items = images?.toList() ?: emptyList()
		notifyDataSetChanged()
	}

	var onSelectListener: ((imageUrl: String, position: Int) -> Unit)? = null

	/**
	 * Read only when a page is created, so a change affects only pages built afterwards.
	 */
	var scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP

	override fun getCount(): Int = items.size

	override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

	override fun instantiateItem(container: ViewGroup, position: Int): Any {
		val imagePath = items[position]
		val v = LayoutInflater.from(container.context).inflate(R.layout.item_club_photo, container, false)
        val imageView = v.findViewById<ImageView>(R.id.image)
		imageView.scaleType = scaleType
		GlideApp.with(imageView.context)
			.load(imagePath)
			.transition(DrawableTransitionOptions.withCrossFade())
			.into(imageView)
		// The listener is looked up at click time, so setting it after pages exist still works.
		// The path and position are captured when the page is created.
		v.setOnClickListener { onSelectListener?.invoke(imagePath, position) }
		container.addView(v)
		return v
	}

	override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
		container.removeView(view as View)
	}

	override fun getItemPosition(obj: Any): Int = POSITION_NONE
}
