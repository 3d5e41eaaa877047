/*
 * Builds a FreezePresenter for the dependency graph. get() takes a PurchaseLogic and an
 * AccountLogic from the stored providers and passes them, with the stored PresenterModule, to the
 * static freezePresenter method, which calls the module and rejects a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.FreezePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FreezePresenter from PresenterModule.freezePresenter, taking purchaseLogic and
 * accountLogic from their providers on every get() call.
 */
public final class PresenterModule_FreezePresenterFactory implements Factory<FreezePresenter> {
  private final PresenterModule module;

  private final Provider<PurchaseLogic> purchaseLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  /**
   * Stores the references; the providers are first used in get().
   */
  public PresenterModule_FreezePresenterFactory(
      PresenterModule module, Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public FreezePresenter get() {
    // purchaseLogicProvider is read before accountLogicProvider, matching the module method's
    // parameter order.
    return freezePresenter(module, purchaseLogicProvider.get(), accountLogicProvider.get());
  }

  public static PresenterModule_FreezePresenterFactory create(
      PresenterModule module, Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_FreezePresenterFactory(module, purchaseLogicProvider, accountLogicProvider);
  }

  public static FreezePresenter freezePresenter(
      PresenterModule instance, PurchaseLogic purchaseLogic, AccountLogic accountLogic) {
    // Throws NullPointerException if the module method returns null; otherwise its presenter is
    // returned as is.
    return Preconditions.checkNotNullFromProvides(instance.freezePresenter(purchaseLogic, accountLogic));
  }
}
