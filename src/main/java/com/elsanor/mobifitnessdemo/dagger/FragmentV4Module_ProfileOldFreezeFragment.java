package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldFreezeFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the ProfileOldFreezeFragment's injector factory; the private constructor
 * stops instances.
 */
public abstract class FragmentV4Module_ProfileOldFreezeFragment {
  private FragmentV4Module_ProfileOldFreezeFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileOldFreezeFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the ProfileOldFreezeFragment.
   */
  public interface ProfileOldFreezeFragmentSubcomponent extends AndroidInjector<ProfileOldFreezeFragment> {
    interface Factory extends AndroidInjector.Factory<ProfileOldFreezeFragment> {}
  }
}
