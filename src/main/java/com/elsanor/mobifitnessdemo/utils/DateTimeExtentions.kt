/*
 * Joda-Time helpers for parsing and zone changes, treating epoch millis 0 as an empty date.
 */
package com.elsanor.mobifitnessdemo.utils

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

fun String.parseDateTime(): DateTime = DateTime.parse(this)

fun String.parseDateTimeOrNull(): DateTime? =
  try {
    DateTime.parse(this)
  } catch(exc: IllegalArgumentException){
    null
  }



/**
 * Null or unparsable input yields DateTime(defaultMillis); with the default 0 the result satisfies
 * isZero.
 */
fun parseDateTimeOrDefault(dateTime: String?, defaultMillis: Long = 0) =
    dateTime?.parseDateTimeOrNull() ?: DateTime(defaultMillis)


/**
 * Keeps the wall-clock fields and changes the instant; toTimeZone below keeps the instant instead.
 */
fun DateTime.replaceTimeZone(zone: DateTimeZone?) = if (zone != null) withZoneRetainFields(zone) else this

fun DateTime.toTimeZone(zone: DateTimeZone?) = if (zone != null) withZone(zone) else this

fun DateTime.takeIfNotZero() = if (isZero()) null else this

fun DateTime.isZero() = millis == 0L
