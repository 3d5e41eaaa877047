/*
 * Builds DepositDetailsPresenterImpl instances for Dagger from eight providers covering account,
 * country, club and deposit logic, franchise preferences, customer properties, argument storage
 * and the pinnable sender. The constructor or create() records the providers. Each get() takes one
 * value from every provider and hands them to newInstance(), which constructs the presenter with
 * new. Each get() therefore returns a new presenter, and newInstance() is also available for
 * building one from values already on hand.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositDetailsPresenterImpl_Factory implements Factory<DepositDetailsPresenterImpl> {
  /**
   * Fields appear alphabetically, but the parameter order used by the constructor, create(), get()
   * and newInstance() is account, country, club, deposit, franchise prefs, customer properties,
   * args storage, pinnable sender.
   */
  private final Provider<AccountLogic> accountLogicProvider;
  private final Provider<ArgsStorage> argsStorageProvider;
  private final Provider<ClubLogic> clubLogicProvider;
  private final Provider<CountryLogic> countryLogicProvider;
  private final Provider<CustomerProperties> customerPropertiesProvider;
  private final Provider<DepositLogic> depositLogicProvider;
  private final Provider<FranchisePrefs> franchisePrefsProvider;
  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  public DepositDetailsPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<DepositLogic> depositLogicProvider, Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    // Each assignment ties a parameter to the field of the same name; when changing the parameter
    // list, update these assignments, get(), create() and newInstance() together so the values
    // stay in line.
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.depositLogicProvider = depositLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public DepositDetailsPresenterImpl get() {
    // Every provider is asked once per call, in parameter order; if one throws, construction stops
    // and the exception reaches the caller of get().
    return newInstance(accountLogicProvider.get(), countryLogicProvider.get(), clubLogicProvider.get(), depositLogicProvider.get(), franchisePrefsProvider.get(), customerPropertiesProvider.get(), argsStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  public static DepositDetailsPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider, Provider<CountryLogic> countryLogicProvider,
      Provider<ClubLogic> clubLogicProvider, Provider<DepositLogic> depositLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    // Equivalent to the constructor, with the eight providers passed in the same order.
    return new DepositDetailsPresenterImpl_Factory(accountLogicProvider, countryLogicProvider, clubLogicProvider, depositLogicProvider, franchisePrefsProvider, customerPropertiesProvider, argsStorageProvider, pinnableInfoSenderProvider);
  }

  public static DepositDetailsPresenterImpl newInstance(AccountLogic accountLogic,
      CountryLogic countryLogic, ClubLogic clubLogic, DepositLogic depositLogic,
      FranchisePrefs franchisePrefs, CustomerProperties customerProperties, ArgsStorage argsStorage,
      PinnableInfoSender pinnableInfoSender) {
    // Forwards the eight arguments unchanged to the presenter constructor without consulting any
    // provider, so provider scoping does not apply to presenters made here.
    return new DepositDetailsPresenterImpl(accountLogic, countryLogic, clubLogic, depositLogic, franchisePrefs, customerProperties, argsStorage, pinnableInfoSender);
  }
}
