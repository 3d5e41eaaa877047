/*
 * Bundles customer form fields with a phone mask and a flag recording whether that mask changed;
 * the string fields default to empty and the flag to false.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.api.models.PhoneMask

data class FormViewModel(
    val customer: Customer = Customer(),
    val phoneMask: PhoneMask = PhoneMask(""),
    val isPhoneMaskChanged: Boolean = false
) {
    data class Customer(
        val name: String = "",
        val phone: String = "",
        val phoneAdditional: String = "",
        val email: String = "",
        val card: String = ""
    )
}
