/*
 * Maps PushNotificationManager requests onto PushNotificationManagerImpl. get() resolves the
 * implementation from its provider, the module returns it as the interface, and the static helper
 * null-checks it.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager;
import com.elsanor.mobifitnessdemo.android.integration.impl.PushNotificationManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PushNotificationManager from IntegrationModule.providePushNotificationManager, taking
 * manager from its provider on every get() call.
 */
public final class IntegrationModule_ProvidePushNotificationManagerFactory implements Factory<PushNotificationManager> {
  private final IntegrationModule module;

  /**
   * Provider of the concrete implementation; the implementation's own dependencies are resolved by
   * that provider, not here.
   */
  private final Provider<PushNotificationManagerImpl> managerProvider;

  public IntegrationModule_ProvidePushNotificationManagerFactory(
      IntegrationModule module, Provider<PushNotificationManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public PushNotificationManager get() {
    // Every call asks the provider anew; sharing of the implementation depends on that provider's
    // scope.
    return providePushNotificationManager(module, managerProvider.get());
  }

  public static IntegrationModule_ProvidePushNotificationManagerFactory create(
      IntegrationModule module, Provider<PushNotificationManagerImpl> managerProvider) {
    return new IntegrationModule_ProvidePushNotificationManagerFactory(module, managerProvider);
  }

  /**
   * For callers already holding a PushNotificationManagerImpl; throws NullPointerException if the
   * module returns null.
   */
  public static PushNotificationManager providePushNotificationManager(
      IntegrationModule instance, PushNotificationManagerImpl manager) {
    return Preconditions.checkNotNullFromProvides(instance.providePushNotificationManager(manager));
  }
}
