package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.InstructorDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the InstructorDetailsFragment's injector factory; the private constructor
 * stops instances.
 */
public abstract class FragmentV4Module_InstructorDetailsFragment {
  private FragmentV4Module_InstructorDetailsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InstructorDetailsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the InstructorDetailsFragment.
   */
  public interface InstructorDetailsFragmentSubcomponent extends AndroidInjector<InstructorDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<InstructorDetailsFragment> {}
  }
}
