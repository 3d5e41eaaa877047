package com.elsanor.mobifitnessdemo.api.models.settings

/**
 * Outcome of confirming an SMS code: whether the user still has to register, and the card number
 * to register with.
 */
data class ConfirmSmsInfo(
    val isRegistrationNeeded: Boolean,
    val registrationCard: String
)
