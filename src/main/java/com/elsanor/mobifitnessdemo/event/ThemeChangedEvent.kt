package com.elsanor.mobifitnessdemo.event

/**
 * Posted when the app's colour theme changed, so open screens can recreate themselves.
 */
class ThemeChangedEvent
