/*
 * Binds one instructor card: applyData takes the item for a RecyclerView position, shows name and
 * subtitle, turns the rating into a whole star count, and loads the thumbnail through
 * applyImageUrl with the placeholder the caller builds for that position. Taps on the card and on
 * the info view go to separate callbacks, each given adapterPosition at the moment of the tap.
 * circleCover picks the cover shape for every bind of this holder.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.personal_training

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.AppStarsView
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.RatingHelper

class PersonalTrainerInstructorViewHolder(
    view: View,
    val circleCover: Boolean = false,
    val coverPlaceholder: (position: Int) -> Drawable,
    val dataProvider: (position: Int) -> PersonalTrainingViewModel.Instructors.Item,
    val clickListener: (position: Int) -> Unit,
    val infoClickListener: (position: Int) -> Unit

    ) : SimpleRecyclerViewHolder(view) {

    private val infoView: View = view.findViewById(R.id.personalTrainingInstructorPreviewInfo)
    private val nameView: TextView = view.findViewById(R.id.personalTrainingInstructorPreviewName)
    private val descriptionView: TextView = view.findViewById(R.id.personalTrainingInstructorPreviewDesc)
    private val ratingView: AppStarsView = view.findViewById(R.id.personalTrainingInstructorPreviewRating)
    private val coverView: ImageView = view.findViewById(R.id.personalTrainingInstructorPreviewCover)

    init {
        view.setOnClickListener {
            clickListener(adapterPosition)
        }
        infoView.setOnClickListener {
            infoClickListener(adapterPosition)
        }
    }

    override fun applyData(position: Int) {
        val item = dataProvider(position)
        // toInt drops any fraction of the helper's result, so 4.7 would show 4 stars, and the star
        // row is hidden when the count is 0 or below.
        val rating = RatingHelper
            .normalizeAndRoundRatingToFive(item.rating).toInt()
        nameView.setTextOrHide(item.title)
        descriptionView.setTextOrHide(item.subtitle)
        ratingView.setCount(5, rating)
        ratingView.isVisible = rating > 0
        applyImageUrl(item.thumbnail, circleCover, coverPlaceholder(position))
    }

    /**
     * The same placeholder serves as the loading, error and fallback image, so a failed download
     * looks the same as a missing URL.
     */
    private fun applyImageUrl(imageUrl: String?, circleCover: Boolean, placeholder: Drawable) {
        when {
            imageUrl.isNullOrBlank() -> {
                // Clearing first cancels any Glide load left from an earlier bind, which could
                // otherwise finish later and replace the placeholder with another instructor's
                // photo.
                GlideApp.with(coverView).clear(coverView)
                coverView.setImageDrawable(placeholder)
            }
            else -> GlideApp.with(coverView)
                .load(imageUrl)
                .placeholder(placeholder)
                .error(placeholder)
                .fallback(placeholder)
                .transform(when (circleCover) {
                    true -> CircleCrop()
                    // FitCenter runs before RoundedCorners, so the corners are cut on the already
                    // fitted bitmap, with the radius taken from card_corner_radius.
                    false -> MultiTransformation(
                        FitCenter(),
                        RoundedCorners(coverView.resources.getDimensionPixelSize(R.dimen.card_corner_radius))
                    )
                })
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(coverView)
        }
    }
}
