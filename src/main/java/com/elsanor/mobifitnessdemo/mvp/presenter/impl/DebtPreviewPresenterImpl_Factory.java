/*
 * Builds DebtPreviewPresenterImpl instances for Dagger from six providers covering account,
 * franchise preferences, debt, country, customer properties and argument storage. The providers
 * are kept from construction or create(). On each get() the factory takes one value from each
 * provider and passes them to newInstance(), which calls the presenter constructor with new. Every
 * get() therefore creates a new presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebtPreviewPresenterImpl_Factory implements Factory<DebtPreviewPresenterImpl> {
  /**
   * Fields are listed alphabetically; the order that counts is the parameter order of the
   * constructor, create() and newInstance(): account, franchise prefs, debt, country, customer
   * properties, args storage.
   */
  private final Provider<AccountLogic> accountLogicProvider;
  private final Provider<ArgsStorage> argsStorageProvider;
  private final Provider<CountryLogic> countryLogicProvider;
  private final Provider<CustomerProperties> customerPropertiesProvider;
  private final Provider<DebtLogic> debtLogicProvider;
  private final Provider<FranchisePrefs> franchisePrefsProvider;

  public DebtPreviewPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<DebtLogic> debtLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ArgsStorage> argsStorageProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.debtLogicProvider = debtLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.argsStorageProvider = argsStorageProvider;
  }

  @Override
  public DebtPreviewPresenterImpl get() {
    // Providers are read in parameter order on every call, and an exception from any of them
    // prevents the presenter from being created.
    return newInstance(accountLogicProvider.get(), franchisePrefsProvider.get(), debtLogicProvider.get(), countryLogicProvider.get(), customerPropertiesProvider.get(), argsStorageProvider.get());
  }

  public static DebtPreviewPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider, Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<DebtLogic> debtLogicProvider, Provider<CountryLogic> countryLogicProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ArgsStorage> argsStorageProvider) {
    // Same as the constructor, with the providers passed through in identical order.
    return new DebtPreviewPresenterImpl_Factory(accountLogicProvider, franchisePrefsProvider, debtLogicProvider, countryLogicProvider, customerPropertiesProvider, argsStorageProvider);
  }

  public static DebtPreviewPresenterImpl newInstance(AccountLogic accountLogic,
      FranchisePrefs franchisePrefs, DebtLogic debtLogic, CountryLogic countryLogic,
      CustomerProperties customerProperties, ArgsStorage argsStorage) {
    // Constructs the presenter from ready values without using the providers, so their scoping has
    // no effect here.
    return new DebtPreviewPresenterImpl(accountLogic, franchisePrefs, debtLogic, countryLogic, customerProperties, argsStorage);
  }
}
