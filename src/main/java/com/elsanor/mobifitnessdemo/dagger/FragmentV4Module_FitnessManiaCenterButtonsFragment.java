package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaCenterButtonsFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the FitnessManiaCenterButtonsFragment's injector factory; the private
 * constructor stops instances.
 */
public abstract class FragmentV4Module_FitnessManiaCenterButtonsFragment {
  private FragmentV4Module_FitnessManiaCenterButtonsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FitnessManiaCenterButtonsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the FitnessManiaCenterButtonsFragment.
   */
  public interface FitnessManiaCenterButtonsFragmentSubcomponent extends AndroidInjector<FitnessManiaCenterButtonsFragment> {
    interface Factory extends AndroidInjector.Factory<FitnessManiaCenterButtonsFragment> {}
  }
}
