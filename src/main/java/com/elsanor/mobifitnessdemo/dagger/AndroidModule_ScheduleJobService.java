package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.job.ScheduleJobService;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the ScheduleJobService's injector factory; the private constructor stops
 * instances.
 */
public abstract class AndroidModule_ScheduleJobService {
  private AndroidModule_ScheduleJobService() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScheduleJobServiceSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the ScheduleJobService.
   */
  public interface ScheduleJobServiceSubcomponent extends AndroidInjector<ScheduleJobService> {
    interface Factory extends AndroidInjector.Factory<ScheduleJobService> {}
  }
}
