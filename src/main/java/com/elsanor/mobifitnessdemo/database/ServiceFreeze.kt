/*
 * Mutable holder of a freeze's id and its start and end DateTime.
 */
package com.elsanor.mobifitnessdemo.database

import org.joda.time.DateTime

data class ServiceFreeze(var id: String, var fromDate: DateTime, var toDate: DateTime)
