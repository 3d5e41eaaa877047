package com.elsanor.mobifitnessdemo.domain.model.utils

import com.elsanor.mobifitnessdemo.database.Currency

/**
 * Makes a MoneyFormat for the currency that currencyProvider gives at each use.
 */
interface MoneyFormatFactory {
    fun getMoneyFormat(currencyProvider: () -> Currency): MoneyFormat
}
