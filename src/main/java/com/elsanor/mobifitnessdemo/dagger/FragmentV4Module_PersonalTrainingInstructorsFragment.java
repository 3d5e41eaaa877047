package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingInstructorsFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the PersonalTrainingInstructorsFragment's injector factory; the private
 * constructor stops instances.
 */
public abstract class FragmentV4Module_PersonalTrainingInstructorsFragment {
  private FragmentV4Module_PersonalTrainingInstructorsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalTrainingInstructorsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the PersonalTrainingInstructorsFragment.
   */
  public interface PersonalTrainingInstructorsFragmentSubcomponent extends AndroidInjector<PersonalTrainingInstructorsFragment> {
    interface Factory extends AndroidInjector.Factory<PersonalTrainingInstructorsFragment> {}
  }
}
