/*
 * Wraps IntegrationModule.provideCrashReportingService. get() resolves the
 * PlatformCrashReportingService from its provider and passes it through the static helper, which
 * null-checks what the module returns.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformCrashReportingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CrashReportingService from IntegrationModule.provideCrashReportingService, taking
 * service from its provider on every get() call.
 */
public final class IntegrationModule_ProvideCrashReportingServiceFactory implements Factory<CrashReportingService> {
  private final IntegrationModule module;

  /**
   * Resolved only when get() runs, not at construction.
   */
  private final Provider<PlatformCrashReportingService> serviceProvider;

  public IntegrationModule_ProvideCrashReportingServiceFactory(
      IntegrationModule module, Provider<PlatformCrashReportingService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CrashReportingService get() {
    // The result is the same object the provider returned, now typed as CrashReportingService.
    return provideCrashReportingService(module, serviceProvider.get());
  }

  public static IntegrationModule_ProvideCrashReportingServiceFactory create(
      IntegrationModule module, Provider<PlatformCrashReportingService> serviceProvider) {
    return new IntegrationModule_ProvideCrashReportingServiceFactory(module, serviceProvider);
  }

  /**
   * Usable without a factory when a PlatformCrashReportingService is already at hand; a null
   * return from the module raises NullPointerException.
   */
  public static CrashReportingService provideCrashReportingService(
      IntegrationModule instance, PlatformCrashReportingService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideCrashReportingService(service));
  }
}
