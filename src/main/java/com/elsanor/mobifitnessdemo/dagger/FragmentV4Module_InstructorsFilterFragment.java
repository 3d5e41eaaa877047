package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.InstructorsFilterFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the InstructorsFilterFragment's injector factory; the private constructor
 * stops instances.
 */
public abstract class FragmentV4Module_InstructorsFilterFragment {
  private FragmentV4Module_InstructorsFilterFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InstructorsFilterFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the InstructorsFilterFragment.
   */
  public interface InstructorsFilterFragmentSubcomponent extends AndroidInjector<InstructorsFilterFragment> {
    interface Factory extends AndroidInjector.Factory<InstructorsFilterFragment> {}
  }
}
