/*
 * Renders one schedule entry in a list. Each bind pulls the Item for the position, fills the text
 * rows and sets every badge and icon visibility. It also tints the label icon and dims entries
 * that cannot be edited. The click listener is attached once in init, not on each bind.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.schedule

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemListViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.ScheduleUtils
import com.elsanor.mobifitnessdemo.utils.TimeUtils

class ScheduleItemViewHolder(
    view: View,
    private val dataProvider: (Int) -> ScheduleItemListViewModel.Item,
    private val spellingResProvider: () -> SpellingResHelper,
    private val onClickListener: (Int) -> Unit
) : SimpleRecyclerViewHolder(view) {


    private val contentView: View = view.findViewById(R.id.content)

    private val labelIconView: ImageView = view.findViewById(R.id.labelIconView)

    private val changeIconView: ImageView = view.findViewById(R.id.changeIcon)

    private val timeView: TextView = view.findViewById(R.id.timeView)

    private val durationView: TextView = view.findViewById(R.id.durationView)

    private val titleView: TextView = view.findViewById(R.id.titleView)

    private val clubView: TextView = view.findViewById(R.id.clubView)

    private val roomView: TextView = view.findViewById(R.id.roomView)

    private val trainerView: TextView = view.findViewById(R.id.trainerView)

    private val changeView: TextView = view.findViewById<TextView>(R.id.changeView)

    private val labelNewView: View = view.findViewById(R.id.labelNewView)

    private val iconFreeView: View = view.findViewById(R.id.iconFreeView)

    private val iconCurrencyView: View = view.findViewById(R.id.iconCurrencyView)

    private val iconFlameView: View = view.findViewById(R.id.iconFlameView)

    private val iconPhoneView: View = view.findViewById(R.id.iconPhoneView)

    /**
     * adapterPosition is read when the tap happens, so the callback gets the row's current index
     * even if items shifted since the last bind.
     */
    init {
        itemView.setOnClickListener {
            onClickListener(adapterPosition)
        }
    }

    /**
     * The suppression covers the duration text built by string concatenation below.
     */
    @SuppressLint("SetTextI18n")
    override fun applyData(position: Int) {
        val context = itemView.context
        val data = dataProvider(position)

        // Blank parts are dropped before joining, so no stray separators appear. For example "Hall
        // 2", "", "Beginner" gives "Hall 2. Beginner", and three blanks give an empty string.
        val roomData = listOf(data.locationTitle, data.age, data.level)
            .filter { it.isNotBlank() }
            .joinToString(separator = ". ")

        titleView.setTextOrHide(data.workoutTitle)
        clubView.setTextOrHide(data.club)
        roomView.setTextOrHide(roomData)
        trainerView.setTextOrHide(data.trainersNames)
        // visible(...) hands back the view, so the text is assigned whether or not the view is
        // shown. A zero epoch millis value counts as "no time" and hides the row.
        timeView.visible(data.dateInCurrentTimeZone.millis != 0L).text = TimeUtils.formatScheduleTime(data.dateInCurrentTimeZone)
        // A duration of 45 yields "45 " followed by the short-minutes string. A zero duration
        // hides the view, though the text is still set.
        durationView.visible(data.duration != 0).text = data.duration.toString() + " " + context.getString(R.string.minutes_short)
        // The text is cleared when the change is hidden, so a recycled row never keeps a previous
        // entry's announcement.
        changeView.text =
            if (!data.change.isVisible) ""
            else ScheduleUtils.getChangeAnnouncement(data.change.message, data.change.type, spellingResProvider())
        ImageViewCompat.setImageTintList(labelIconView, ColorStateList.valueOf(data.color))
        labelNewView.visibility = if (data.isNew) View.VISIBLE else View.GONE

        // The change icon and its text follow the same flag, so they always appear or disappear
        // together.
        changeIconView.visibility = if (data.change.isVisible) View.VISIBLE else View.GONE
        changeView.visibility = if (data.change.isVisible) View.VISIBLE else View.GONE

        // Every badge is set in both directions on each bind. A recycled holder therefore drops
        // icons left from the item it showed before.
        iconFreeView.visibility = if (data.isFree) View.VISIBLE else View.GONE
        iconCurrencyView.visibility = if (data.isCommercial) View.VISIBLE else View.GONE
        iconFlameView.visibility = if (data.isPopular) View.VISIBLE else View.GONE
        iconPhoneView.visibility = (if (data.isPreEntry) View.VISIBLE else View.GONE)

        // Non-editable entries are drawn at half opacity. The click listener is unchanged, so they
        // still report taps.
        contentView.alpha = if (data.isEditable) 1f else 0.5f
    }

}
