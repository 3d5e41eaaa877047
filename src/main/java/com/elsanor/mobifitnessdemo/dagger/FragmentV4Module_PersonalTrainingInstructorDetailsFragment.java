package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingInstructorDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the PersonalTrainingInstructorDetailsFragment's injector factory; the
 * private constructor stops instances.
 */
public abstract class FragmentV4Module_PersonalTrainingInstructorDetailsFragment {
  private FragmentV4Module_PersonalTrainingInstructorDetailsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalTrainingInstructorDetailsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the PersonalTrainingInstructorDetailsFragment.
   */
  public interface PersonalTrainingInstructorDetailsFragmentSubcomponent extends AndroidInjector<PersonalTrainingInstructorDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<PersonalTrainingInstructorDetailsFragment> {}
  }
}
