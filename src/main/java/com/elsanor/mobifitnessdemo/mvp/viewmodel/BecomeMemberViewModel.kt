/*
 * Immutable form state for a membership request: the chosen club, customer contact details,
 * referral and loyalty-rules info, and phone mask.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.api.models.PhoneMask

data class BecomeMemberViewModel(
    val clubId: Long = 0,
    val clubTitle: String = "",
    val customerName: String = "",
    val customerPhone: String = "",
    val hasReferralProgram: Boolean = false,
    val loyaltyRulesUrl: String = "",
    val phoneMask: PhoneMask = PhoneMask.empty,
    val isPhoneMaskChanged: Boolean = false
)
