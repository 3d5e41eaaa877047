package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleTimeFilterFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the ScheduleTimeFilterFragment's injector factory; the private constructor
 * stops instances.
 */
public abstract class FragmentV4Module_ScheduleTimeFilterFragment {
  private FragmentV4Module_ScheduleTimeFilterFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScheduleTimeFilterFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the ScheduleTimeFilterFragment.
   */
  public interface ScheduleTimeFilterFragmentSubcomponent extends AndroidInjector<ScheduleTimeFilterFragment> {
    interface Factory extends AndroidInjector.Factory<ScheduleTimeFilterFragment> {}
  }
}
