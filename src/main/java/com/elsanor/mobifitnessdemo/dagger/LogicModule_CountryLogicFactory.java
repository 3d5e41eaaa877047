/*
 * Adapts LogicModule.countryLogic to the Factory interface. The module and four providers
 * (ServerApi, ClubPrefs, MoneyFormatFactory, AccountPrefs) are stored at construction and not
 * touched until get(). get() resolves all four and passes them to the static countryLogic method,
 * which calls the module and refuses a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CountryLogic from LogicModule.countryLogic, taking serverApi, clubPrefs,
 * moneyFormatFactory and accountPrefs from their providers on every get() call.
 */
public final class LogicModule_CountryLogicFactory implements Factory<CountryLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<MoneyFormatFactory> moneyFormatFactoryProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  /**
   * Only stores references; no provider is called here, so building the factory does not resolve
   * any of its dependencies.
   */
  public LogicModule_CountryLogicFactory(
      LogicModule module, Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<MoneyFormatFactory> moneyFormatFactoryProvider,
      Provider<AccountPrefs> accountPrefsProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.moneyFormatFactoryProvider = moneyFormatFactoryProvider;
    this.accountPrefsProvider = accountPrefsProvider;
  }

  @Override
  public CountryLogic get() {
    // Providers are resolved in argument order, ServerApi first and AccountPrefs last; a failure
    // in any of them stops the chain before the module is called.
    return countryLogic(module, serverApiProvider.get(), clubPrefsProvider.get(), moneyFormatFactoryProvider.get(), accountPrefsProvider.get());
  }

  public static LogicModule_CountryLogicFactory create(
      LogicModule module, Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<MoneyFormatFactory> moneyFormatFactoryProvider,
      Provider<AccountPrefs> accountPrefsProvider) {
    return new LogicModule_CountryLogicFactory(module, serverApiProvider, clubPrefsProvider, moneyFormatFactoryProvider, accountPrefsProvider);
  }

  public static CountryLogic countryLogic(
      LogicModule instance, ServerApi serverApi, ClubPrefs clubPrefs,
      MoneyFormatFactory moneyFormatFactory, AccountPrefs accountPrefs) {
    // A null returned by the module raises NullPointerException instead of being handed to the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.countryLogic(serverApi, clubPrefs, moneyFormatFactory, accountPrefs));
  }
}
