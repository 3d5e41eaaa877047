package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceFreezingsFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the ProfileServiceFreezingsFragment's injector factory; the private
 * constructor stops instances.
 */
public abstract class FragmentV4Module_ProfileServiceFreezingsFragment {
  private FragmentV4Module_ProfileServiceFreezingsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileServiceFreezingsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the ProfileServiceFreezingsFragment.
   */
  public interface ProfileServiceFreezingsFragmentSubcomponent extends AndroidInjector<ProfileServiceFreezingsFragment> {
    interface Factory extends AndroidInjector.Factory<ProfileServiceFreezingsFragment> {}
  }
}
