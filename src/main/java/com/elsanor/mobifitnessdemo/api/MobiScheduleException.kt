package com.elsanor.mobifitnessdemo.api

import org.joda.time.DateTime

/**
 * The requested schedule day is not open yet; firstAvailableDatetime is the earliest moment the
 * club's schedule can be loaded for.
 */
class MobiScheduleException(val firstAvailableDatetime: DateTime) :
    Exception("Schedule is available from $firstAvailableDatetime")
