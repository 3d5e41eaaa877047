/*
 * Turns a provider of PlatformLocationManager into a provider of LocationManager. get() resolves
 * the platform object and runs it through the module method and a null check, and nothing is
 * cached between calls.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.LocationManager;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformLocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LocationManager from IntegrationModule.provideLocationManager, taking manager from its
 * provider on every get() call.
 */
public final class IntegrationModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final IntegrationModule module;

  /**
   * Held unresolved; its get() runs on each call of this factory's get(), so sharing follows that
   * provider's own scope.
   */
  private final Provider<PlatformLocationManager> managerProvider;

  public IntegrationModule_ProvideLocationManagerFactory(
      IntegrationModule module, Provider<PlatformLocationManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public LocationManager get() {
    return provideLocationManager(module, managerProvider.get());
  }

  public static IntegrationModule_ProvideLocationManagerFactory create(
      IntegrationModule module, Provider<PlatformLocationManager> managerProvider) {
    // Static counterpart of the constructor with identical arguments.
    return new IntegrationModule_ProvideLocationManagerFactory(module, managerProvider);
  }

  /**
   * The module method returns its argument; checkNotNullFromProvides throws NullPointerException
   * if that is null.
   */
  public static LocationManager provideLocationManager(
      IntegrationModule instance, PlatformLocationManager manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationManager(manager));
  }
}
