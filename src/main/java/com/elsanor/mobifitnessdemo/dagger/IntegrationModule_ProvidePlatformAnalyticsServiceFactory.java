/*
 * Produces a PlatformAnalyticsService by resolving a Context and calling
 * IntegrationModule.providePlatformAnalyticsService, which constructs a new service from it. The
 * result is null-checked before it is returned.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformAnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PlatformAnalyticsService from IntegrationModule.providePlatformAnalyticsService, taking
 * context from its provider on every get() call.
 */
public final class IntegrationModule_ProvidePlatformAnalyticsServiceFactory implements Factory<PlatformAnalyticsService> {
  private final IntegrationModule module;

  /**
   * Resolved on every get(), so each new service is built with whatever Context the provider
   * returns at that moment.
   */
  private final Provider<Context> contextProvider;

  public IntegrationModule_ProvidePlatformAnalyticsServiceFactory(
      IntegrationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlatformAnalyticsService get() {
    // Each call reaches the module's constructor call, so two calls give two distinct services.
    return providePlatformAnalyticsService(module, contextProvider.get());
  }

  public static IntegrationModule_ProvidePlatformAnalyticsServiceFactory create(
      IntegrationModule module, Provider<Context> contextProvider) {
    return new IntegrationModule_ProvidePlatformAnalyticsServiceFactory(module, contextProvider);
  }

  /**
   * A null result would raise NullPointerException, though the module's constructor call cannot
   * return null.
   */
  public static PlatformAnalyticsService providePlatformAnalyticsService(
      IntegrationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePlatformAnalyticsService(context));
  }
}
