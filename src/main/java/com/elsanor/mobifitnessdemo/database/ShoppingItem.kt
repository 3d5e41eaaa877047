package com.elsanor.mobifitnessdemo.database

/**
 * Something the customer holds or can buy, shown with a title, an amount and a price.
 */
interface ShoppingItem {
    fun getId(): String
    fun getTitle(): String
    fun getAmount(): Int?
    fun getPrice(): Float?
}
