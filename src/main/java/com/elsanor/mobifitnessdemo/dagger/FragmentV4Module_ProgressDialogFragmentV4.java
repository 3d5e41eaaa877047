package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.dialog.ProgressDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the ProgressDialogFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_ProgressDialogFragmentV4 {
  private FragmentV4Module_ProgressDialogFragmentV4() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProgressDialogFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the ProgressDialogFragment.
   */
  public interface ProgressDialogFragmentSubcomponent extends AndroidInjector<ProgressDialogFragment> {
    interface Factory extends AndroidInjector.Factory<ProgressDialogFragment> {}
  }
}
