/*
 * Lets the graph supply MapManager by resolving PlatformMapManager from its provider and handing
 * it to the module method, whose result is null-checked. The factory keeps no state besides the
 * module and the provider.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.MapManager;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformMapManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MapManager from IntegrationModule.provideMapManager, taking manager from its provider on
 * every get() call.
 */
public final class IntegrationModule_ProvideMapManagerFactory implements Factory<MapManager> {
  private final IntegrationModule module;

  /**
   * Not resolved at construction; each MapManager request triggers its get().
   */
  private final Provider<PlatformMapManager> managerProvider;

  public IntegrationModule_ProvideMapManagerFactory(
      IntegrationModule module, Provider<PlatformMapManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public MapManager get() {
    // One provider lookup per call, so sharing of the manager follows that provider's scope.
    return provideMapManager(module, managerProvider.get());
  }

  public static IntegrationModule_ProvideMapManagerFactory create(
      IntegrationModule module, Provider<PlatformMapManager> managerProvider) {
    return new IntegrationModule_ProvideMapManagerFactory(module, managerProvider);
  }

  /**
   * Callable with a ready PlatformMapManager; a null from the module raises NullPointerException.
   */
  public static MapManager provideMapManager(IntegrationModule instance, PlatformMapManager manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapManager(manager));
  }
}
