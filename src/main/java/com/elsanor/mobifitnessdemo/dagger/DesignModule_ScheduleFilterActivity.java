package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.activity.ScheduleFilterActivity;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the ScheduleFilterActivity's injector factory; the private constructor stops
 * instances.
 */
public abstract class DesignModule_ScheduleFilterActivity {
  private DesignModule_ScheduleFilterActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScheduleFilterActivitySubcomponent.Factory builder);

  /**
   * Subcomponent that injects the ScheduleFilterActivity.
   */
  public interface ScheduleFilterActivitySubcomponent extends AndroidInjector<ScheduleFilterActivity> {
    interface Factory extends AndroidInjector.Factory<ScheduleFilterActivity> {}
  }
}
