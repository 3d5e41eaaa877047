package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaBottomButtonsFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the FitnessManiaBottomButtonsFragment's injector factory; the private
 * constructor stops instances.
 */
public abstract class FragmentV4Module_FitnessManiaBottomButtonsFragment {
  private FragmentV4Module_FitnessManiaBottomButtonsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FitnessManiaBottomButtonsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the FitnessManiaBottomButtonsFragment.
   */
  public interface FitnessManiaBottomButtonsFragmentSubcomponent extends AndroidInjector<FitnessManiaBottomButtonsFragment> {
    interface Factory extends AndroidInjector.Factory<FitnessManiaBottomButtonsFragment> {}
  }
}
