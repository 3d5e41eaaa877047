package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import org.joda.time.DateTime

// A visit's date reduced to its day
object PurchaseLogicImplStartOfVisitDay : (DateTime) -> DateTime {
    override fun invoke(dateTime: DateTime): DateTime = dateTime.withTimeAtStartOfDay()
}
