package com.elsanor.mobifitnessdemo.event

/**
 * Posted sticky when the user reaches the desired weight, until the achievement is sent. All
 * instances are equal, so removeStickyEvent(DesiredWeightReachedEvent()) removes the pending one.
 */
class DesiredWeightReachedEvent {

    override fun equals(other: Any?): Boolean = other is DesiredWeightReachedEvent

    override fun hashCode(): Int = DesiredWeightReachedEvent::class.java.hashCode()
}
