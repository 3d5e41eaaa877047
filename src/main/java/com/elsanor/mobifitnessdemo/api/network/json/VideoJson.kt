/*
 * Plain data holder for a video record, with no logic of its own; every property is nullable and
 * defaults to null, so any field may be absent.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class VideoJson (
    val id:                  Long? = null,
    val title:               String? = null,
    val publishDate:         String? = null,
    val youtubeUrl:          String? = null,
    val youtubePreviewUrl:   String? = null,
    val videoUrl:            String? = null,
    val videoPreviewUrl:     String? = null,
    val clubs:               ArrayList<Int>? = null
)
