package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.PersonalInfoPreviewFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the PersonalInfoPreviewFragment's injector factory; the private constructor
 * stops instances.
 */
public abstract class FragmentV4Module_PersonalInfoPreviewFragment {
  private FragmentV4Module_PersonalInfoPreviewFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalInfoPreviewFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the PersonalInfoPreviewFragment.
   */
  public interface PersonalInfoPreviewFragmentSubcomponent extends AndroidInjector<PersonalInfoPreviewFragment> {
    interface Factory extends AndroidInjector.Factory<PersonalInfoPreviewFragment> {}
  }
}
