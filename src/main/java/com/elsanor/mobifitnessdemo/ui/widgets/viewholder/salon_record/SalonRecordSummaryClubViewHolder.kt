/*
 * Shows one club in a salon booking summary, with its title, address, image, and buttons for
 * changing the club, calling it and getting a route. The views are found once. The click callbacks
 * are wired once in init, and every later bind only fills in text and toggles visibility. Data
 * comes from dataProvider by position on each applyData, so the holder keeps no summary of its
 * own.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class SalonRecordSummaryClubViewHolder(
    view: View,
    onChangeClick: ((position: Int) -> Unit)?,
    onCallClick: ((position: Int) -> Unit)?,
    onRouteClick: ((position: Int) -> Unit)?,
    spellingResHelper: SpellingResHelper,
    private val dataProvider: (position: Int) -> SalonRecordViewModel.ClubSummary?
) : SimpleRecyclerViewHolder(view) {

    /**
     * The container and the change button are nullable, so a layout without them simply gets no
     * label text or listener for them.
     */
    private val container: View? = view.findViewById(R.id.salonRecordSummaryClubContainer)
    private val labelView: TextView = view.findViewById(R.id.salonRecordSummaryClubLabel)
    private val titleView: TextView = view.findViewById(R.id.salonRecordSummaryClubTitleView)
    private val subtitleView: TextView = view.findViewById(R.id.salonRecordSummaryClubSubtitleView)
    private val imageView: ImageView = view.findViewById(R.id.salonRecordSummaryClubImageView)
    private val changeButton: TextView? = view.findViewById(R.id.salonRecordSummaryClubChangeButton)
    private val callButton: View = view.findViewById(R.id.salonRecordSummaryClubCallButton)
    private val routeButton: View = view.findViewById(R.id.salonRecordSummaryClubRouteButton)

    init {
        labelView.text = spellingResHelper.getString(R.string.booking_in_the_club)
        changeButton?.text = spellingResHelper.getString(R.string.select_club)

        // Each listener reads dataPosition when it is clicked, not when it is created, so a
        // recycled holder reports the position it is currently bound to.
        changeButton?.setOnClickListener {
            onChangeClick?.invoke(dataPosition)
        }
        // Tapping anywhere on the container does the same as the change button.
        container?.setOnClickListener {
            onChangeClick?.invoke(dataPosition)
        }
        callButton.setOnClickListener {
            onCallClick?.invoke(dataPosition)
        }
        routeButton.setOnClickListener {
            onRouteClick?.invoke(dataPosition)
        }
    }

    override fun applyData(position: Int) {
        super.applyData(position)
        val summary = dataProvider.invoke(position)

        titleView.text = summary?.title
        subtitleView.setTextOrHide(summary?.address)

        // A phone that is null, empty or only whitespace hides the call button.
        callButton.visibility = if (summary?.phone.isNullOrBlank()) View.GONE else View.VISIBLE
        // The route button needs both coordinates. For example, a set lat with a null lng hides
        // it.
        routeButton.visibility = if (summary?.lat != null && summary.lng != null) View.VISIBLE else View.GONE

        imageView.visibility = if (summary?.imageUrl.isNullOrBlank()) View.GONE else View.VISIBLE
        // Glide loads only when the URL is non-blank, so a missing image never starts a request.
        if (imageView.visibility == View.VISIBLE) {
            GlideApp.with(imageView)
                .load(summary?.imageUrl)
                .centerCrop()
                .into(imageView)
        }
    }
}
