/*
 * Dagger member injector for TimeChangeReceiver. It holds a NotificationLogic provider, and on
 * injectMembers it takes one value from that provider and stores it in the receiver's
 * notificationLogic field.
 */
package com.elsanor.mobifitnessdemo.android.receiver;

import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a TimeChangeReceiver: notificationLogic.
 */
public final class TimeChangeReceiver_MembersInjector implements MembersInjector<TimeChangeReceiver> {
  private final Provider<NotificationLogic> notificationLogicProvider;

  public TimeChangeReceiver_MembersInjector(Provider<NotificationLogic> notificationLogicProvider) {
    this.notificationLogicProvider = notificationLogicProvider;
  }

  public static MembersInjector<TimeChangeReceiver> create(
      Provider<NotificationLogic> notificationLogicProvider) {
    return new TimeChangeReceiver_MembersInjector(notificationLogicProvider);
  }

  @Override
  public void injectMembers(TimeChangeReceiver instance) {
    // A new get() runs for each injected receiver instance.
    injectNotificationLogic(instance, notificationLogicProvider.get());
  }

  public static void injectNotificationLogic(
      TimeChangeReceiver instance, NotificationLogic notificationLogic) {
    // TimeChangeReceiver.onReceive calls super.onReceive before it resets the Joda zone and calls
    // manageAllNotifications. That order ensures the lateinit field is set before either step uses
    // it.
    instance.notificationLogic = notificationLogic;
  }
}
