/*
 * Walks through the choice of country, city and franchise. Each setter emits a Boolean, and
 * selectIsNeeded reports whether the choice is still to be made.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.Country
import com.elsanor.mobifitnessdemo.domain.model.dto.CityDto
import com.elsanor.mobifitnessdemo.domain.model.dto.FranchiseDto
import rx.Observable

/**
 * The choice of country, city and franchise in an aggregator app.
 */
interface FranchiseSelectionLogic {
    fun selectIsNeeded(): Observable<Boolean>

    fun getCountries(): Observable<List<Country>>

    fun setCountry(id: String): Observable<Boolean>

    fun setCity(id: String): Observable<Boolean>

    /**
     * Takes the franchise's code, not an id as setCountry and setCity do.
     */
    fun setFranchise(code: String): Observable<Boolean>

    fun getCities(): Observable<List<CityDto>>

    fun getFranchises(): Observable<List<FranchiseDto>>
}
