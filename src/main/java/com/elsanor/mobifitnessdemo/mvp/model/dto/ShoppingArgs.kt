/*
 * Holds a club id, nullable activity, date, trainer and prolong-service values, three flags that
 * are off by default, a customer id and a result key.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

data class ShoppingArgs(
        val clubId: String = "",
        val activityId: String? = null,
        val date: String? = null,
        val trainerId: String? = null,
        val prolongServiceId: String? = null,
        val onlySelect: Boolean = false,
        val finishWhenSuccess: Boolean = false,
        val customerId: String = "",
        val resultKey: String = "",
        val personalOnly: Boolean = false
)
