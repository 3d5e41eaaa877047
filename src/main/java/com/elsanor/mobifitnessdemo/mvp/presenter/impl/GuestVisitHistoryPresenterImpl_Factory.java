/*
 * Builds GuestVisitHistoryPresenterImpl objects for Dagger from five providers: account logic,
 * club logic, purchase logic, args storage and a pinnable info sender. The factory only stores
 * these providers. Each get call pulls one value from every provider in turn and passes them to
 * newInstance, which runs the presenter constructor, so every get call produces a separate
 * presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestVisitHistoryPresenterImpl_Factory implements Factory<GuestVisitHistoryPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<PurchaseLogic> purchaseLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * The constructor just stores the five providers. None is called until get runs, so creating the
   * factory builds no dependency.
   */
  public GuestVisitHistoryPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public GuestVisitHistoryPresenterImpl get() {
    // All five providers are queried on every call, in the order account, club, purchase, args
    // storage, sender. This matches the presenter constructor's parameter order exactly.
    return newInstance(accountLogicProvider.get(), clubLogicProvider.get(), purchaseLogicProvider.get(), argsStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  /**
   * create is a static wrapper over the constructor that takes the same providers in the same
   * order.
   */
  public static GuestVisitHistoryPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new GuestVisitHistoryPresenterImpl_Factory(accountLogicProvider, clubLogicProvider, purchaseLogicProvider, argsStorageProvider, pinnableInfoSenderProvider);
  }

  /**
   * newInstance takes ready objects instead of providers and forwards them unchanged to the
   * presenter constructor.
   */
  public static GuestVisitHistoryPresenterImpl newInstance(AccountLogic accountLogic,
      ClubLogic clubLogic, PurchaseLogic purchaseLogic, ArgsStorage argsStorage,
      PinnableInfoSender pinnableInfoSender) {
    return new GuestVisitHistoryPresenterImpl(accountLogic, clubLogic, purchaseLogic, argsStorage, pinnableInfoSender);
  }
}
