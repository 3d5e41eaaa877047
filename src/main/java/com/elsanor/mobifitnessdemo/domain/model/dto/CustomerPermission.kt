/*
 * Holds one permission flag with its title and name; the flag defaults to false.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class CustomerPermission(
    val title: String = "",
    val name: String = "",
    val value: Boolean = false
)
