/*
 * Carries the url returned for an uploaded image; it is null when absent.
 */
package com.elsanor.mobifitnessdemo.api.models

data class ImageUploadResultJson(
    val url: String? = null
)
