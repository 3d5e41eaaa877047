package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.PointsFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the PointsFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_PointsFragment {
  private FragmentV4Module_PointsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PointsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the PointsFragment.
   */
  public interface PointsFragmentSubcomponent extends AndroidInjector<PointsFragment> {
    interface Factory extends AndroidInjector.Factory<PointsFragment> {}
  }
}
