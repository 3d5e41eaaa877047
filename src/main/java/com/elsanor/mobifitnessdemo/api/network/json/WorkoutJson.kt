/*
 * Data holder for a workout record: id, title, type and color are read-only, while the remaining
 * nullable properties can be reassigned after creation.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class WorkoutJson(
    val id:               String? = null,
    val title:            String? = null,
    val type:             String? = null,
    val color:            String? = null,
    var description:        String? = null,
    var length:             Int?    = null,
    var youtubeUrl:       String? = null,
    var youtubePreviewUrl: String? = null
)
