/*
 * Creates a FitnessManiaAccountPreviewPresenter from an AccountLogic, a PurchaseLogic and an
 * ArgsStorage. The three arrive through Providers fixed at construction. Each get call asks them
 * for values and passes them, with the stored PresenterModule, to the static
 * provideFitnessManiaAccountPreviewPresenter, which calls the module and rejects a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaAccountPreviewPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FitnessManiaAccountPreviewPresenter from
 * PresenterModule.provideFitnessManiaAccountPreviewPresenter, taking accountLogic, purchaseLogic
 * and argsStorage from their providers on every get() call.
 */
public final class PresenterModule_ProvideFitnessManiaAccountPreviewPresenterFactory implements Factory<FitnessManiaAccountPreviewPresenter> {
  /**
   * Module instance reused by every get; its provideFitnessManiaAccountPreviewPresenter method
   * does the construction.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PurchaseLogic> purchaseLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  public PresenterModule_ProvideFitnessManiaAccountPreviewPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider, Provider<ArgsStorage> argsStorageProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
  }

  @Override
  public FitnessManiaAccountPreviewPresenter get() {
    // Providers run in the order accountLogic, purchaseLogic, argsStorage. A failing provider
    // prevents the module call.
    return provideFitnessManiaAccountPreviewPresenter(module, accountLogicProvider.get(), purchaseLogicProvider.get(), argsStorageProvider.get());
  }

  /**
   * Same effect as the constructor; it stores the providers without calling them.
   */
  public static PresenterModule_ProvideFitnessManiaAccountPreviewPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider, Provider<ArgsStorage> argsStorageProvider) {
    return new PresenterModule_ProvideFitnessManiaAccountPreviewPresenterFactory(module, accountLogicProvider, purchaseLogicProvider, argsStorageProvider);
  }

  public static FitnessManiaAccountPreviewPresenter provideFitnessManiaAccountPreviewPresenter(
      PresenterModule instance, AccountLogic accountLogic, PurchaseLogic purchaseLogic,
      ArgsStorage argsStorage) {
    // A null from the module becomes a NullPointerException here, so neither get nor direct
    // callers of this method receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideFitnessManiaAccountPreviewPresenter(accountLogic, purchaseLogic, argsStorage));
  }
}
