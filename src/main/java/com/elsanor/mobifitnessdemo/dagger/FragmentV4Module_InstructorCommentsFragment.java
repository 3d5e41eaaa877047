package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.InstructorCommentsFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the InstructorCommentsFragment's injector factory; the private constructor
 * stops instances.
 */
public abstract class FragmentV4Module_InstructorCommentsFragment {
  private FragmentV4Module_InstructorCommentsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InstructorCommentsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the InstructorCommentsFragment.
   */
  public interface InstructorCommentsFragmentSubcomponent extends AndroidInjector<InstructorCommentsFragment> {
    interface Factory extends AndroidInjector.Factory<InstructorCommentsFragment> {}
  }
}
