/*
 * Carries one news item's text, photo, link, club ids and display flags, all nullable.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import java.util.ArrayList

/**
 * id defaults to 0, not null, unlike every other field here.
 */
data class NewsJson (
    var id: Long? = 0,
    var title: String? = null,
    val publishDate: String? = null,
    var body: String? = null,
    var photo: String? = null,
    var clubs: ArrayList<Int>? = null,
    var url: String? = null,
    var showInSlider: Boolean? = null,
    var showDate: Boolean? = null
)
