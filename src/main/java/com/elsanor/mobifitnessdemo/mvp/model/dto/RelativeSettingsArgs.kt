/*
 * Pairs a parent customer id with a customer id; EMPTY holds both blank.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

data class RelativeSettingsArgs(
    val parentCustomerId: String = "",
    val customerId: String = ""
) {
    companion object {
        val EMPTY = RelativeSettingsArgs()
    }
}
