/*
 * Holds a barcode value with its label and name, each defaulting to empty.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

data class CardBarcodeDto(
    val value: String = "",
    val label: String = "",
    val name: String = ""
)
