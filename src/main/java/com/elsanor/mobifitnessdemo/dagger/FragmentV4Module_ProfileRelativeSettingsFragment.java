package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ProfileRelativeSettingsFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the ProfileRelativeSettingsFragment's injector factory; the private
 * constructor stops instances.
 */
public abstract class FragmentV4Module_ProfileRelativeSettingsFragment {
  private FragmentV4Module_ProfileRelativeSettingsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileRelativeSettingsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the ProfileRelativeSettingsFragment.
   */
  public interface ProfileRelativeSettingsFragmentSubcomponent extends AndroidInjector<ProfileRelativeSettingsFragment> {
    interface Factory extends AndroidInjector.Factory<ProfileRelativeSettingsFragment> {}
  }
}
