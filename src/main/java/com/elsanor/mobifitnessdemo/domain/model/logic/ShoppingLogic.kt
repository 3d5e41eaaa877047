/*
 * Contract for the shop's logic: initData takes the screen's arguments, every load and selection
 * returns an rx Observable, and observeModel streams the ShoppingModel.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.Nomenclature
import com.elsanor.mobifitnessdemo.domain.model.dto.NomenclaturesArgs
import com.elsanor.mobifitnessdemo.domain.model.dto.SkuPriceDto
import com.elsanor.mobifitnessdemo.domain.model.entity.ShoppingModel
import rx.Observable

/**
 * The shop: nomenclatures, the chosen SKU and its price.
 */
interface ShoppingLogic {
    fun initData(data: NomenclaturesArgs)

    fun observeModel(): Observable<ShoppingModel>

    fun loadNomenclatures(): Observable<List<Nomenclature>>

    fun selectSku(id: String): Observable<Boolean>

    /**
     * Emits the agreement paired with a Throwable that may be null.
     */
    fun getSkuAgreement(): Observable<Pair<String, Throwable?>>

    fun loadSkuPrices(): Observable<List<SkuPriceDto>>

    fun selectSkuPrice(id: String): Observable<Boolean>
}
