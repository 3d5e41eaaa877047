/*
 * Pairs a customer id with a result key; both default to blank.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

data class ProfileOldProlongateArgs(
    val customerId: String = "",
    val resultKey: String = ""
)
