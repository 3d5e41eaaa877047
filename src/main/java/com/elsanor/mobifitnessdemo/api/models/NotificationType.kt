/*
 * Maps integer REST codes to notification types; lookup scans every constant and yields null for
 * an unknown code.
 */
package com.elsanor.mobifitnessdemo.api.models

enum class NotificationType(val restValue: Int) {
    NONE(0),
    USER_SCHEDULE(1);

    companion object {
        fun isCorrectRestName(value: Int): Boolean =
                fromRestName(value) != null

        fun fromRestName(value: Int): NotificationType? =
                values().firstOrNull { it.restValue == value }
    }
}
