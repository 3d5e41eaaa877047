package com.elsanor.mobifitnessdemo.utils

import org.joda.time.DateTime

/**
 * Plain-function forms of the String date-time parsing extensions, for callers that pass the
 * string as an argument.
 */
fun parseDateTime(dateTime: String): DateTime = dateTime.parseDateTime()

fun parseDateTimeOrNull(dateTime: String): DateTime? = dateTime.parseDateTimeOrNull()
