/*
 * Assembles a PersonalInfoPreviewPresenter from six dependencies held behind providers. The
 * constructor or create only records the module and providers. get() resolves them in the order
 * account, deposit, purchase, country, club and args storage. The static
 * personalInfoPreviewPresenter helper then calls the module and turns a null return into a
 * NullPointerException. The factory has no mutable state and keeps no presenter between calls.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalInfoPreviewPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PersonalInfoPreviewPresenter from PresenterModule.personalInfoPreviewPresenter, taking
 * accountLogic, depositLogic, purchaseLogic, countryLogic, clubLogic and argsStorage from their
 * providers on every get() call.
 */
public final class PresenterModule_PersonalInfoPreviewPresenterFactory implements Factory<PersonalInfoPreviewPresenter> {
  /**
   * Module that performs the construction; held by reference for the lifetime of the factory.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<DepositLogic> depositLogicProvider;

  private final Provider<PurchaseLogic> purchaseLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  /**
   * Parameters are assigned to fields one to one by position; none is checked for null here.
   */
  public PresenterModule_PersonalInfoPreviewPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<DepositLogic> depositLogicProvider, Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<ArgsStorage> argsStorageProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.depositLogicProvider = depositLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
  }

  /**
   * If any of the six providers throws, the remaining providers are not queried and the module
   * method is not called.
   */
  @Override
  public PersonalInfoPreviewPresenter get() {
    return personalInfoPreviewPresenter(module, accountLogicProvider.get(), depositLogicProvider.get(), purchaseLogicProvider.get(), countryLogicProvider.get(), clubLogicProvider.get(), argsStorageProvider.get());
  }

  /**
   * Creates a new factory per call without resolving any provider.
   */
  public static PresenterModule_PersonalInfoPreviewPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<DepositLogic> depositLogicProvider, Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<ArgsStorage> argsStorageProvider) {
    return new PresenterModule_PersonalInfoPreviewPresenterFactory(module, accountLogicProvider, depositLogicProvider, purchaseLogicProvider, countryLogicProvider, clubLogicProvider, argsStorageProvider);
  }

  /**
   * Arguments reach the module method in the same order they arrive here, and a null presenter
   * from it is rejected by Preconditions.
   */
  public static PersonalInfoPreviewPresenter personalInfoPreviewPresenter(
      PresenterModule instance, AccountLogic accountLogic, DepositLogic depositLogic,
      PurchaseLogic purchaseLogic, CountryLogic countryLogic, ClubLogic clubLogic,
      ArgsStorage argsStorage) {
    return Preconditions.checkNotNullFromProvides(instance.personalInfoPreviewPresenter(accountLogic, depositLogic, purchaseLogic, countryLogic, clubLogic, argsStorage));
  }
}
