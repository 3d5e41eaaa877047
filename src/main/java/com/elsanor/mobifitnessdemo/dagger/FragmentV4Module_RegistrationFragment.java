package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.RegistrationFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the RegistrationFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_RegistrationFragment {
  private FragmentV4Module_RegistrationFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegistrationFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the RegistrationFragment.
   */
  public interface RegistrationFragmentSubcomponent extends AndroidInjector<RegistrationFragment> {
    interface Factory extends AndroidInjector.Factory<RegistrationFragment> {}
  }
}
