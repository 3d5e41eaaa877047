package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.PointsHistoryFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the PointsHistoryFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_PointsHistoryFragment {
  private FragmentV4Module_PointsHistoryFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PointsHistoryFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the PointsHistoryFragment.
   */
  public interface PointsHistoryFragmentSubcomponent extends AndroidInjector<PointsHistoryFragment> {
    interface Factory extends AndroidInjector.Factory<PointsHistoryFragment> {}
  }
}
