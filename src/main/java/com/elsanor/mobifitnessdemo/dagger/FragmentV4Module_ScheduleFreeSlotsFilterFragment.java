package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFreeSlotsFilterFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the ScheduleFreeSlotsFilterFragment's injector factory; the private
 * constructor stops instances.
 */
public abstract class FragmentV4Module_ScheduleFreeSlotsFilterFragment {
  private FragmentV4Module_ScheduleFreeSlotsFilterFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScheduleFreeSlotsFilterFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the ScheduleFreeSlotsFilterFragment.
   */
  public interface ScheduleFreeSlotsFilterFragmentSubcomponent extends AndroidInjector<ScheduleFreeSlotsFilterFragment> {
    interface Factory extends AndroidInjector.Factory<ScheduleFreeSlotsFilterFragment> {}
  }
}
