package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleNearestFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the ScheduleNearestFragment's injector factory; the private constructor
 * stops instances.
 */
public abstract class FragmentV4Module_ScheduleNearestFragment {
  private FragmentV4Module_ScheduleNearestFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScheduleNearestFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the ScheduleNearestFragment.
   */
  public interface ScheduleNearestFragmentSubcomponent extends AndroidInjector<ScheduleNearestFragment> {
    interface Factory extends AndroidInjector.Factory<ScheduleNearestFragment> {}
  }
}
