/*
 * The app's analytics. No analytics service is part of this build, so nothing is collected or
 * sent.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform

import android.content.Context
import com.elsanor.mobifitnessdemo.android.integration.AnalyticsManager

class PlatformAnalyticsService(@Suppress("UNUSED_PARAMETER") context: Context) : AnalyticsManager
