package com.elsanor.mobifitnessdemo.android.integration

/**
 * The app's analytics entry point, injected into the splash screen. No caller reports events
 * through it yet.
 */
interface AnalyticsManager
