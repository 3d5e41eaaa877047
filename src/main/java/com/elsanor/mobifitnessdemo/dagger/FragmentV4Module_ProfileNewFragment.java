package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the ProfileNewFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_ProfileNewFragment {
  private FragmentV4Module_ProfileNewFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileNewFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the ProfileNewFragment.
   */
  public interface ProfileNewFragmentSubcomponent extends AndroidInjector<ProfileNewFragment> {
    interface Factory extends AndroidInjector.Factory<ProfileNewFragment> {}
  }
}
