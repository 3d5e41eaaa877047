package com.elsanor.mobifitnessdemo.database

/**
 * An item a schedule filter can point at by a string id.
 */
interface ItemWithStringId {
    val stringId: String
}
