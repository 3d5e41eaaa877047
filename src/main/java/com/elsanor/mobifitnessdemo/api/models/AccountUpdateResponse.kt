/*
 * Wraps the account settings returned by an update.
 */
package com.elsanor.mobifitnessdemo.api.models

import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings

data class AccountUpdateResponse(val updated: AccountSettings? = null) {
    /**
     * Computed on each read, so AccountUpdateResponse() with no settings reports false.
     */
    val success: Boolean
        get() = updated != null
}
