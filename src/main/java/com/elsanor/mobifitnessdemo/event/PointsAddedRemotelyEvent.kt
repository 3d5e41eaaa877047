package com.elsanor.mobifitnessdemo.event

/**
 * Posted when a refreshed account shows more points than before; reachedNewStatus tells whether
 * the user's status changed with them.
 */
class PointsAddedRemotelyEvent(@JvmField val pointsAdded: Int, @JvmField val reachedNewStatus: Boolean)
