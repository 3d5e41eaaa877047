/*
 * Immutable form state for prolonging an existing customer's card, with an all-default EMPTY
 * sentinel.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.api.models.PhoneMask

data class ProfileOldProlongateViewModel(
        val name: String = "",
        val phone: String = "",
        val card: String = "",
        val phoneMask: PhoneMask = PhoneMask(""),
        val isCardEnabled: Boolean = false
) {
    companion object {
        val EMPTY = ProfileOldProlongateViewModel()
    }

    /**
     * Structural equality makes any non-default field mark the state as filled.
     */
    val isEmpty: Boolean get() = this == EMPTY
}
