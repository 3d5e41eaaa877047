/*
 * Converts a provider of PlatformVideoPlayerManager into a Factory of VideoPlayerManager. get()
 * resolves the platform manager and runs it through the module method and a null check.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.VideoPlayerManager;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformVideoPlayerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies VideoPlayerManager from IntegrationModule.provideVideoPlayerManager, taking manager from
 * its provider on every get() call.
 */
public final class IntegrationModule_ProvideVideoPlayerManagerFactory implements Factory<VideoPlayerManager> {
  private final IntegrationModule module;

  /**
   * Resolved on each get(), never at construction.
   */
  private final Provider<PlatformVideoPlayerManager> managerProvider;

  public IntegrationModule_ProvideVideoPlayerManagerFactory(
      IntegrationModule module, Provider<PlatformVideoPlayerManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public VideoPlayerManager get() {
    // Pass-through: the returned VideoPlayerManager is the provider's own object.
    return provideVideoPlayerManager(module, managerProvider.get());
  }

  public static IntegrationModule_ProvideVideoPlayerManagerFactory create(
      IntegrationModule module, Provider<PlatformVideoPlayerManager> managerProvider) {
    // Equivalent to calling the constructor.
    return new IntegrationModule_ProvideVideoPlayerManagerFactory(module, managerProvider);
  }

  public static VideoPlayerManager provideVideoPlayerManager(
      IntegrationModule instance, PlatformVideoPlayerManager manager) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoPlayerManager(manager));
  }
}
