package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.api.models.RatingSystem
import org.joda.time.DateTime

/**
 * State of the visit rating screen: the booking being rated, its title, trainer and start, the
 * franchise's rating system, the chosen rating (-1 for none yet) and the comment. The rating can
 * be sent once a booking is shown and a rating is chosen, while nothing is loading.
 */
data class EventRatingViewModel(
        val id: String = "",
        val title: String = "",
        val assistant: String = "",
        val startDate: DateTime = DateTime(0L),
        val ratingSystem: RatingSystem = RatingSystem(),
        val rating: Int = -1,
        val comment: String = "",
        val isLoading: Boolean = false
) {
    val isConfirmEnabled: Boolean
        get() = id.isNotBlank() && rating >= 0 && !isLoading

    companion object {
        val EMPTY = EventRatingViewModel()
    }
}
