package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the ProfileServiceDetailsFragment's injector factory; the private
 * constructor stops instances.
 */
public abstract class FragmentV4Module_ProfileServiceDetailsFragment {
  private FragmentV4Module_ProfileServiceDetailsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileServiceDetailsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the ProfileServiceDetailsFragment.
   */
  public interface ProfileServiceDetailsFragmentSubcomponent extends AndroidInjector<ProfileServiceDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<ProfileServiceDetailsFragment> {}
  }
}
