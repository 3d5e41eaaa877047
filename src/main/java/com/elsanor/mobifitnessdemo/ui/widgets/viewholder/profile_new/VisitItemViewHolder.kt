/*
 * Binds one visit row from ProfileNewViewModel.Visit. It fills the date, workout title, time
 * range, class status, arrival status, service count, room and trainer. Each line is first turned
 * into a string by a private helper, which returns empty text when there is nothing to show.
 * Status codes are matched against fixed strings and wrapped in templates. Arrival wording goes
 * through spellingResHelper.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import java.text.DecimalFormat
import org.joda.time.DateTime

class VisitItemViewHolder(
    view: View,
    private val spellingResHelper: SpellingResHelper,
    private val dataProvider: (Int) -> ProfileNewViewModel.Visit,
    datePattern: String,
    timePattern: String
) : SimpleRecyclerViewHolder(view) {

    private val dateView: TextView = view.findViewById(R.id.visitDateView)
    private val dateTitleView: TextView = view.findViewById(R.id.visitDateTitleView)
    private val titleView: TextView = view.findViewById(R.id.visitTitleView)
    private val timeView: TextView = view.findViewById(R.id.visitTimeView)
    private val statusView: TextView = view.findViewById(R.id.visitStatusView)
    private val arrivalStatusView: TextView = view.findViewById(R.id.visitArrivalStatusView)
    private val serviceView: TextView = view.findViewById(R.id.visitServiceView)
    private val roomTitleView: TextView = view.findViewById(R.id.visitRoomTitleView)
    private val trainerTitleView: TextView = view.findViewById(R.id.visitTrainerTitleView)

    private val datePattern = datePattern
    private val timePattern = timePattern
    /**
     * One formatter per holder, reused on every bind; it drops trailing zeros, so 2.0 shows as "2"
     * and 1.25 as "1.25", with the locale's separator.
     */
    private val countDecimalFormat = DecimalFormat("#.##")

    override fun applyData(position: Int) {
        super.applyData(position)
        val data = dataProvider(position)
        // A null start date leaves the date empty instead of throwing.
        dateView.text = data.startDate?.toString(datePattern) ?: ""
        // The date title is hidden on every bind, whatever the data.
        dateTitleView.visibility = View.GONE
        titleView.setTextOrHide(data.workout)
        timeView.setTextOrHide(getTimeTitle(data.startDate, data.endDate))
        statusView.setTextOrHide(getWorkoutStatusText(data.statusCode))
        arrivalStatusView.setTextOrHide(getArrivalStatusText(data.arrivalStatus))
        serviceView.setTextOrHide(getServicesCountText(data.count))
        roomTitleView.setTextOrHide(data.location)
        trainerTitleView.setTextOrHide(getTrainerTitle(data.position, data.trainer))
    }

    /**
     * A null start gives empty text, and a null or equal end gives a single time. Otherwise both
     * times are joined: with "HH:mm", 10:00 and 11:00 give "10:00 - 11:00".
     */
    private fun getTimeTitle(time: DateTime?, endTime: DateTime?) = when {
        time == null -> ""
        time == endTime || endTime == null -> time.toString(timePattern)
        else -> "${time.toString(timePattern)} - ${endTime.toString(timePattern)}"
    }

    /**
     * Only the four listed codes produce text, and any other code yields an empty string.
     */
    private fun getWorkoutStatusText(statusCode: String): String {
        val context = itemView.context
        val statusText = when (statusCode) {
            "planned" -> context.getString(R.string.status_planned)
            "passes" -> context.getString(R.string.status_passes)
            "canceled" -> context.getString(R.string.status_canceled)
            "ended" -> context.getString(R.string.status_ended)
            else -> ""
        }
        // Checking for blank keeps the template from appearing with an empty status inside it.
        return if (statusText.isBlank()) "" else context.getString(
            R.string.visit_history_visit_class_status_template, statusText
        )
    }

    /**
     * The status word comes from spellingResHelper, but the surrounding template comes from the
     * plain context. Unknown codes give empty text.
     */
    private fun getArrivalStatusText(statusCode: String): String {
        val statusText = when (statusCode) {
            "notArrived" -> spellingResHelper.getString(R.string.arrival_status_not_arrived)
            "canceledByClub" -> spellingResHelper.getString(R.string.arrival_status_canceled_by_club)
            "arrived" -> spellingResHelper.getString(R.string.arrival_status_arrived)
            "canceled" -> spellingResHelper.getString(R.string.arrival_status_canceled)
            else -> ""
        }
        return if (statusText.isBlank()) "" else itemView.context.getString(
            R.string.visit_history_visit_arrival_status_template, statusText
        )
    }

    /**
     * Zero or negative counts show nothing; a count of 1.5 shows the template filled with "1.5".
     */
    private fun getServicesCountText(count: Float) = when {
        count <= 0f -> ""
        else -> itemView.context.getString(R.string.visit_history_service_count_template, countDecimalFormat.format(count))
    }

    /**
     * Without a trainer the line is empty even if a position is set. With no position it is just
     * the trainer's name. With both it reads "position: trainer".
     */
    private fun getTrainerTitle(trainerPosition: String, trainer: String) = when {
        trainer.isBlank() -> ""
        trainerPosition.isBlank() -> trainer
        else -> "$trainerPosition: $trainer"
    }
}
