/*
 * Builds PersonalInfoPreviewPresenterImpl objects for Dagger from six providers: account, deposit,
 * purchase, country and club logic, plus an args storage. The factory keeps the providers and
 * resolves none of them at construction time. Each get call takes one value from each provider in
 * turn and hands the six values to newInstance, which calls the presenter constructor. Nothing is
 * cached, so every get call produces its own presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInfoPreviewPresenterImpl_Factory implements Factory<PersonalInfoPreviewPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<DepositLogic> depositLogicProvider;

  private final Provider<PurchaseLogic> purchaseLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  /**
   * The constructor only stores the providers. The parameter order here, account through args
   * storage, is the same order get and create rely on.
   */
  public PersonalInfoPreviewPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<DepositLogic> depositLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider, Provider<CountryLogic> countryLogicProvider,
      Provider<ClubLogic> clubLogicProvider, Provider<ArgsStorage> argsStorageProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.depositLogicProvider = depositLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
  }

  @Override
  public PersonalInfoPreviewPresenterImpl get() {
    // Each call resolves all six providers in order: account, deposit, purchase, country, club,
    // args storage. Each provider's binding, not this factory, controls whether the returned
    // objects are shared.
    return newInstance(accountLogicProvider.get(), depositLogicProvider.get(), purchaseLogicProvider.get(), countryLogicProvider.get(), clubLogicProvider.get(), argsStorageProvider.get());
  }

  /**
   * create wraps the constructor and passes the six providers through without calling them.
   */
  public static PersonalInfoPreviewPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider, Provider<DepositLogic> depositLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<ArgsStorage> argsStorageProvider) {
    return new PersonalInfoPreviewPresenterImpl_Factory(accountLogicProvider, depositLogicProvider, purchaseLogicProvider, countryLogicProvider, clubLogicProvider, argsStorageProvider);
  }

  /**
   * newInstance forwards already-resolved objects straight to the presenter constructor, for
   * callers that do not use providers.
   */
  public static PersonalInfoPreviewPresenterImpl newInstance(AccountLogic accountLogic,
      DepositLogic depositLogic, PurchaseLogic purchaseLogic, CountryLogic countryLogic,
      ClubLogic clubLogic, ArgsStorage argsStorage) {
    return new PersonalInfoPreviewPresenterImpl(accountLogic, depositLogic, purchaseLogic, countryLogic, clubLogic, argsStorage);
  }
}
