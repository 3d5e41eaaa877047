/*
 * Pairs a label with an action string, one pair before authentication and one after, all
 * defaulting to null.
 */
package com.elsanor.mobifitnessdemo.api.models.settings

data class StartButtonsInfoJson(
    val labelBeforeAuth: String? = null,
    val actionBeforeAuth: String? = null,
    val labelAfterAuth: String? = null,
    val actionAfterAuth: String? = null
)
