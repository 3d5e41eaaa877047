/*
 * Loads nomenclatures, their SKUs and SKU prices from the server for the arguments given to
 * setData, and resolves SKU agreement URLs through local preferences and the server.
 * getNomenclatures and getSkuPrices fill in-memory lists that getNomenclature, getSku and
 * getSkuPrice then search. Those lookups must therefore follow a successful load, or first fails
 * with NoSuchElementException, delivered as onError. setData resets the nomenclature list only
 * when the arguments differ.
 */
package com.elsanor.mobifitnessdemo.api.datasource

import com.elsanor.mobifitnessdemo.api.models.NomenclatureTypeJson
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.NomenclaturesArgsJson
import com.elsanor.mobifitnessdemo.database.Nomenclature
import com.elsanor.mobifitnessdemo.database.NomenclatureType
import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.domain.model.datasource.NomenclatureDataSource
import com.elsanor.mobifitnessdemo.domain.model.dto.NomenclaturesArgs
import com.elsanor.mobifitnessdemo.domain.model.dto.SkuPriceDto
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.DtoMapper
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.ShopPrefs
import rx.Observable

class NomenclatureDataSourceImpl(
    private val serverApi: ServerApi,
    private val shopPrefs: ShopPrefs
) : NomenclatureDataSource {

    private var cachedNomenclatures: List<Nomenclature> = emptyList()
    private var cachedSkuPrices: List<SkuPriceDto> = emptyList()
    private var cachedSkuId: String = ""

    private var args: NomenclaturesArgs = NomenclaturesArgs()

    override fun setData(args: NomenclaturesArgs) {
        if(this.args != args){
            cachedNomenclatures = emptyList()
            this.args = args
        }
    }

    override fun getNomenclatures(): Observable<List<Nomenclature>> {
        val args = with(args){ NomenclaturesArgsJson(clubId, activityId, date, trainerId, prolongServiceId, customerId) }

        return serverApi.getNomenclatures(args)
            .map { response ->
                parseServerResponse(response.result)
            }
            .doOnNext {
                cachedNomenclatures = it
            }
    }

    private fun parseServerResponse(list: List<NomenclatureTypeJson>?): List<Nomenclature> {
        list ?: return emptyList()

        // Types with the same id share one NomenclatureType instance
        val types = mutableMapOf<String, NomenclatureType>()
        val result = mutableListOf<Nomenclature>()

        list.forEach{
            // A type without an id is keyed by the empty string, so all id-less types share one
            // instance.
            val id = it.id ?: ""
            val type = types[id] ?: NomenclatureType(it).also { types[id] = it }

            result += it.nomenclatures?.map { DtoMapper.createNomenclature(it, type) } ?: emptyList()
        }


        // The merged list is ordered by Nomenclature's natural ordering rather than grouped by
        // type.
        return result.sorted()
    }

    override fun getNomenclature(id: String): Observable<Nomenclature> {
        return Observable.fromCallable {
            cachedNomenclatures.first { it.id == id }
        }
    }

    override fun getSku(id: String): Observable<Sku> {
        return Observable.fromCallable {
            // SKUs are searched across every cached nomenclature, and the first one with a
            // matching id wins.
            cachedNomenclatures.flatMap { it.skuList }.first { it.id == id }
        }
    }

    /**
     * Emits the URL paired with null on success. Local preferences are checked first, and only a
     * missing entry triggers a server request. If that request fails, or any other error occurs,
     * the stream emits the locally stored URL (or an empty string) paired with the error instead
     * of failing.
     */
    override fun getSkuAgreement(skuId: String): Observable<Pair<String, Throwable?>> {
        // clubId is read once per call, so a later setData does not change this stream.
        val clubId = args.clubId
        return Observable
            .fromCallable {
                shopPrefs.getSkuAgreement(clubId, skuId) ?: throw NoSuchElementException("no such agreement for sku $skuId and club $clubId in local storage")
            }
            .onErrorResumeNext {
                if(it is NoSuchElementException)
                    getRemoteSkuAgreementUrl(clubId, skuId)
                else
                    Observable.error(it)
            }
            .map<Pair<String, Throwable?>> { it to null }
            .onErrorReturn { getLocalSkuAgreementUrl(clubId, skuId) to it }
            .handleThreads()
    }

    private fun getRemoteSkuAgreementUrl(clubId: String, skuId: String): Observable<String>{
        return serverApi.getSkuAgreement(clubId, skuId)
            .map {
                // A modified response stores the new URL, even a null one, and returns it or an
                // empty string. An unmodified response returns the stored URL.
                if(it.isResourceModified)
                    saveLocalSkuAgreementUrl(clubId, skuId, it.result?.url)
                else
                    getLocalSkuAgreementUrl(clubId, skuId)

            }

    }

    private fun saveLocalSkuAgreementUrl(clubId: String, skuId: String, url: String?): String {
        shopPrefs.setSkuAgreement(clubId, skuId, url)
        return url ?: ""
    }

    private fun getLocalSkuAgreementUrl(clubId: String, skuId: String): String {
        return shopPrefs.getSkuAgreement(clubId, skuId) ?: ""
    }

    override fun getSkuPrices(skuId: String): Observable<List<SkuPriceDto>> {
        // Switching to another SKU clears the old prices before the request, so getSkuPrice cannot
        // find the previous SKU's prices while the new ones load.
        if(cachedSkuId != skuId){
            cachedSkuId = skuId
            cachedSkuPrices = emptyList()
        }

        // Prices depend on the club and customer taken from the current args.
        return serverApi.getSkuPrices(args.clubId, skuId, args.customerId)
            .map { response ->
                response.result?.map { DtoMapper.createSkuPrice(it) } ?: emptyList()
            }.doOnNext {
                cachedSkuPrices = it
            }
    }

    override fun getSkuPrice(skuPriceId: String): Observable<SkuPriceDto> {
        return Observable.fromCallable {
            cachedSkuPrices.first { it.id == skuPriceId }
        }
    }
}
