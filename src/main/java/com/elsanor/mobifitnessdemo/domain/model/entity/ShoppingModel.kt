package com.elsanor.mobifitnessdemo.domain.model.entity

import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.domain.model.dto.NomenclaturesArgs
import com.elsanor.mobifitnessdemo.domain.model.dto.SkuPriceDto

/**
 * The shop's state: what it was opened for, the chosen SKU and the chosen price of it.
 */
data class ShoppingModel(
    val args: NomenclaturesArgs = NomenclaturesArgs(),
    val sku: Sku = Sku(),
    val price: SkuPriceDto = SkuPriceDto.EMPTY
)
