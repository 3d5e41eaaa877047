package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceFreezingFormFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the ProfileServiceFreezingFormFragment's injector factory; the private
 * constructor stops instances.
 */
public abstract class FragmentV4Module_ProfileServiceFreezingFormFragment {
  private FragmentV4Module_ProfileServiceFreezingFormFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileServiceFreezingFormFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the ProfileServiceFreezingFormFragment.
   */
  public interface ProfileServiceFreezingFormFragmentSubcomponent extends AndroidInjector<ProfileServiceFreezingFormFragment> {
    interface Factory extends AndroidInjector.Factory<ProfileServiceFreezingFormFragment> {}
  }
}
