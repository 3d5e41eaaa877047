package com.elsanor.mobifitnessdemo.domain.model.utils

import android.content.Context
import com.elsanor.mobifitnessdemo.database.Currency

class MoneyFormatFactoryImpl(private val context: Context) : MoneyFormatFactory {

    override fun getMoneyFormat(currencyProvider: () -> Currency): MoneyFormat =
        MoneyFormatImpl(context, currencyProvider, CURRENCY_DISPLAY_FORMAT)

    companion object {
        // Grouped thousands, up to two decimals, none for whole amounts.
        private const val CURRENCY_DISPLAY_FORMAT = "#,##0.##"
    }
}
