package com.elsanor.mobifitnessdemo.mvp.viewmodel

/**
 * States of the schedule filter screens: the filter mode, the chosen parts of the day, and the
 * trainer and workout lists with their check marks.
 */
class ScheduleFilterViewModel {

    data class ModeState(val mode: String)

    /**
     * dayIntervals holds the chosen parts of the day: 0 morning, 1 afternoon, 2 evening.
     */
    data class Time(val dayIntervals: Set<Int> = emptySet()) {
        fun hasPeriod(period: Int): Boolean = period in dayIntervals
    }

    data class TrainersState(
            val isAllEnabled: Boolean = false,
            val items: List<TrainerItem> = emptyList()
    )

    data class TrainerItem(
            val id: String,
            val title: String,
            val enabled: Boolean = false
    )

    data class WorkoutsState(
            val isAllEnabled: Boolean = false,
            val items: List<WorkoutSection> = emptyList()
    )

    /**
     * all is the item that checks every workout of the section at once; as a list the section is
     * that item (index 0) followed by the workouts.
     */
    data class WorkoutSection(
            val all: WorkoutItem,
            val workouts: List<WorkoutItem>
    ) {
        val size: Int
            get() = workouts.size + 1

        fun getItem(index: Int): WorkoutItem = if (index == 0) all else workouts[index - 1]
    }

    data class WorkoutItem(
            val id: String,
            val title: String,
            val enabled: Boolean = false,
            val color: Int = 0
    )
}
