package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.PointsHelpFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the PointsHelpFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_PointsHelpFragment {
  private FragmentV4Module_PointsHelpFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PointsHelpFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the PointsHelpFragment.
   */
  public interface PointsHelpFragmentSubcomponent extends AndroidInjector<PointsHelpFragment> {
    interface Factory extends AndroidInjector.Factory<PointsHelpFragment> {}
  }
}
