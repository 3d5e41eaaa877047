/*
 * The app's crash reporting. No crash reporting service is part of this build, so a recorded
 * exception goes to the device log, tagged with the build's git revision; debug builds also print
 * its stack trace.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform

import android.util.Log
import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService
import javax.inject.Inject

class PlatformCrashReportingService @Inject constructor(
        private val debugEnabled: Boolean,
        private val gitSha: String
) : CrashReportingService {

    override fun recordException(throwable: Throwable) {
        Log.e(TAG, "Recorded exception (build $gitSha): $throwable")
        if (debugEnabled) {
            Log.e(TAG, "Stack trace", throwable)
        }
    }

    companion object {
        private const val TAG = "CrashReporting"
    }
}
