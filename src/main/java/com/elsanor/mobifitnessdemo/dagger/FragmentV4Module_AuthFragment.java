package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.AuthFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the AuthFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_AuthFragment {
  private FragmentV4Module_AuthFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the AuthFragment.
   */
  public interface AuthFragmentSubcomponent extends AndroidInjector<AuthFragment> {
    interface Factory extends AndroidInjector.Factory<AuthFragment> {}
  }
}
