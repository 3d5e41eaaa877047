/*
 * Builds VisitHistoryPresenterImpl objects for Dagger. The factory keeps one Provider for each
 * constructor dependency and resolves none of them when it is created. Each get() call asks every
 * provider for a value and passes the five values, in a fixed order, to the presenter constructor
 * through newInstance. The providers' own scoping decides whether those values are shared or new.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitHistoryPresenterImpl_Factory implements Factory<VisitHistoryPresenterImpl> {
  /**
   * The fields hold providers, not resolved objects, so no dependency is looked up until get()
   * runs.
   */
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PurchaseLogic> purchaseLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  public VisitHistoryPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public VisitHistoryPresenterImpl get() {
    // Every call builds a new presenter and calls get() on all five providers. The arguments go in
    // this order: account logic, purchase logic, club logic, args storage, pinnable info sender.
    // The order must match newInstance and the presenter constructor.
    return newInstance(accountLogicProvider.get(), purchaseLogicProvider.get(), clubLogicProvider.get(), argsStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  /**
   * Static entry point that does the same thing as the constructor and takes the same parameters
   * in the same order.
   */
  public static VisitHistoryPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider, Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<ClubLogic> clubLogicProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new VisitHistoryPresenterImpl_Factory(accountLogicProvider, purchaseLogicProvider, clubLogicProvider, argsStorageProvider, pinnableInfoSenderProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build a presenter without going through
   * providers.
   */
  public static VisitHistoryPresenterImpl newInstance(AccountLogic accountLogic,
      PurchaseLogic purchaseLogic, ClubLogic clubLogic, ArgsStorage argsStorage,
      PinnableInfoSender pinnableInfoSender) {
    return new VisitHistoryPresenterImpl(accountLogic, purchaseLogic, clubLogic, argsStorage, pinnableInfoSender);
  }
}
