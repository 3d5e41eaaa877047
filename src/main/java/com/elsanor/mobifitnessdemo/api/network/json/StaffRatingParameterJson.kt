/*
 * Names the parameter a staff rating refers to, by id and title, both nullable and defaulting to
 * null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

data class StaffRatingParameterJson(@SerializedName("id")
                                    var id: String? = null,
                                    @SerializedName("title")
                                    var title: String? = null)
