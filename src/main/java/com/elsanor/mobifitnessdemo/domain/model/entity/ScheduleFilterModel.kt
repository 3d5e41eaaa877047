/*
 * Derives the filter screens' selection states from the section and trainer lists and the current
 * ScheduleFilter. Every property is computed again on each read, not stored, so a new filter means
 * building a new model with copy.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.database.Workout

/**
 * What the schedule filter screens show for a club: the workouts by section, the trainers, and
 * the filter as it is being edited.
 */
data class ScheduleFilterModel(
    val clubId: String,
    val workoutSectionList: List<WorkoutSection>,
    val trainerList: List<Trainer>,
    val filter: ScheduleFilter
) {
    data class WorkoutSection(val id: String, val title: String, val workouts: List<Workout>)

    val mode: String
        get() = filter.mode

    /**
     * Concatenates section by section through getSectionWorkoutIds, so a workout listed in two
     * sections appears twice.
     */
    val allWorkoutIds: List<String>
        get() = workoutSectionList.flatMap { getSectionWorkoutIds(it.id) }

    val allTrainerIds: List<String>
        get() = trainerList.mapNotNull { it.id }

    /**
     * all on an empty list is true, so with no workouts this reads as all enabled. The same holds
     * for trainers and for an empty section.
     */
    val isAllWorkoutsEnabled: Boolean
        get() = allWorkoutIds.all { it in filter.workouts }

    val isAllTrainersEnabled: Boolean
        get() = allTrainerIds.all { it in filter.trainers }

    /**
     * An unknown section id gives an empty list, and workouts whose Java id is null are dropped.
     */
    fun getSectionWorkoutIds(sectionId: String): List<String> =
        workoutSectionList.firstOrNull { it.id == sectionId }?.workouts.orEmpty().mapNotNull { it.id }

    fun isAllSectionWorkoutsEnabled(sectionId: String): Boolean =
        getSectionWorkoutIds(sectionId).all { it in filter.workouts }

    /**
     * Accepts null, which always gives false because filter.workouts is a Set<String>.
     */
    fun isWorkoutSelected(workoutId: String?): Boolean = workoutId in filter.workouts

    fun isTrainerSelected(trainerId: String): Boolean = trainerId in filter.trainers
}
