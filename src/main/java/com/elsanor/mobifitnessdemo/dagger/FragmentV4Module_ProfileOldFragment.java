package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the ProfileOldFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_ProfileOldFragment {
  private FragmentV4Module_ProfileOldFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileOldFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the ProfileOldFragment.
   */
  public interface ProfileOldFragmentSubcomponent extends AndroidInjector<ProfileOldFragment> {
    interface Factory extends AndroidInjector.Factory<ProfileOldFragment> {}
  }
}
