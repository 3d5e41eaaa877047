/*
 * Turns LogicModule.purchaseLogic into a Provider of PurchaseLogic, fetching a ServerApi and
 * FranchisePrefs on each get() and null-checking what the module returns.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PurchaseLogic from LogicModule.purchaseLogic, taking serverApi and franchisePrefs from
 * their providers on every get() call.
 */
public final class LogicModule_PurchaseLogicFactory implements Factory<PurchaseLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  /**
   * Only stores its arguments; a null module or provider is not detected here and surfaces as a
   * NullPointerException on the first get().
   */
  public LogicModule_PurchaseLogicFactory(
      LogicModule module, Provider<ServerApi> serverApiProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public PurchaseLogic get() {
    return purchaseLogic(module, serverApiProvider.get(), franchisePrefsProvider.get());
  }

  public static LogicModule_PurchaseLogicFactory create(
      LogicModule module, Provider<ServerApi> serverApiProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    return new LogicModule_PurchaseLogicFactory(module, serverApiProvider, franchisePrefsProvider);
  }

  /**
   * Usable without a factory instance when both dependencies are already at hand; it applies the
   * same non-null check as get().
   */
  public static PurchaseLogic purchaseLogic(
      LogicModule instance, ServerApi serverApi, FranchisePrefs franchisePrefs) {
    return Preconditions.checkNotNullFromProvides(instance.purchaseLogic(serverApi, franchisePrefs));
  }
}
