/*
 * Builds FitnessManiaAccountPreviewPresenterImpl objects for Dagger from providers of account
 * logic, purchase logic and an args storage. get draws one value from each provider and hands them
 * to newInstance, which calls the presenter constructor. Nothing is cached, so each get yields a
 * new presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FitnessManiaAccountPreviewPresenterImpl_Factory implements Factory<FitnessManiaAccountPreviewPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PurchaseLogic> purchaseLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  public FitnessManiaAccountPreviewPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<ArgsStorage> argsStorageProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
  }

  @Override
  public FitnessManiaAccountPreviewPresenterImpl get() {
    // Values are taken in constructor order: account logic, purchase logic, then args storage. A
    // change to the presenter constructor must be mirrored here and in newInstance.
    return newInstance(accountLogicProvider.get(), purchaseLogicProvider.get(), argsStorageProvider.get());
  }

  /**
   * create only wraps the constructor, keeping the providers without calling them.
   */
  public static FitnessManiaAccountPreviewPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<ArgsStorage> argsStorageProvider) {
    return new FitnessManiaAccountPreviewPresenterImpl_Factory(accountLogicProvider, purchaseLogicProvider, argsStorageProvider);
  }

  public static FitnessManiaAccountPreviewPresenterImpl newInstance(AccountLogic accountLogic,
      PurchaseLogic purchaseLogic, ArgsStorage argsStorage) {
    return new FitnessManiaAccountPreviewPresenterImpl(accountLogic, purchaseLogic, argsStorage);
  }
}
