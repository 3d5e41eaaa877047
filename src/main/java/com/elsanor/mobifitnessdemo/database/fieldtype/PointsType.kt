package com.elsanor.mobifitnessdemo.database.fieldtype

/**
 * Начисление баллов (`reward`); начисление баллов (`achievement`) за достижение;
 * начисление баллов (`social`) за социальную активность.
 *
 * @param restName Название, используемое в REST API.
 */
public enum class PointsType(public val restName: String) {
    /** Начисление баллов (`reward`). */
    REWARD("reward"),
    /** Начисление баллов (`achievement`) за достижение. */
    ACHIEVEMENT("achievement"),
    /** Начисление баллов (`social`) за социальную активность. */
    SOCIAL("social");

    companion object {

        /**
         * Проверяет имя на соответствие.
         *
         * @param name Имя для проверки.
         */
        fun isCorrectRestName(name: String?): Boolean {
            // True only for exactly "reward", "achievement" or "social". Null gives false.
            val enumValue = fromRestName(name)
            return enumValue != null
        }

        /**
         * Извлекает значение перечисления из ответа сервера.
         *
         * @param restName Значение из ответа сервера.
         */
        @JvmStatic
        fun fromRestName(restName: String?): PointsType? {
            // The match is exact and case-sensitive. Anything else falls through to null rather
            // than throwing like valueOf.
            PointsType.values().forEach {
                if (it.restName == restName) {
                    return it
                }
            }
            return null
        }
    }
}
