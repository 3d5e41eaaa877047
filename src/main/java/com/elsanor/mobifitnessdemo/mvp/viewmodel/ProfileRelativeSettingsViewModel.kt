package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat

/**
 * State of a relative's settings screen: who the relative is, the permissions the account owner
 * can switch, and the relative's deposits.
 */
data class ProfileRelativeSettingsViewModel(
        val id: String = "",
        val fullName: String = "",
        val permissions: List<Permission> = emptyList(),
        val deposits: List<ProfileNewViewModel.Deposit> = emptyList(),
        val moneyFormat: MoneyFormat? = null,
        val isLoading: Boolean = false
) {

    val title: String get() = fullName

    /**
     * id is the permission's name on the server; allowed is its current value.
     */
    data class Permission(
            val id: String,
            val title: String,
            val allowed: Boolean,
            val enabled: Boolean = true
    )

    companion object {
        val EMPTY = ProfileRelativeSettingsViewModel()
    }
}
