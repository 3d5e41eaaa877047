/*
 * Builds AccountDepositReplenishmentPresenterImpl instances for Dagger from six providers. The
 * constructor or create() stores the providers. Each get() then takes one value from every
 * provider and hands them to newInstance(), which calls the presenter constructor directly.
 * newInstance() can also be called alone when the six dependencies are already available. Each
 * get() returns a new presenter, because newInstance() always uses new.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDepositReplenishmentPresenterImpl_Factory implements Factory<AccountDepositReplenishmentPresenterImpl> {
  /**
   * Fields are declared alphabetically, but the order that counts is the parameter order shared by
   * the constructor, create() and newInstance(): account, deposit, country, args storage, result
   * storage, pinnable sender.
   */
  private final Provider<AccountLogic> accountLogicProvider;
  private final Provider<ArgsStorage> argsStorageProvider;
  private final Provider<CountryLogic> countryLogicProvider;
  private final Provider<DepositLogic> depositLogicProvider;
  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;
  private final Provider<ResultStorage> resultStorageProvider;

  public AccountDepositReplenishmentPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<DepositLogic> depositLogicProvider, Provider<CountryLogic> countryLogicProvider,
      Provider<ArgsStorage> argsStorageProvider, Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.depositLogicProvider = depositLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public AccountDepositReplenishmentPresenterImpl get() {
    // Providers are asked in constructor parameter order on every call; if one throws, no
    // presenter is built and the exception reaches the caller of get().
    return newInstance(accountLogicProvider.get(), depositLogicProvider.get(), countryLogicProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  public static AccountDepositReplenishmentPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider, Provider<DepositLogic> depositLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    // Equivalent to the constructor with identical argument order; it exists as a static entry
    // point for wiring code.
    return new AccountDepositReplenishmentPresenterImpl_Factory(accountLogicProvider, depositLogicProvider, countryLogicProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  public static AccountDepositReplenishmentPresenterImpl newInstance(AccountLogic accountLogic,
      DepositLogic depositLogic, CountryLogic countryLogic, ArgsStorage argsStorage,
      ResultStorage resultStorage, PinnableInfoSender pinnableInfoSender) {
    // Bypasses all providers, so whatever scoping they apply has no effect on presenters built
    // through this method.
    return new AccountDepositReplenishmentPresenterImpl(accountLogic, depositLogic, countryLogic, argsStorage, resultStorage, pinnableInfoSender);
  }
}
