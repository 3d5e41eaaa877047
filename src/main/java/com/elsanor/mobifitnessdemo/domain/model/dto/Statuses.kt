/*
 * Wraps a list of Status entries; items must be supplied.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class Statuses(
    val items: List<Status>
)
