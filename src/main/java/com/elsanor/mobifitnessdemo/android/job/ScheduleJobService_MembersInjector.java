/*
 * Dagger member injector for ScheduleJobService. It holds a ScheduleLogic provider, and on
 * injectMembers it takes one value from that provider and assigns it to the service's
 * scheduleLogic field.
 */
package com.elsanor.mobifitnessdemo.android.job;

import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a ScheduleJobService: scheduleLogic.
 */
public final class ScheduleJobService_MembersInjector implements MembersInjector<ScheduleJobService> {
  private final Provider<ScheduleLogic> scheduleLogicProvider;

  public ScheduleJobService_MembersInjector(Provider<ScheduleLogic> scheduleLogicProvider) {
    this.scheduleLogicProvider = scheduleLogicProvider;
  }

  public static MembersInjector<ScheduleJobService> create(
      Provider<ScheduleLogic> scheduleLogicProvider) {
    return new ScheduleJobService_MembersInjector(scheduleLogicProvider);
  }

  @Override
  public void injectMembers(ScheduleJobService instance) {
    // get() is called on every injection, so each service instance gets its own fetch from the
    // provider.
    injectScheduleLogic(instance, scheduleLogicProvider.get());
  }

  public static void injectScheduleLogic(ScheduleJobService instance, ScheduleLogic scheduleLogic) {
    // This writes the field directly from another class, so scheduleLogic must not be private.
    instance.scheduleLogic = scheduleLogic;
  }
}
