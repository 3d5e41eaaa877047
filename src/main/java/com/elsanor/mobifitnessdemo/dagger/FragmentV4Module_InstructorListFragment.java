package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.InstructorListFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the InstructorListFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_InstructorListFragment {
  private FragmentV4Module_InstructorListFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InstructorListFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the InstructorListFragment.
   */
  public interface InstructorListFragmentSubcomponent extends AndroidInjector<InstructorListFragment> {
    interface Factory extends AndroidInjector.Factory<InstructorListFragment> {}
  }
}
