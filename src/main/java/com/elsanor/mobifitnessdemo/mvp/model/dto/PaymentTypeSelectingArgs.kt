/*
 * Groups a customer id, a selected item id and a result key.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

data class PaymentTypeSelectingArgs(
    val customerId: String = "",
    val selectedItemId: String = "",
    val resultKey: String = ""
)
