package com.elsanor.mobifitnessdemo.mvp.viewmodel

/**
 * State of the nearest schedule block: the club and its nearest schedule rows grouped by day, in
 * date order. The block has data once any day is loaded.
 */
data class ScheduleNearestViewModel(
        val clubId: String = "",
        val days: List<ScheduleItemListViewModel> = emptyList(),
        val showProgress: Boolean = false
) {
    val hasData: Boolean
        get() = days.isNotEmpty()
}
