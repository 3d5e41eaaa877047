package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.GroupScheduleFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the GroupScheduleFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_GroupScheduleFragment {
  private FragmentV4Module_GroupScheduleFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupScheduleFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the GroupScheduleFragment.
   */
  public interface GroupScheduleFragmentSubcomponent extends AndroidInjector<GroupScheduleFragment> {
    interface Factory extends AndroidInjector.Factory<GroupScheduleFragment> {}
  }
}
