/*
 * Keeps the provider of scheduleLogic and, in injectMembers, writes provider.get() into the
 * service's field; create builds it from that provider, and injectScheduleLogic sets the field
 * from any given value.
 */
package com.elsanor.mobifitnessdemo.android;

import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a ScheduleAndroidService: scheduleLogic.
 */
public final class ScheduleAndroidService_MembersInjector implements MembersInjector<ScheduleAndroidService> {
  private final Provider<ScheduleLogic> scheduleLogicProvider;

  public ScheduleAndroidService_MembersInjector(Provider<ScheduleLogic> scheduleLogicProvider) {
    this.scheduleLogicProvider = scheduleLogicProvider;
  }

  public static MembersInjector<ScheduleAndroidService> create(
      Provider<ScheduleLogic> scheduleLogicProvider) {
    return new ScheduleAndroidService_MembersInjector(scheduleLogicProvider);
  }

  @Override
  public void injectMembers(ScheduleAndroidService instance) {
    injectScheduleLogic(instance, scheduleLogicProvider.get());
  }

  public static void injectScheduleLogic(
      ScheduleAndroidService instance, ScheduleLogic scheduleLogic) {
    // A direct field write, so scheduleLogic must be visible from this package; the service reads
    // it in onStartCommand, which runs after DaggerService has injected it in onCreate.
    instance.scheduleLogic = scheduleLogic;
  }
}
