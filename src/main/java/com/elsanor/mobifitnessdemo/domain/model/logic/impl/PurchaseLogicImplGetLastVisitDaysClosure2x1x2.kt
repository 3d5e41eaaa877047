package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import org.joda.time.DateTime

// A visit's date reduced to its day
object PurchaseLogicImplGetLastVisitDaysClosure2x1x2 : (DateTime) -> DateTime {
    override fun invoke(dateTime: DateTime): DateTime = dateTime.withTimeAtStartOfDay()
}
