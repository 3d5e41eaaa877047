/*
 * Holds one provider per injected field of PushMessagingService and, in injectMembers, writes a
 * value from each into the service; create builds it from the two providers, and the public static
 * setters let either field be set alone from a value in hand.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform;

import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager;
import com.elsanor.mobifitnessdemo.android.integration.ServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a PushMessagingService: serviceManager, pushNotificationManager.
 */
public final class PushMessagingService_MembersInjector implements MembersInjector<PushMessagingService> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  public PushMessagingService_MembersInjector(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
  }

  public static MembersInjector<PushMessagingService> create(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider) {
    return new PushMessagingService_MembersInjector(serviceManagerProvider, pushNotificationManagerProvider);
  }

  @Override
  public void injectMembers(PushMessagingService instance) {
    // serviceManager is set before pushNotificationManager; each call pulls new values from both
    // providers, so a second injection overwrites both fields.
    injectServiceManager(instance, serviceManagerProvider.get());
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
  }

  public static void injectServiceManager(
      PushMessagingService instance, ServiceManager serviceManager) {
    instance.serviceManager = serviceManager;
  }

  public static void injectPushNotificationManager(
      PushMessagingService instance, PushNotificationManager pushNotificationManager) {
    // A direct field write, so the field must be visible from this package; the value is stored as
    // given, null included.
    instance.pushNotificationManager = pushNotificationManager;
  }
}
