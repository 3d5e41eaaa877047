/*
 * Models fourteen customer profile fields, each holding an optional enabled/required setting.
 * Every property is nullable and defaults to null, so an instance can be built with any subset of
 * fields.
 */
package com.elsanor.mobifitnessdemo.api.models.settings

data class CustomerSchemeJson(
    val firstName: CustomerFieldJson? = null,
    val lastName: CustomerFieldJson? = null,
    val middleName: CustomerFieldJson? = null,
    val gender: CustomerFieldJson? = null,
    val birthday: CustomerFieldJson? = null,
    val card: CustomerFieldJson? = null,
    val email: CustomerFieldJson? = null,
    val passportNumber: CustomerFieldJson? = null,
    val passportDate: CustomerFieldJson? = null,
    val passportPlace: CustomerFieldJson? = null,
    val residencePlace: CustomerFieldJson? = null,
    val additionalPhone: CustomerFieldJson? = null,
    val carNumber: CustomerFieldJson? = null,
    val promoCode: CustomerFieldJson? = null
) {
    /**
     * Both flags are nullable but default to false, so a field built without arguments reads as
     * neither enabled nor required, while an explicit null stays distinct from false.
     */
    data class CustomerFieldJson(
        val enabled: Boolean? = false,
        val required: Boolean? = false
    )
}
