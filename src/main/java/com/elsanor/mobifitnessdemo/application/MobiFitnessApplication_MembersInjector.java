/*
 * Dagger's members injector for the application. The component builds it once through create from
 * two providers. Each injectMembers call then asks each provider for a value, so whether the same
 * instances come back depends on how those providers are scoped.
 */
package com.elsanor.mobifitnessdemo.application;

import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a MobiFitnessApplication: the inherited ones first, in
 * class-hierarchy order, then reportService.
 */
public final class MobiFitnessApplication_MembersInjector implements MembersInjector<MobiFitnessApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CrashReportingService> reportServiceProvider;

  public MobiFitnessApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CrashReportingService> reportServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.reportServiceProvider = reportServiceProvider;
  }

  public static MembersInjector<MobiFitnessApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CrashReportingService> reportServiceProvider) {
    return new MobiFitnessApplication_MembersInjector(androidInjectorProvider, reportServiceProvider);
  }

  @Override
  public void injectMembers(MobiFitnessApplication instance) {
    // The inherited DaggerApplication field is set through DaggerApplication_MembersInjector, so
    // this class never touches that field itself.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectReportService(instance, reportServiceProvider.get());
  }

  /**
   * This is static so the component can assign the field without an injector instance. It stores
   * the argument as given, with no null check.
   */
  public static void injectReportService(
      MobiFitnessApplication instance, CrashReportingService reportService) {
    instance.reportService = reportService;
  }
}
