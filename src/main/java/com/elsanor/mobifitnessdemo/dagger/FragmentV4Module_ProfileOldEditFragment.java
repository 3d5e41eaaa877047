package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldEditFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the ProfileOldEditFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_ProfileOldEditFragment {
  private FragmentV4Module_ProfileOldEditFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileOldEditFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the ProfileOldEditFragment.
   */
  public interface ProfileOldEditFragmentSubcomponent extends AndroidInjector<ProfileOldEditFragment> {
    interface Factory extends AndroidInjector.Factory<ProfileOldEditFragment> {}
  }
}
