/*
 * Group entry with an id, a title and a sortOrder that defaults to 0.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class GroupJson(val id: String? = null, val title: String? = null, val sortOrder: Int? = 0)
