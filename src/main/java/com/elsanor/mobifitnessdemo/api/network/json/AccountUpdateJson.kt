/*
 * Holds optional profile fields, including passport, contact, car and promo data, each nullable
 * and defaulting to null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

/**
 * Every property is a mutable var with a default, so an empty instance can be built and then
 * filled in one field at a time.
 */
data class AccountUpdateJson(
    var card: String? = null,
    var email: String? = null,
    var firstName: String? = null,
    var middleName: String? = null,
    var lastName: String? = null,
    var birthday: String? = null,
    var gender: Int? = null,
    var passportSeries: String? = null,
    var passportNumber: String? = null,
    var passportDate: String? = null,
    var passportPlace: String? = null,
    var residencePlace: String? = null,
    var additionalPhone: String? = null,
    var carNumber: String? = null,
    var promoCode: String? = null
)
