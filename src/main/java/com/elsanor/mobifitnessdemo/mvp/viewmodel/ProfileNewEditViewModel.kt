/*
 * Immutable state for creating or editing a club customer's profile, with an all-default EMPTY
 * instance that marks state not yet loaded.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.database.CustomerScheme

data class ProfileNewEditViewModel(
        val clubId: Long = 0,
        val clubTitle: String = "",
        val customerId: String = "",
        val customer: Customer = Customer(),
        val scheme: CustomerScheme = CustomerScheme(),
        val isEditAllowed: Boolean = false
) {
    companion object {
        val EMPTY = ProfileNewEditViewModel()
    }

    /**
     * Data-class equality compares all six properties, so this holds only when every one equals
     * its counterpart in EMPTY.
     */
    val isEmpty: Boolean get() = this == EMPTY
}
