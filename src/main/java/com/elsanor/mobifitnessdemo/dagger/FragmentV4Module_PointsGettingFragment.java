package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.PointsGettingFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the PointsGettingFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_PointsGettingFragment {
  private FragmentV4Module_PointsGettingFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PointsGettingFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the PointsGettingFragment.
   */
  public interface PointsGettingFragmentSubcomponent extends AndroidInjector<PointsGettingFragment> {
    interface Factory extends AndroidInjector.Factory<PointsGettingFragment> {}
  }
}
