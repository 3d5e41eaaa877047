/*
 * Holds nullable text, image and button fields for a welcome screen.
 */
package com.elsanor.mobifitnessdemo.api.models.settings

data class WelcomeScreenParamsJson(
    val text: String? = null,
    val image: String? = null,
    val buttonAction: String? = null,
    val buttonText: String? = null
)
