package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.dialog.OptionsDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the OptionsDialogFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_OptionsDialogFragmentV4 {
  private FragmentV4Module_OptionsDialogFragmentV4() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OptionsDialogFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the OptionsDialogFragment.
   */
  public interface OptionsDialogFragmentSubcomponent extends AndroidInjector<OptionsDialogFragment> {
    interface Factory extends AndroidInjector.Factory<OptionsDialogFragment> {}
  }
}
