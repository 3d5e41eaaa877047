package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.WelcomeFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the WelcomeFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_WelcomeFragment {
  private FragmentV4Module_WelcomeFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WelcomeFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the WelcomeFragment.
   */
  public interface WelcomeFragmentSubcomponent extends AndroidInjector<WelcomeFragment> {
    interface Factory extends AndroidInjector.Factory<WelcomeFragment> {}
  }
}
