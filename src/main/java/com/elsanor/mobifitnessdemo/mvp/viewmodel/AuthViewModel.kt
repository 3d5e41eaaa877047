/*
 * Immutable login-screen state: loading flag, auth method, links, rules consent, club info,
 * confirmation code length and phone mask.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.api.models.PhoneMask

data class AuthViewModel(
    val isLoading: Boolean = false,

    val authType: String = "sms",

    val registrationUrl: String = "",
    val loyaltyRulesUrl: String = "",

    val rulesAccepted: Boolean = false,

    val clubTitle: String = "",

    val isSingleClub: Boolean = false,

    val confirmCodeLength: Int = 0,

    val phoneMask: PhoneMask = PhoneMask(""),

    val isPhonePatternChanged: Boolean = true
) {
    companion object {
        val EMPTY = AuthViewModel()
    }

    /**
     * Uses data-class equality, so any field differing from its default makes this false.
     */
    val isEmpty: Boolean get() = this == EMPTY
}
