package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.common.NavigationFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the NavigationFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_NavigationFragment {
  private FragmentV4Module_NavigationFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NavigationFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the NavigationFragment.
   */
  public interface NavigationFragmentSubcomponent extends AndroidInjector<NavigationFragment> {
    interface Factory extends AndroidInjector.Factory<NavigationFragment> {}
  }
}
