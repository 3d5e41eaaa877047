/*
 * Guides a country, city and franchise choice and caches the fetched city and franchise lists in
 * subjects that callers observe through getCities and getFranchises. setCountry stores the country
 * id and loads its cities. setCity must follow it, because the franchise request reuses the stored
 * country id. setFranchise looks up the chosen city's title in the cached cities and writes it,
 * with the code, to server preferences.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.CityJson
import com.elsanor.mobifitnessdemo.api.network.json.CountryJson
import com.elsanor.mobifitnessdemo.api.network.json.FranchiseShortJson
import com.elsanor.mobifitnessdemo.database.Country
import com.elsanor.mobifitnessdemo.domain.model.dto.CityDto
import com.elsanor.mobifitnessdemo.domain.model.dto.FranchiseDto
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import rx.Observable
import rx.subjects.BehaviorSubject

class FranchiseSelectionLogicImpl(
        private val serverApi: ServerApi,
        private val serverPrefs: ServerPrefs,
        private val customerProperties: CustomerProperties
) : FranchiseSelectionLogic {

    /**
     * Seeded with an empty list, so a new subscriber gets a value at once and cities.value is
     * never null before the first fetch.
     */
    private val cities = BehaviorSubject.create(listOf<CityDto>())
    private val franchises = BehaviorSubject.create(listOf<FranchiseDto>())
    /**
     * Empty until setCountry and setCity run; later steps read the last ids set here.
     */
    private var countryId = ""
    private var cityId = ""

    override fun selectIsNeeded(): Observable<Boolean> {
        return Observable.fromCallable {
            // Selection is only needed when both flags are true.
            customerProperties.isAggregatorEnabled && serverPrefs.isFranchiseCodeDefault
        }.handleThreads()
    }

    override fun getCountries(): Observable<List<Country>> {
        return serverApi.getCounties(true).map {
            it.result?.map { DtoMapper.createCountry(it) } ?: listOf()
        }
    }

    override fun setCountry(id: String): Observable<Boolean> {
        countryId = id
        return serverApi.getCities(id).map {
            // A response marked unmodified leaves the previously emitted list in place; a null
            // result becomes an empty list.
            if (it.isResourceModified) {
                cities.onNext(it.result?.map { DtoMapper.createCityDto(it) } ?: listOf())
            }
            true
        }.doOnError { cities.onNext(listOf()) }.handleThreads()
    }

    override fun setCity(id: String): Observable<Boolean> {
        cityId = id
        return serverApi.getFranchises(countryId, id, 0).map {
            if (it.isResourceModified) {
                franchises.onNext(it.result?.map { DtoMapper.createFranchiseDto(it) } ?: listOf())
            }
            true
        }.doOnError { franchises.onNext(listOf()) }.handleThreads()
    }

    override fun setFranchise(code: String): Observable<Boolean> {
        return Observable.fromCallable {
            // If no cached city has cityId, for example after a failed city fetch emptied the
            // list, an empty title is stored.
            serverPrefs.city = cities.value.firstOrNull { it.id == cityId }?.title ?: ""
            serverPrefs.franchiseCode = code
            true
        }
    }

    override fun getCities(): Observable<List<CityDto>> {
        return cities.asObservable()
    }

    override fun getFranchises(): Observable<List<FranchiseDto>> {
        return franchises.asObservable()
    }
}
