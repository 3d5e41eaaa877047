/*
 * Holds immutable state for a personal-info preview: a money format, an account deposit,
 * membership and package services, and a visibility flag, all unset by default.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat

data class PersonalInfoPreviewViewModel(
    val moneyFormat: MoneyFormat? = null,
    val deposit: AccountDeposit? = null,
    val membershipService: ActiveService? = null,
    val packageService: ActiveService? = null,
    val isVisible: Boolean = false
) {

    /**
     * True only while all five fields keep their defaults.
     */
    fun isEmpty(): Boolean = this == EMPTY

    companion object {
        val EMPTY = PersonalInfoPreviewViewModel()
    }
}
