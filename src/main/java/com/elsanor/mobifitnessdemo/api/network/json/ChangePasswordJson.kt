/*
 * Groups old, new and confirmation password strings, each null unless given.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class ChangePasswordJson(
    val oldPassword: String? = null,
    val newPassword: String? = null,
    val confirmPassword: String? = null,
)
