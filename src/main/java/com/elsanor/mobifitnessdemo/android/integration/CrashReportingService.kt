package com.elsanor.mobifitnessdemo.android.integration

/**
 * Records handled exceptions that are worth a look, without stopping the app.
 */
interface CrashReportingService {
    fun recordException(throwable: Throwable)
}
