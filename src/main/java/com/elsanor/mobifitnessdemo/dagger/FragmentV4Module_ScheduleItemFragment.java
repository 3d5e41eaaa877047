package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleItemFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the ScheduleItemFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_ScheduleItemFragment {
  private FragmentV4Module_ScheduleItemFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScheduleItemFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the ScheduleItemFragment.
   */
  public interface ScheduleItemFragmentSubcomponent extends AndroidInjector<ScheduleItemFragment> {
    interface Factory extends AndroidInjector.Factory<ScheduleItemFragment> {}
  }
}
