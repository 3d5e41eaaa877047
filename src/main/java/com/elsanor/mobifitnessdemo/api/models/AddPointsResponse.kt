package com.elsanor.mobifitnessdemo.api.models

import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings

/**
 * Every field is non-nullable with no default, so each must be supplied on construction.
 */
data class AddPointsResponse(
    val pointsAdded: Int,                    // Points that were added
    val accountSettings: AccountSettings,
    val reachedNewStatus: Boolean,           // Whether user reached a new status
    val achievementText: String
)
