package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.dialog.RateDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the RateDialogFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_RateDialogFragmentV4 {
  private FragmentV4Module_RateDialogFragmentV4() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RateDialogFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the RateDialogFragment.
   */
  public interface RateDialogFragmentSubcomponent extends AndroidInjector<RateDialogFragment> {
    interface Factory extends AndroidInjector.Factory<RateDialogFragment> {}
  }
}
