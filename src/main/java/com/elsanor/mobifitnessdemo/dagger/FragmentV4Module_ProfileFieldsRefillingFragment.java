package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ProfileFieldsRefillingFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the ProfileFieldsRefillingFragment's injector factory; the private
 * constructor stops instances.
 */
public abstract class FragmentV4Module_ProfileFieldsRefillingFragment {
  private FragmentV4Module_ProfileFieldsRefillingFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileFieldsRefillingFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the ProfileFieldsRefillingFragment.
   */
  public interface ProfileFieldsRefillingFragmentSubcomponent extends AndroidInjector<ProfileFieldsRefillingFragment> {
    interface Factory extends AndroidInjector.Factory<ProfileFieldsRefillingFragment> {}
  }
}
