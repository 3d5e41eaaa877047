/*
 * Holds two startup flags, both false unless a caller sets them.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class InitChecksDto(
    val isDefaultClubSet: Boolean = false,
    val hasPendingRating: Boolean = false
)
