/*
 * Immutable display state for an existing customer's profile: club, card barcode, points, status,
 * permission flags, customer data and phone mask.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.api.models.PhoneMask
import com.elsanor.mobifitnessdemo.database.CustomerScheme
import com.elsanor.mobifitnessdemo.mvp.model.dto.CardBarcodeDto

/**
 * Every property has a default, so a no-argument call builds a placeholder, but no EMPTY sentinel
 * or isEmpty check exists here.
 */
data class ProfileOldViewModel(
        val clubTitle: String = "",
        val card: CardBarcodeDto = CardBarcodeDto(),
        val points: Int = 0,
        val statusTitle: String = "",
        val isCardSuspensionAllowed: Boolean = false,
        val isCardProlongationAllowed: Boolean = false,
        val isBonusesEnabled: Boolean = false,
        val customer: Customer = Customer(),
        val scheme: CustomerScheme = CustomerScheme(),
        val phoneMask: PhoneMask = PhoneMask()
)
