/*
 * Dagger factory that creates a new AccountTinyPinnablePresenterImpl from an AccountLogic and an
 * ArgsStorage. get() pulls both from their providers on every call, and newInstance() builds the
 * presenter directly from values already in hand.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountTinyPinnablePresenterImpl_Factory implements Factory<AccountTinyPinnablePresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;
  private final Provider<ArgsStorage> argsStorageProvider;

  public AccountTinyPinnablePresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<ArgsStorage> argsStorageProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
  }

  @Override
  public AccountTinyPinnablePresenterImpl get() {
    // Providers are read fresh on each call, account logic first, then args storage, and the
    // results go straight to the presenter constructor.
    return newInstance(accountLogicProvider.get(), argsStorageProvider.get());
  }

  public static AccountTinyPinnablePresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider, Provider<ArgsStorage> argsStorageProvider) {
    return new AccountTinyPinnablePresenterImpl_Factory(accountLogicProvider, argsStorageProvider);
  }

  public static AccountTinyPinnablePresenterImpl newInstance(AccountLogic accountLogic,
      ArgsStorage argsStorage) {
    // Uses new directly, so no provider scoping applies here.
    return new AccountTinyPinnablePresenterImpl(accountLogic, argsStorage);
  }
}
