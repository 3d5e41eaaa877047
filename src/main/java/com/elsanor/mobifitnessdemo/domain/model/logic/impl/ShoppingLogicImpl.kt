/*
 * Keeps the purchase flow's current selection in a BehaviorSubject and forwards lookups to the
 * nomenclature data source. initData seeds both the data source and the model, and selectSku and
 * selectSkuPrice store their results in the model. getSkuAgreement and loadSkuPrices read the sku
 * id from the model's latest value, so a sku should be selected before they are called.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.Nomenclature
import com.elsanor.mobifitnessdemo.domain.model.datasource.NomenclatureDataSource
import com.elsanor.mobifitnessdemo.domain.model.dto.NomenclaturesArgs
import com.elsanor.mobifitnessdemo.domain.model.dto.SkuPriceDto
import com.elsanor.mobifitnessdemo.domain.model.entity.ShoppingModel
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic
import rx.Observable
import rx.subjects.BehaviorSubject

class ShoppingLogicImpl(
    private val nomenclatureDataSource: NomenclatureDataSource
) : ShoppingLogic {
    /**
     * Starts with an empty ShoppingModel and replays the latest model to each new subscriber.
     */
    private var modelSubject = BehaviorSubject.create<ShoppingModel>(ShoppingModel())

    override fun initData(data: NomenclaturesArgs) {
        nomenclatureDataSource.setData(data)
        // Replaces the whole model, discarding any earlier sku or price selection.
        modelSubject.onNext(ShoppingModel(data))
    }

    override fun observeModel(): Observable<ShoppingModel> = modelSubject.asObservable()

    override fun loadNomenclatures(): Observable<List<Nomenclature>> = nomenclatureDataSource.getNomenclatures()

    override fun selectSku(id: String): Observable<Boolean> =
            nomenclatureDataSource.getSku(id).map { sku ->
                modelSubject.update { it.copy(sku = sku) }
                // Emits true only after the model holds the new sku; a failed lookup fails the
                // stream and leaves the model unchanged.
                true
            }

    override fun getSkuAgreement(): Observable<Pair<String, Throwable?>> =
            modelSubject
                    .first()
                    .flatMap { nomenclatureDataSource.getSkuAgreement(it.sku.id) }

    override fun loadSkuPrices(): Observable<List<SkuPriceDto>> =
            modelSubject
                    .first()
                    .flatMap { nomenclatureDataSource.getSkuPrices(it.sku.id) }

    override fun selectSkuPrice(id: String): Observable<Boolean> =
            nomenclatureDataSource.getSkuPrice(id).map { price ->
                modelSubject.update { it.copy(price = price) }
                true
            }
}
