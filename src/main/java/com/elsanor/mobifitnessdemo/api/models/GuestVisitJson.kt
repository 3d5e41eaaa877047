/*
 * Holds one guest visit as nullable fields defaulting to null, with the guest's id and name nested
 * in their own class.
 */
package com.elsanor.mobifitnessdemo.api.models

data class GuestVisitJson(val id: String? = null,
                          val startDate: String? = null,
                          val endDate: String? = null,
                          val guest: GuestJson? = null) {

    data class GuestJson(val id: String? = null,
                         val name: String? = null)
}
