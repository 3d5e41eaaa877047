package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.dialog.FreezeDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the FreezeDialogFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_FreezeDialogFragmentV4 {
  private FragmentV4Module_FreezeDialogFragmentV4() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FreezeDialogFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the FreezeDialogFragment.
   */
  public interface FreezeDialogFragmentSubcomponent extends AndroidInjector<FreezeDialogFragment> {
    interface Factory extends AndroidInjector.Factory<FreezeDialogFragment> {}
  }
}
