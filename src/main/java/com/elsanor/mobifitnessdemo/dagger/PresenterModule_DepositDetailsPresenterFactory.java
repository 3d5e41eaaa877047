/*
 * Builds a DepositDetailsPresenter for the dependency graph from eight inputs: account, country,
 * club and deposit logic, franchise and customer preferences, an ArgsStorage and a
 * PinnableInfoSender. get() asks every stored provider for its value, in the order the parameters
 * are declared. It passes those values, with the stored PresenterModule, to the static
 * depositDetailsPresenter method. That method delegates construction to the module and runs the
 * result through a not-null check before returning it. The factory holds only final references,
 * set once in the constructor.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.DepositDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DepositDetailsPresenter from PresenterModule.depositDetailsPresenter, taking
 * accountLogic, countryLogic, clubLogic, depositLogic, franchisePrefs, customerProperties,
 * argsStorage and pinnableInfoSender from their providers on every get() call.
 */
public final class PresenterModule_DepositDetailsPresenterFactory implements Factory<DepositDetailsPresenter> {
  /**
   * Owner of depositDetailsPresenter, shared across all get() calls on this factory.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<DepositLogic> depositLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * Assigns the module and the eight providers unchanged. No provider is called yet, so building
   * the factory stays cheap even if a dependency is expensive to create.
   */
  public PresenterModule_DepositDetailsPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<DepositLogic> depositLogicProvider, Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.module = module;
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
  public DepositDetailsPresenter get() {
    // Eight provider calls per get(), accountLogic first and pinnableInfoSender last. If one
    // throws, the later providers are not called and no presenter is built.
    return depositDetailsPresenter(module, accountLogicProvider.get(), countryLogicProvider.get(), clubLogicProvider.get(), depositLogicProvider.get(), franchisePrefsProvider.get(), customerPropertiesProvider.get(), argsStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  /**
   * Equivalent to the constructor with the same arguments, in the same order.
   */
  public static PresenterModule_DepositDetailsPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<DepositLogic> depositLogicProvider, Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new PresenterModule_DepositDetailsPresenterFactory(module, accountLogicProvider, countryLogicProvider, clubLogicProvider, depositLogicProvider, franchisePrefsProvider, customerPropertiesProvider, argsStorageProvider, pinnableInfoSenderProvider);
  }

  public static DepositDetailsPresenter depositDetailsPresenter(
      PresenterModule instance, AccountLogic accountLogic, CountryLogic countryLogic,
      ClubLogic clubLogic, DepositLogic depositLogic, FranchisePrefs franchisePrefs,
      CustomerProperties customerProperties, ArgsStorage argsStorage,
      PinnableInfoSender pinnableInfoSender) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException. A caller
    // of get() or of this method therefore gets either a non-null presenter or an exception.
    return Preconditions.checkNotNullFromProvides(instance.depositDetailsPresenter(accountLogic, countryLogic, clubLogic, depositLogic, franchisePrefs, customerProperties, argsStorage, pinnableInfoSender));
  }
}
