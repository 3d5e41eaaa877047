/*
 * Serves country, phone-mask and money-format lookups from the local database, and refreshes the
 * country and currency tables from the server. A club lookup turns a club id into a country ISO
 * code and then into a country. That country yields either a phone mask or, through its currency
 * ISO code, a currency passed to the money-format factory. Reads sit inside fromCallable and
 * subscribe on the io scheduler, so the database is queried on subscription rather than when the
 * method is called. A missing row falls back to a default-constructed Country or Currency instead
 * of failing.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.models.PhoneMask
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.CountryJson
import com.elsanor.mobifitnessdemo.database.Country
import com.elsanor.mobifitnessdemo.database.Currency
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactory
import rx.Observable
import rx.schedulers.Schedulers

class CountryLogicImpl(
    private val serverApi: ServerApi,
    private val clubPrefs: ClubPrefs,
    private val moneyFormatFactory: MoneyFormatFactory,
    private val accountPrefs: AccountPrefs
) : CountryLogic {

    private val db = DatabaseHelper.getInstance()
    
    override fun getCountries(): Observable<List<Country>> {
        return Observable.fromCallable {
            getCountryDao().queryForAll().toList()
        }.subscribeOn(Schedulers.io())
    }

    override fun getCountry(countryIsoCode: String): Observable<Country> {
        return Observable.fromCallable {
            // An unknown ISO code yields a default Country, so the mapping steps after it still
            // emit a PhoneMask or MoneyFormat rather than an empty stream.
            getCountryDao().queryForEq("isoCode", countryIsoCode).firstOrNull() ?: Country()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Private overload keyed by numeric id, used for the profile's stored country id, with the
     * same default-Country fallback.
     */
    private fun getCountry(id: Long): Observable<Country> {
        return Observable.fromCallable {
            getCountryDao().queryForEq("id", id).firstOrNull() ?: Country()
        }.subscribeOn(Schedulers.io())
    }
    
    override fun getPhoneMaskForProfile(): Observable<PhoneMask> {
        return getPhoneMask(accountPrefs.getSettings().countryId)
    }
    
    private fun getPhoneMask(id: Long): Observable<PhoneMask> {
        return getCountry(id).map {
            PhoneMask(it.phoneCode, it.phoneMask)
        }
    }

    override fun getPhoneMaskForClub(clubId: String): Observable<PhoneMask> {
        return getCountryIsoCodeForClub(clubId).flatMap { getPhoneMask(it) }
    }
    
    private fun getCountryIsoCodeForClub(clubId: String): Observable<String> {
        return Observable.fromCallable {
            // A non-numeric club id is looked up as 0, and a missing club or country code becomes
            // an empty string that is then passed to the ISO-code lookup.
            getClubDao().queryForId((clubId.toLongOrNull() ?: 0L))?.countryIsoCode ?: ""
        }.subscribeOn(Schedulers.io())
    }

    override fun getPhoneMask(countryIsoCode: String): Observable<PhoneMask> {
        return getCountry(countryIsoCode).map {
            PhoneMask(it.phoneCode, it.phoneMask)
        }
    }
    
    override fun getMoneyFormatForDefaultClub(): Observable<MoneyFormat> {
        // The club id is read inside fromCallable, so a preference change made before subscription
        // is picked up.
        return Observable.fromCallable { clubPrefs.id.toString() }
            .flatMap(this::getMoneyFormatForClub)
    }
    
    override fun getMoneyFormatForClub(clubId: String): Observable<MoneyFormat> {
        return getCountryIsoCodeForClub(clubId).flatMap(this::getMoneyFormat)
    }

    override fun getMoneyFormat(countryIsoCode: String): Observable<MoneyFormat> {
        return getCountry(countryIsoCode)
            .map { country ->
                val currency = getCurrencyDao().queryForEq("isoCode", country.currencyIsoCode).firstOrNull() ?: Currency()
                // The currency query runs inside map, on the io thread the country lookup emits
                // on.
                moneyFormatFactory.getMoneyFormat { currency }
            }
    }

    override fun update(): Observable<Boolean> {
        return serverApi.getCounties()
            .map { response ->
                val countries = response.result
                // Only a modified response with a non-null result is saved; otherwise false is
                // emitted and the stored rows stay as they were.
                if (response.isResourceModified && countries != null) {
                    saveSync(countries)
                    true
                } else {
                    false
                }
            }.subscribeOn(Schedulers.io())
    }

    private fun saveSync(countries: List<CountryJson>) {
        saveCountriesSync(countries)
        saveCurrenciesSync(countries)
    }

    private fun saveCountriesSync(countries: List<CountryJson>) {
        // Blank or null ISO codes are dropped, and for duplicate codes the first entry wins.
        val countriesFiltered = countries
            .filter { !it.isoCode.isNullOrBlank() }
            .distinctBy { it.isoCode }
            .map { DtoMapper.createCountry(it) }
        val countryDao = getCountryDao()
        val allIds = countriesFiltered
            .map { it.isoCode }
        // Remove countries that are no longer returned by the server
        countryDao.deleteBuilder().apply {
            where().notIn("isoCode", allIds)
            // Rows whose code is not in this response are deleted before the writes, so with
            // stored A, B, C and a response of B, D the rows for A and C are removed.
            delete()
        }
        countriesFiltered.forEach {
            countryDao.createOrUpdate(it)
        }
    }

    private fun saveCurrenciesSync(countries: List<CountryJson>) {
        // Countries without a currency are skipped, and several countries sharing one currency
        // code produce a single row.
        val currenciesFiltered = countries
            .mapNotNull { it.currency }
            .filter { !it.isoCode.isNullOrBlank() }
            .distinctBy { it.isoCode }
            .map { DtoMapper.createCurrency(it) }
        val currencyDao = getCurrencyDao()
        val allIds = currenciesFiltered
            .map { it.isoCode }
        // Remove currencies that are no longer returned by the server
        currencyDao.deleteBuilder().apply {
            where().notIn("isoCode", allIds)
            delete()
        }
        currenciesFiltered.forEach {
            currencyDao.createOrUpdate(it)
        }
    }
    
    private fun getClubDao() = db.clubDao
    private fun getCountryDao() = db.countryDao
    private fun getCurrencyDao() = db.currencyDao
    
}
