package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.AboutFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the AboutFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_AboutFragment {
  private FragmentV4Module_AboutFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the AboutFragment.
   */
  public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
    interface Factory extends AndroidInjector.Factory<AboutFragment> {}
  }
}
