package com.elsanor.mobifitnessdemo.database.fieldtype

/**
 * Положительное движение баллов (`in`), начисление баллов участнику лояльности;
 * отрицательное движение баллов (`out`), списание баллов с участника лояльности.
 *
 * @param restName Название, используемое в REST API.
 */
public enum class PointsHistoryDirection(public val restName: String) {
    /** Положительное движение баллов (`in`), начисление баллов участнику лояльности. */
    IN("in"),

    /** Отрицательное движение баллов (`out`), списание баллов с участника лояльности. */
    OUT("out");

    companion object {

        /**
         * Проверяет имя на соответствие.
         *
         * @param name Имя для проверки.
         */
        fun isCorrectRestName(name: String?): Boolean {
            // Null, and any string that is not exactly one of the restName values, gives false.
            val enumValue = fromRestName(name)
            return enumValue != null
        }

        /**
         * Извлекает значение перечисления из ответа сервера.
         *
         * @param restName Значение из ответа сервера.
         */
        @JvmStatic
        fun fromRestName(restName: String?): PointsHistoryDirection? {
            // The match is exact and case-sensitive, so "IN" or " in" finds nothing.
            PointsHistoryDirection.values().forEach {
                if (it.restName == restName) {
                    return it
                }
            }
            // Unknown or null input gives null instead of the exception that valueOf would throw.
            return null
        }
    }
}
