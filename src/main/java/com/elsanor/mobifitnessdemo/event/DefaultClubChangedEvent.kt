package com.elsanor.mobifitnessdemo.event

/**
 * Posted when the user's default club becomes a different one.
 */
class DefaultClubChangedEvent(@JvmField val clubId: Long)
