/*
 * Builds a DebtPreviewPresenter for the dependency graph from six inputs: account, debt and
 * country logic, franchise and customer preferences, and an ArgsStorage. Each get() resolves all
 * six providers in parameter order and hands the values, with the stored PresenterModule, to the
 * static debtPreviewPresenter method. That method calls the module's debtPreviewPresenter and
 * passes the result through a not-null check. The module owns construction; this class only wires
 * and checks.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.DebtPreviewPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DebtPreviewPresenter from PresenterModule.debtPreviewPresenter, taking accountLogic,
 * franchisePrefs, debtLogic, countryLogic, customerProperties and argsStorage from their providers
 * on every get() call.
 */
public final class PresenterModule_DebtPreviewPresenterFactory implements Factory<DebtPreviewPresenter> {
  /**
   * Target of every get(); the same module instance is used for each presenter this factory
   * supplies.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<DebtLogic> debtLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  /**
   * References are stored without null checks, so a null provider only surfaces as a
   * NullPointerException on the first get().
   */
  public PresenterModule_DebtPreviewPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<DebtLogic> debtLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ArgsStorage> argsStorageProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.debtLogicProvider = debtLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.argsStorageProvider = argsStorageProvider;
  }

  @Override
  public DebtPreviewPresenter get() {
    // Six provider calls happen per get(), in the order accountLogic, franchisePrefs, debtLogic,
    // countryLogic, customerProperties, argsStorage. An exception from any of them aborts the call
    // before the module is reached.
    return debtPreviewPresenter(module, accountLogicProvider.get(), franchisePrefsProvider.get(), debtLogicProvider.get(), countryLogicProvider.get(), customerPropertiesProvider.get(), argsStorageProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static PresenterModule_DebtPreviewPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<DebtLogic> debtLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ArgsStorage> argsStorageProvider) {
    return new PresenterModule_DebtPreviewPresenterFactory(module, accountLogicProvider, franchisePrefsProvider, debtLogicProvider, countryLogicProvider, customerPropertiesProvider, argsStorageProvider);
  }

  public static DebtPreviewPresenter debtPreviewPresenter(
      PresenterModule instance, AccountLogic accountLogic, FranchisePrefs franchisePrefs,
      DebtLogic debtLogic, CountryLogic countryLogic, CustomerProperties customerProperties,
      ArgsStorage argsStorage) {
    // The argument order here matches the module method's parameter list, and a null result throws
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.debtPreviewPresenter(accountLogic, franchisePrefs, debtLogic, countryLogic, customerProperties, argsStorage));
  }
}
