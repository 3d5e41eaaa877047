/*
 * Binds one staff member in the salon booking flow. applyData takes the item from dataProvider,
 * converts its rating into a star count using the rating type for that position, and loads the
 * thumbnail with Glide. Row clicks and info clicks report dataPosition to separate callbacks, and
 * the info button stays hidden when no info callback is given.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.AppStarsView
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.RatingHelper

class SalonRecordStaffViewHolder(
    view: View,
    onClick: ((Int) -> Unit)?,
    onInfoClick: ((Int) -> Unit)?,
    private val isSelected: (Int) -> Boolean,
    private val dataProvider: (Int) -> SalonRecordViewModel.Stuffs.Item,
    private val photoPlaceholderProvider: (Int) -> Drawable?,
    private val ratingTypeProvider: (Int) -> String
) : SimpleRecyclerViewHolder(view) {

    private val checkView = view.findViewById<View>(R.id.salonRecordStaffItemCheckView)
    private val photoView = view.findViewById<ImageView>(R.id.salonRecordStaffItemPhotoView)
    private val nameView = view.findViewById<TextView>(R.id.salonRecordStaffItemNameView)
    private val positionView = view.findViewById<TextView>(R.id.salonRecordStaffItemPositionView)
    private val ratingView = view.findViewById<AppStarsView>(R.id.salonRecordStaffItemRatingView)
    private val infoView = view.findViewById<View>(R.id.salonRecordStaffItemInfoView)

    init {
        onClick?.let { m -> itemView.setOnClickListener { m(dataPosition) } }
        onInfoClick?.let { m -> infoView.setOnClickListener { m(dataPosition) } }
        infoView.visibility = if (onInfoClick == null) View.GONE else View.VISIBLE
    }

    override fun applyData(position: Int) {
        super.applyData(position)
        val item = dataProvider(position)
        // toInt cuts the helper's result to a whole number, dropping any fraction rather than
        // rounding it.
        val count = RatingHelper.normalizeAndRoundRatingToFive(item.rating, ratingTypeProvider(position)).toInt()
        ratingView.setCount(5, count)
        // The stars are hidden whenever the count is zero or less.
        ratingView.visibility = if (count > 0) View.VISIBLE else View.GONE
        checkView.visibility = if (isSelected(position)) View.VISIBLE else View.GONE
        nameView.text = item.name
        positionView.setTextOrHide(item.position)
        val placeholder = photoPlaceholderProvider(position)
        // The same drawable is used while loading and on failure. Calling into on a reused
        // ImageView replaces the request Glide holds for that view, so a recycled row does not
        // receive the previous staff member's photo.
        GlideApp.with(photoView)
            .load(item.thumbnailUrl)
            .optionalCircleCrop()
            .placeholder(placeholder)
            .error(placeholder)
            .into(photoView)
    }
}
