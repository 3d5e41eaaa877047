/*
 * Holds which info fields a customer still must fill, together with the scheme and customer data.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.database.CustomerScheme
import com.elsanor.mobifitnessdemo.utils.info.InfoId

/**
 * A plain class, not a data class, so equality is by reference and no copy() exists.
 */
class ProfileRefillingViewModel(
        val requiredFieldList: List<InfoId> = emptyList(),
        val scheme: CustomerScheme = CustomerScheme(),
        val customer: Customer = Customer()
)
