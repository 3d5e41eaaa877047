/*
 * Resolves phone masks and money formats in three ways: by country ISO code, by club id, or for
 * the profile or the default club. Every method is @NonNull and returns an rx Observable; update
 * emits a Boolean.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic;

import com.elsanor.mobifitnessdemo.api.models.PhoneMask;
import com.elsanor.mobifitnessdemo.database.Country;
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat;

import java.util.List;

import androidx.annotation.NonNull;
import rx.Observable;

/**
 * Countries with their phone masks and currencies.
 */
public interface CountryLogic {

    @NonNull Observable<List<Country>> getCountries();

    /**
     * Keyed by an ISO code string, as are getPhoneMask and getMoneyFormat.
     */
    @NonNull Observable<Country> getCountry(@NonNull String countryIsoCode);

    @NonNull Observable<PhoneMask> getPhoneMaskForProfile();

    @NonNull Observable<PhoneMask> getPhoneMaskForClub(@NonNull String clubId);

    @NonNull Observable<PhoneMask> getPhoneMask(@NonNull String countryIsoCode);

    /**
     * Takes no argument, unlike getMoneyFormatForClub, which needs an explicit club id.
     */
    @NonNull Observable<MoneyFormat> getMoneyFormatForDefaultClub();

    @NonNull Observable<MoneyFormat> getMoneyFormatForClub(@NonNull String clubId);

    @NonNull Observable<MoneyFormat> getMoneyFormat(@NonNull String countryIsoCode);

    @NonNull Observable<Boolean> update();
}
