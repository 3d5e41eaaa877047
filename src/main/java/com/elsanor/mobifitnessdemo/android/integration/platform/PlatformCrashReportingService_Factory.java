/*
 * Builds PlatformCrashReportingService from a Boolean provider for debugEnabled and a String
 * provider for gitSha; get() reads both on every call and passes them to newInstance, and create
 * wraps the two providers.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new PlatformCrashReportingService from debugEnabled and gitSha each
 * time get() is called.
 */
public final class PlatformCrashReportingService_Factory implements Factory<PlatformCrashReportingService> {
  private final Provider<Boolean> debugEnabledProvider;

  private final Provider<String> gitShaProvider;

  public PlatformCrashReportingService_Factory(
      Provider<Boolean> debugEnabledProvider, Provider<String> gitShaProvider) {
    this.debugEnabledProvider = debugEnabledProvider;
    this.gitShaProvider = gitShaProvider;
  }

  @Override
  public PlatformCrashReportingService get() {
    // The Boolean from debugEnabledProvider is unboxed into newInstance's boolean parameter, so a
    // provider returning null throws a NullPointerException here.
    return newInstance(debugEnabledProvider.get(), gitShaProvider.get());
  }

  public static PlatformCrashReportingService_Factory create(
      Provider<Boolean> debugEnabledProvider, Provider<String> gitShaProvider) {
    return new PlatformCrashReportingService_Factory(debugEnabledProvider, gitShaProvider);
  }

  public static PlatformCrashReportingService newInstance(boolean debugEnabled, String gitSha) {
    return new PlatformCrashReportingService(debugEnabled, gitSha);
  }
}
