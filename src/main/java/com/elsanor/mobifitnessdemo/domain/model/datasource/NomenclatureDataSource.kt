/*
 * A reactive source for the shop. setData fixes the arguments, and the getters emit nomenclatures,
 * SKUs, agreements and prices as rx Observables.
 */
package com.elsanor.mobifitnessdemo.domain.model.datasource

import com.elsanor.mobifitnessdemo.database.Nomenclature
import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.domain.model.dto.NomenclaturesArgs
import com.elsanor.mobifitnessdemo.domain.model.dto.SkuPriceDto
import rx.Observable

/**
 * The shop's nomenclatures, SKUs and prices for the arguments set last.
 */
interface NomenclatureDataSource {
    /**
     * Call before the getters, since they work from the arguments set last.
     */
    fun setData(args: NomenclaturesArgs)

    fun getNomenclatures(): Observable<List<Nomenclature>>

    fun getNomenclature(id: String): Observable<Nomenclature>

    fun getSku(id: String): Observable<Sku>

    /**
     * The Pair's nullable Throwable lets an error come as part of the emitted value instead of
     * ending the stream.
     */
    fun getSkuAgreement(skuId: String): Observable<Pair<String, Throwable?>>

    fun getSkuPrices(skuId: String): Observable<List<SkuPriceDto>>

    fun getSkuPrice(skuPriceId: String): Observable<SkuPriceDto>
}
