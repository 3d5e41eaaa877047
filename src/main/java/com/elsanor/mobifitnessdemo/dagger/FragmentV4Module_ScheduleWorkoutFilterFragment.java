package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleWorkoutFilterFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the ScheduleWorkoutFilterFragment's injector factory; the private
 * constructor stops instances.
 */
public abstract class FragmentV4Module_ScheduleWorkoutFilterFragment {
  private FragmentV4Module_ScheduleWorkoutFilterFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScheduleWorkoutFilterFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the ScheduleWorkoutFilterFragment.
   */
  public interface ScheduleWorkoutFilterFragmentSubcomponent extends AndroidInjector<ScheduleWorkoutFilterFragment> {
    interface Factory extends AndroidInjector.Factory<ScheduleWorkoutFilterFragment> {}
  }
}
