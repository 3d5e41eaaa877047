package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.ScheduleAndroidService;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the ScheduleAndroidService's injector factory; the private constructor stops
 * instances.
 */
public abstract class AndroidModule_ScheduleAndroidService {
  private AndroidModule_ScheduleAndroidService() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScheduleAndroidServiceSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the ScheduleAndroidService.
   */
  public interface ScheduleAndroidServiceSubcomponent extends AndroidInjector<ScheduleAndroidService> {
    interface Factory extends AndroidInjector.Factory<ScheduleAndroidService> {}
  }
}
