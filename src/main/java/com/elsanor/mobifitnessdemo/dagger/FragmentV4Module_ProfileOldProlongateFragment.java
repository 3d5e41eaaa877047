package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldProlongateFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the ProfileOldProlongateFragment's injector factory; the private constructor
 * stops instances.
 */
public abstract class FragmentV4Module_ProfileOldProlongateFragment {
  private FragmentV4Module_ProfileOldProlongateFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileOldProlongateFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the ProfileOldProlongateFragment.
   */
  public interface ProfileOldProlongateFragmentSubcomponent extends AndroidInjector<ProfileOldProlongateFragment> {
    interface Factory extends AndroidInjector.Factory<ProfileOldProlongateFragment> {}
  }
}
