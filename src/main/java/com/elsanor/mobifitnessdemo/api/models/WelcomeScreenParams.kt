/*
 * Carries welcome screen text, an image URL and button settings, all defaulting to empty.
 */
package com.elsanor.mobifitnessdemo.api.models

class WelcomeScreenParams(
    val text: String = "",
    val imageUrl: String = "",
    val buttonAction: String = "",
    val buttonText: String = ""
)
