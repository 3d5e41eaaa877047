package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleTrainerFilterFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the ScheduleTrainerFilterFragment's injector factory; the private
 * constructor stops instances.
 */
public abstract class FragmentV4Module_ScheduleTrainerFilterFragment {
  private FragmentV4Module_ScheduleTrainerFilterFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScheduleTrainerFilterFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the ScheduleTrainerFilterFragment.
   */
  public interface ScheduleTrainerFilterFragmentSubcomponent extends AndroidInjector<ScheduleTrainerFilterFragment> {
    interface Factory extends AndroidInjector.Factory<ScheduleTrainerFilterFragment> {}
  }
}
