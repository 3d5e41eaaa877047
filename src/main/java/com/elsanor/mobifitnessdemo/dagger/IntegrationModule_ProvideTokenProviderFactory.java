/*
 * Binds the nested PushNotificationManager.TokenProvider type. get() resolves
 * PlatformTokenProvider from its provider and passes it through
 * IntegrationModule.provideTokenProvider, which returns the same object, and the result is then
 * null-checked.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformTokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PushNotificationManager.TokenProvider from IntegrationModule.provideTokenProvider,
 * taking tokenProvider from its provider on every get() call.
 */
public final class IntegrationModule_ProvideTokenProviderFactory implements Factory<PushNotificationManager.TokenProvider> {
  private final IntegrationModule module;

  /**
   * Provider of the PlatformTokenProvider, asked only inside get().
   */
  private final Provider<PlatformTokenProvider> tokenProviderProvider;

  public IntegrationModule_ProvideTokenProviderFactory(
      IntegrationModule module, Provider<PlatformTokenProvider> tokenProviderProvider) {
    this.module = module;
    this.tokenProviderProvider = tokenProviderProvider;
  }

  @Override
  public PushNotificationManager.TokenProvider get() {
    // Each call consults the provider; the returned token provider is the platform object itself,
    // typed as the nested interface.
    return provideTokenProvider(module, tokenProviderProvider.get());
  }

  public static IntegrationModule_ProvideTokenProviderFactory create(
      IntegrationModule module, Provider<PlatformTokenProvider> tokenProviderProvider) {
    return new IntegrationModule_ProvideTokenProviderFactory(module, tokenProviderProvider);
  }

  /**
   * Throws NullPointerException if the module hands back null.
   */
  public static PushNotificationManager.TokenProvider provideTokenProvider(
      IntegrationModule instance, PlatformTokenProvider tokenProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideTokenProvider(tokenProvider));
  }
}
