/*
 * Dagger member injector for AlarmReceiver. It holds a NotificationLogic provider, and on
 * injectMembers it takes one value from that provider and stores it in the receiver's
 * notificationLogic field.
 */
package com.elsanor.mobifitnessdemo.android.receiver;

import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an AlarmReceiver: notificationLogic.
 */
public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
  private final Provider<NotificationLogic> notificationLogicProvider;

  public AlarmReceiver_MembersInjector(Provider<NotificationLogic> notificationLogicProvider) {
    this.notificationLogicProvider = notificationLogicProvider;
  }

  public static MembersInjector<AlarmReceiver> create(
      Provider<NotificationLogic> notificationLogicProvider) {
    return new AlarmReceiver_MembersInjector(notificationLogicProvider);
  }

  @Override
  public void injectMembers(AlarmReceiver instance) {
    // A new get() runs for each injected receiver instance.
    injectNotificationLogic(instance, notificationLogicProvider.get());
  }

  public static void injectNotificationLogic(
      AlarmReceiver instance, NotificationLogic notificationLogic) {
    // AlarmReceiver.onReceive calls super.onReceive first, and that call leads here. Reading the
    // lateinit field before it would throw.
    instance.notificationLogic = notificationLogic;
  }
}
