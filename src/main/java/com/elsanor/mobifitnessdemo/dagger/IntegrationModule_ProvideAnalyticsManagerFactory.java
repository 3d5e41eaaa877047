/*
 * Pulls a Context and a PlatformAnalyticsService from their providers and passes both to the
 * module method on each get(). The static helper lets callers pass ready instances directly, and
 * both paths end in the same null check.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.android.integration.AnalyticsManager;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformAnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AnalyticsManager from IntegrationModule.provideAnalyticsManager, taking context and
 * platformAnalyticsService from their providers on every get() call.
 */
public final class IntegrationModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  /**
   * The module whose provideAnalyticsManager does the work; held for the factory's lifetime.
   */
  private final IntegrationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PlatformAnalyticsService> platformAnalyticsServiceProvider;

  public IntegrationModule_ProvideAnalyticsManagerFactory(
      IntegrationModule module, Provider<Context> contextProvider,
      Provider<PlatformAnalyticsService> platformAnalyticsServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.platformAnalyticsServiceProvider = platformAnalyticsServiceProvider;
  }

  @Override
  public AnalyticsManager get() {
    // Both providers are asked in argument order before the module runs; an unscoped provider may
    // yield a new instance each time.
    return provideAnalyticsManager(module, contextProvider.get(), platformAnalyticsServiceProvider.get());
  }

  /**
   * Same as calling the constructor. It takes the providers unresolved, so nothing is built until
   * get().
   */
  public static IntegrationModule_ProvideAnalyticsManagerFactory create(
      IntegrationModule module, Provider<Context> contextProvider,
      Provider<PlatformAnalyticsService> platformAnalyticsServiceProvider) {
    return new IntegrationModule_ProvideAnalyticsManagerFactory(module, contextProvider, platformAnalyticsServiceProvider);
  }

  /**
   * Throws NullPointerException via checkNotNullFromProvides if the module method returns null, so
   * a null never reaches an injection site.
   */
  public static AnalyticsManager provideAnalyticsManager(
      IntegrationModule instance, Context context,
      PlatformAnalyticsService platformAnalyticsService) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsManager(context, platformAnalyticsService));
  }
}
