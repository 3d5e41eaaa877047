/*
 * Runs work inside an ORMLite transaction on the shared DatabaseHelper connection source and
 * supplies fixed visit-rating data.
 */
package com.elsanor.mobifitnessdemo.utils

import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.HistoryEventRating
import com.j256.ormlite.misc.TransactionManager
import org.joda.time.DateTime
import java.sql.SQLException
import java.util.concurrent.Callable

object DatabaseUtils {

  @Throws(RuntimeException::class)
  fun <T> callInTransaction(callable: Callable<T>): T {
    try {
      // An SQLException is logged and replaced by a RuntimeException with no message or cause, so
      // callers see only the unchecked exception.
      return TransactionManager.callInTransaction(DatabaseHelper.getInstance().connectionSource, callable)
    } catch (e: SQLException) {
      LogHelper.printStackTrace(e)
      throw RuntimeException()
    }

  }

    //Заглушка для показа рейтинга визитов
    fun getNearestHistoryEventForRatingStub(): MutableList<HistoryEventRating> {

        // Two entries dated now in server format, differing only in id and the fifth argument,
        // each with the last flag false.
        val nearvisit = ArrayList<HistoryEventRating>()
        nearvisit.add(HistoryEventRating("1", TimeUtils.getSimpleDateServerFormat(DateTime.now()), "Жизненный цикл амеб", null, "Доктор Амеб Амебный", "", false))
        nearvisit.add(HistoryEventRating("2", TimeUtils.getSimpleDateServerFormat(DateTime.now()), "Жизненный цикл амеб", null, "Доктор Амеб Амебный Два", "", false))
        return nearvisit
    }

    //Заглушка для показа рейтинга визитов
    fun getNeedToShowRatingStub(): Boolean {
        // Always reports that no rating should be shown.
        return false
    }
}
