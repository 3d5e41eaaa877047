/*
 * Connects PaymentManager requests to PlatformPaymentManager. get() resolves the platform manager,
 * and the static helper calls IntegrationModule.providePaymentManager with it and rejects a null
 * result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.PaymentManager;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformPaymentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PaymentManager from IntegrationModule.providePaymentManager, taking manager from its
 * provider on every get() call.
 */
public final class IntegrationModule_ProvidePaymentManagerFactory implements Factory<PaymentManager> {
  /**
   * The module whose providePaymentManager receives the resolved manager and returns it unchanged.
   */
  private final IntegrationModule module;

  private final Provider<PlatformPaymentManager> managerProvider;

  public IntegrationModule_ProvidePaymentManagerFactory(
      IntegrationModule module, Provider<PlatformPaymentManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public PaymentManager get() {
    // Resolves a PlatformPaymentManager per call; repeated calls share one only if that provider
    // is scoped.
    return providePaymentManager(module, managerProvider.get());
  }

  public static IntegrationModule_ProvidePaymentManagerFactory create(
      IntegrationModule module, Provider<PlatformPaymentManager> managerProvider) {
    return new IntegrationModule_ProvidePaymentManagerFactory(module, managerProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides when the module yields null.
   */
  public static PaymentManager providePaymentManager(
      IntegrationModule instance, PlatformPaymentManager manager) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentManager(manager));
  }
}
