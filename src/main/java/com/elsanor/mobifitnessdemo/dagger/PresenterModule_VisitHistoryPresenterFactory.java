/*
 * Assembles a VisitHistoryPresenter from five collaborators: on each get() it asks every provider
 * for a value and passes them, in constructor order, to the module's visitHistoryPresenter method.
 * create wraps the providers in a factory, while the static visitHistoryPresenter serves callers
 * that already hold the instances. The module's result is checked for null before it is returned.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies VisitHistoryPresenter from PresenterModule.visitHistoryPresenter, taking accountLogic,
 * purchaseLogic, clubLogic, argsStorage and pinnableInfoSender from their providers on every get()
 * call.
 */
public final class PresenterModule_VisitHistoryPresenterFactory implements Factory<VisitHistoryPresenter> {
  /**
   * Held only to call visitHistoryPresenter on it; no state of its own is read here.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PurchaseLogic> purchaseLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  /**
   * argsStorage and pinnableInfoSender are fetched fresh on every get(), like the three logic
   * providers, so the scope of their providers decides whether presenters share them.
   */
  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  public PresenterModule_VisitHistoryPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public VisitHistoryPresenter get() {
    // Providers are called left to right: accountLogic, purchaseLogic, clubLogic, argsStorage,
    // pinnableInfoSender; a provider that throws stops the later ones from being asked.
    return visitHistoryPresenter(module, accountLogicProvider.get(), purchaseLogicProvider.get(), clubLogicProvider.get(), argsStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  public static PresenterModule_VisitHistoryPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new PresenterModule_VisitHistoryPresenterFactory(module, accountLogicProvider, purchaseLogicProvider, clubLogicProvider, argsStorageProvider, pinnableInfoSenderProvider);
  }

  public static VisitHistoryPresenter visitHistoryPresenter(
      PresenterModule instance, AccountLogic accountLogic, PurchaseLogic purchaseLogic,
      ClubLogic clubLogic, ArgsStorage argsStorage, PinnableInfoSender pinnableInfoSender) {
    // Throws NullPointerException if the module returns null, so the presenter handed out is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.visitHistoryPresenter(accountLogic, purchaseLogic, clubLogic, argsStorage, pinnableInfoSender));
  }
}
