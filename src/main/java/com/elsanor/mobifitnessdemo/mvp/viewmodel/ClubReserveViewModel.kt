package com.elsanor.mobifitnessdemo.mvp.viewmodel

import org.joda.time.DateTime

/**
 * State of the club reserve screen: the club, the booked time, the text shown after booking, the
 * booking state ("state_prepare", "state_booking", "state_success",
 * "state_success_with_booking_text", "state_error" or "state_canceled"; empty before loading)
 * and the error of a failed booking.
 */
data class ClubReserveViewModel(
        val title: String = "",
        val clubLogo: String = "",
        val time: DateTime = DateTime(0L),
        val textAfterBooking: String = "",
        val state: String = "",
        val error: Throwable? = null
) {
    companion object {
        val EMPTY = ClubReserveViewModel()
    }
}
