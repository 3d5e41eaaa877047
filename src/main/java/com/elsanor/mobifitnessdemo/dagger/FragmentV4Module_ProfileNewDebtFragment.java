package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewDebtFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the ProfileNewDebtFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_ProfileNewDebtFragment {
  private FragmentV4Module_ProfileNewDebtFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileNewDebtFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the ProfileNewDebtFragment.
   */
  public interface ProfileNewDebtFragmentSubcomponent extends AndroidInjector<ProfileNewDebtFragment> {
    interface Factory extends AndroidInjector.Factory<ProfileNewDebtFragment> {}
  }
}
