/*
 * Supplies VisitHistoryCalendarPresenterImpl objects to Dagger as a Factory from three providers:
 * account logic, purchase logic and argument storage. The providers stay unresolved until get,
 * which reads each once in field order and passes the values to newInstance, where the presenter
 * is constructed.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitHistoryCalendarPresenterImpl_Factory implements Factory<VisitHistoryCalendarPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PurchaseLogic> purchaseLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  public VisitHistoryCalendarPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider, Provider<ArgsStorage> argsStorageProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
  }

  /**
   * Resolves the three providers on each call and returns a new presenter every time. Whether
   * dependencies are shared is decided by the providers, not here.
   */
  @Override
  public VisitHistoryCalendarPresenterImpl get() {
    return newInstance(accountLogicProvider.get(), purchaseLogicProvider.get(), argsStorageProvider.get());
  }

  public static VisitHistoryCalendarPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider, Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<ArgsStorage> argsStorageProvider) {
    return new VisitHistoryCalendarPresenterImpl_Factory(accountLogicProvider, purchaseLogicProvider, argsStorageProvider);
  }

  /**
   * Takes already resolved dependencies in the presenter constructor's order.
   */
  public static VisitHistoryCalendarPresenterImpl newInstance(AccountLogic accountLogic,
      PurchaseLogic purchaseLogic, ArgsStorage argsStorage) {
    return new VisitHistoryCalendarPresenterImpl(accountLogic, purchaseLogic, argsStorage);
  }
}
