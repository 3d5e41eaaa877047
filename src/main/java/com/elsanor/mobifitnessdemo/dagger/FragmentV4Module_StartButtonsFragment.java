package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.StartButtonsFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the StartButtonsFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_StartButtonsFragment {
  private FragmentV4Module_StartButtonsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StartButtonsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the StartButtonsFragment.
   */
  public interface StartButtonsFragmentSubcomponent extends AndroidInjector<StartButtonsFragment> {
    interface Factory extends AndroidInjector.Factory<StartButtonsFragment> {}
  }
}
