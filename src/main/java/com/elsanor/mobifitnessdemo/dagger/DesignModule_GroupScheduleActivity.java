package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.activity.GroupScheduleActivity;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the GroupScheduleActivity's injector factory; the private constructor stops
 * instances.
 */
public abstract class DesignModule_GroupScheduleActivity {
  private DesignModule_GroupScheduleActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupScheduleActivitySubcomponent.Factory builder);

  /**
   * Subcomponent that injects the GroupScheduleActivity.
   */
  public interface GroupScheduleActivitySubcomponent extends AndroidInjector<GroupScheduleActivity> {
    interface Factory extends AndroidInjector.Factory<GroupScheduleActivity> {}
  }
}
