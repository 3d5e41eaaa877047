/*
 * Holds a workout subgroup with its category, and groupSortOrder is its only var, so it alone can
 * be reassigned after construction.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class SubgroupJson(val id: String? = null,
                        val title: String? = null,
                        val categoryId: String? = null,
                        val categoryTitle: String? = null,
                        var groupSortOrder: Int? = null)
