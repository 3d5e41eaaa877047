/*
 * Holds a slot service read from JSON, with every field nullable, and equality and hashing over
 * all four fields.
 */
package com.elsanor.mobifitnessdemo.api.models

data class SlotServiceJson (val id:String?=null, val title:String?=null, val priority:Int?=0,
                            val services:List<NomenclatureTypeJson.SkuJson>?=null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SlotServiceJson) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (priority != other.priority) return false
        // Lists compare element by element, so the order of services matters.
        if (services != other.services) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0, which keeps hashing consistent with equals, since equals
        // treats two nulls as equal.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (priority?.hashCode() ?: 0)
        result = 31 * result + (services?.hashCode() ?: 0)
        return result
    }
}
