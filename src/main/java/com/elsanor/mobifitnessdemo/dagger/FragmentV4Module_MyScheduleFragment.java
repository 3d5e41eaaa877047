package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.MyScheduleFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the MyScheduleFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_MyScheduleFragment {
  private FragmentV4Module_MyScheduleFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyScheduleFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the MyScheduleFragment.
   */
  public interface MyScheduleFragmentSubcomponent extends AndroidInjector<MyScheduleFragment> {
    interface Factory extends AndroidInjector.Factory<MyScheduleFragment> {}
  }
}
