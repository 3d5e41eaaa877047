/*
 * Pairs any payload with an id; ID_ACCOUNT_TINY is the only id the controller maps to a parameter.
 */
package com.elsanor.mobifitnessdemo.mvp.pinnable

data class PinnableInfo<T>(
    val id: String = "",
    val data: T
) {
    companion object {

        const val ID_ACCOUNT_TINY = "pinnable_account_tiny_info"
    }
}
