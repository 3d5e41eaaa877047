/*
 * Reads the current week's main-schedule workouts for a club from the local database. A subquery
 * collects workout ids from schedule items in the main list for that club dated from the start of
 * this week. The workouts with those ids are returned sorted by title.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.Workout
import com.elsanor.mobifitnessdemo.domain.model.logic.WorkoutLogic
import org.joda.time.DateTime
import rx.Observable
import java.sql.SQLException

class WorkoutLogicImpl(
    private val db: DatabaseHelper
) : WorkoutLogic {
    override fun getWorkoutsForMainScheduleFromDb(clubId: Long): Observable<List<Workout>> = Observable.fromCallable { getWorkoutsForMainScheduleFromDbSync(clubId) }.handleThreads()

    @Throws(SQLException::class)
    private fun getWorkoutsForMainScheduleFromDbSync(clubId: Long): List<Workout> {
        val scheduleItemsQb = db.scheduleItemDao.queryBuilder().selectColumns("workout_id")
        // actualDate is compared to startDate, the epoch millis at midnight of the week's first
        // day, so earlier days of this week are included.
        scheduleItemsQb.where().eq("inMainList", true).and().eq("club_id", clubId).and().ge("actualDate", this.startDate)

        // The IN filter returns each workout once, even when several schedule items point to it.
        return db.workoutDao.queryBuilder().orderBy("title", true).where().`in`("id", scheduleItemsQb).query()
    }

    // start of the first day of the current week
    private val startDate: Long
        get() = DateTime.now().dayOfWeek().withMinimumValue().withTimeAtStartOfDay().millis
}
