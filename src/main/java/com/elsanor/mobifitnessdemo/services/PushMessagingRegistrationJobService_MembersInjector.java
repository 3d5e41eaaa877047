/*
 * Writes the three injected dependencies of a PushMessagingRegistrationJobService into its fields.
 * Each dependency has its own Provider, held from construction. Each injectMembers call asks every
 * provider once, in a fixed order, and hands the value to a static setter that assigns the field
 * directly. Those fields must therefore stay visible to this package.
 */
package com.elsanor.mobifitnessdemo.services;

import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService;
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager;
import com.elsanor.mobifitnessdemo.api.network.ServerApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a PushMessagingRegistrationJobService: pushNotificationManager,
 * crashReportingService, serverApi.
 */
public final class PushMessagingRegistrationJobService_MembersInjector implements MembersInjector<PushMessagingRegistrationJobService> {
  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<CrashReportingService> crashReportingServiceProvider;

  private final Provider<ServerApi> serverApiProvider;

  public PushMessagingRegistrationJobService_MembersInjector(
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<CrashReportingService> crashReportingServiceProvider,
      Provider<ServerApi> serverApiProvider) {
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.crashReportingServiceProvider = crashReportingServiceProvider;
    this.serverApiProvider = serverApiProvider;
  }

  /**
   * Takes the same arguments as the constructor and builds a new injector on every call.
   */
  public static MembersInjector<PushMessagingRegistrationJobService> create(
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<CrashReportingService> crashReportingServiceProvider,
      Provider<ServerApi> serverApiProvider) {
    return new PushMessagingRegistrationJobService_MembersInjector(pushNotificationManagerProvider, crashReportingServiceProvider, serverApiProvider);
  }

  @Override
  public void injectMembers(PushMessagingRegistrationJobService instance) {
    // The order is push manager, crash reporting, then server api; a provider that throws leaves
    // the fields after it unset.
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    injectCrashReportingService(instance, crashReportingServiceProvider.get());
    injectServerApi(instance, serverApiProvider.get());
  }

  /**
   * The static setters need no injector instance: each one only assigns its argument, null
   * included, to the field.
   */
  public static void injectPushNotificationManager(
      PushMessagingRegistrationJobService instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  public static void injectCrashReportingService(
      PushMessagingRegistrationJobService instance, CrashReportingService crashReportingService) {
    instance.crashReportingService = crashReportingService;
  }

  public static void injectServerApi(
      PushMessagingRegistrationJobService instance, ServerApi serverApi) {
    instance.serverApi = serverApi;
  }
}
