/*
 * Moves a list of payment options through an Android Bundle: toBundle stores the items as a
 * parcelable list under one private key, which the Bundle constructor reads back. Each Item writes
 * its fields to a Parcel in a fixed order that its Parcel constructor must match.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

data class AvailablePaymentVariants(
    val items: List<Item> = emptyList()
) {

    /**
     * A null bundle or a missing key yields an empty list rather than an exception.
     */
    constructor(bundle: Bundle?) : this(
        bundle?.getParcelableArrayList<Item>(PARAM_PAYMENT_VARIANTS)?.toList() ?: emptyList()
    )

    fun toBundle(): Bundle {
        return Bundle().apply {
            putParcelableArrayList(PARAM_PAYMENT_VARIANTS, ArrayList(items.toList()))
        }
    }

    companion object {
        private const val PARAM_PAYMENT_VARIANTS = "payment_variants"
    }

    data class Item(
        val id: String = "",
        val iconId: Int = 0,
        val title: String = "",
        val subtitle: String = "",
        val enabled: Boolean = true
    ) : Parcelable {

        /**
         * Null strings read back as empty, and any nonzero byte counts as enabled.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readByte() != 0.toByte()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeInt(iconId)
            parcel.writeString(title)
            parcel.writeString(subtitle)
            parcel.writeByte(if (enabled) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item = Item(parcel)

            override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
        }
    }
}
