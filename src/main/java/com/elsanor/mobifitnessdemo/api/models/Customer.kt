/*
 * Holds a customer profile as a mutable data class in which every field has a default, so an empty
 * Customer can be built and filled in later. Whether login is set decides the logged-in state, and
 * a companion helper maps a raw status string to ExternalStatus.
 */
package com.elsanor.mobifitnessdemo.api.models

import java.util.Locale

data class Customer(var id: String = "",
                    var login: String = "",
                    var card: String = "",
                    var factoryCard: String = "",
                    var firstName: String = "",
                    var lastName: String = "",
                    var middleName: String = "",
                    var birthday: String = "",
                    var gender: Gender = Gender.NONE,
                    var email: String = "",
                    var customerHash: String = "",
                    var promoCode: String = "",
                    var promoCodeImage: String = "",
                    var phone: String = "",
                    var notificationType: NotificationType = NotificationType.USER_SCHEDULE,
                    var externalClientID: String = "",
                    var externalStatus: ExternalStatus = ExternalStatus.NONE,
                    var accountBalance: Float = 0.0f,
                    var passportSeries: String = "",
                    var passportNumber: String = "",
                    var passportDate: String = "",
                    var passportPlace: String = "",
                    var residencePlace: String = "",
                    var carNumber: String = "",
                    var additionalPhone: String = "") {

    /**
     * Logged in only when login has at least one non-whitespace character, so the default empty
     * login reads as logged out.
     */
    fun isLoggedIn(): Boolean {
        return login.isNotBlank()
    }

    enum class Gender {
        NONE,
        MALE,
        FEMALE
    }

    enum class ExternalStatus {
        NONE,
        NOT_FOUND,
        NOT_ACTIVE,
        ACTIVE
    }

    companion object {
        fun getStatusForString(status: String?): ExternalStatus {
            // The string is lowercased with the device default locale before matching, so "ACTIVE"
            // and "Active" both give ACTIVE. Null gives NONE, and unmatched text such as
            // "inactive" gives NOT_FOUND.
            return when (status?.toLowerCase(Locale.getDefault())) {
                null -> ExternalStatus.NONE
                "active" -> ExternalStatus.ACTIVE
                "not active" -> ExternalStatus.NOT_ACTIVE
                else -> ExternalStatus.NOT_FOUND
            }
        }
    }
}
