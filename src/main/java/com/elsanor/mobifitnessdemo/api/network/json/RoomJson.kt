/*
 * Mutable room record; sortOrder defaults to 0 rather than null, unlike id and title.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class RoomJson(
  var id: String? = null,
  var title: String? = null,
  var sortOrder: Int? = 0
)
