/*
 * Produces GuestVisitHistoryPresenter instances by forwarding five resolved dependencies to the
 * module. Construction only stores references, and all lookups happen later inside get(). get()
 * passes the resolved values to the static guestVisitHistoryPresenter helper, which calls the
 * module and null-checks its answer. No mutable state is shared between calls.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.GuestVisitHistoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GuestVisitHistoryPresenter from PresenterModule.guestVisitHistoryPresenter, taking
 * accountLogic, clubLogic, purchaseLogic, argsStorage and pinnableInfoSender from their providers
 * on every get() call.
 */
public final class PresenterModule_GuestVisitHistoryPresenterFactory implements Factory<GuestVisitHistoryPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<PurchaseLogic> purchaseLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * Stores references without checking them; a null provider only surfaces as a
   * NullPointerException on the first get().
   */
  public PresenterModule_GuestVisitHistoryPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<ClubLogic> clubLogicProvider, Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  /**
   * Each call resolves the account, club, purchase, args storage and pinnable info sender
   * providers in that order, so a provider that returns a fresh object gives each presenter its
   * own instance.
   */
  @Override
  public GuestVisitHistoryPresenter get() {
    return guestVisitHistoryPresenter(module, accountLogicProvider.get(), clubLogicProvider.get(), purchaseLogicProvider.get(), argsStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  /**
   * Returns a new factory on every call; it does not reuse an earlier factory for the same module.
   */
  public static PresenterModule_GuestVisitHistoryPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<ClubLogic> clubLogicProvider, Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new PresenterModule_GuestVisitHistoryPresenterFactory(module, accountLogicProvider, clubLogicProvider, purchaseLogicProvider, argsStorageProvider, pinnableInfoSenderProvider);
  }

  /**
   * A null presenter from the module's guestVisitHistoryPresenter makes Preconditions throw
   * NullPointerException, so callers of get() never receive null.
   */
  public static GuestVisitHistoryPresenter guestVisitHistoryPresenter(
      PresenterModule instance, AccountLogic accountLogic, ClubLogic clubLogic,
      PurchaseLogic purchaseLogic, ArgsStorage argsStorage, PinnableInfoSender pinnableInfoSender) {
    return Preconditions.checkNotNullFromProvides(instance.guestVisitHistoryPresenter(accountLogic, clubLogic, purchaseLogic, argsStorage, pinnableInfoSender));
  }
}
