package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewEditFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the ProfileNewEditFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_ProfileNewEditFragment {
  private FragmentV4Module_ProfileNewEditFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileNewEditFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the ProfileNewEditFragment.
   */
  public interface ProfileNewEditFragmentSubcomponent extends AndroidInjector<ProfileNewEditFragment> {
    interface Factory extends AndroidInjector.Factory<ProfileNewEditFragment> {}
  }
}
