package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the SingleChoiceDialogFragment's injector factory; the private constructor
 * stops instances.
 */
public abstract class FragmentV4Module_SingleChoiceDialogFragmentV4 {
  private FragmentV4Module_SingleChoiceDialogFragmentV4() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SingleChoiceDialogFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the SingleChoiceDialogFragment.
   */
  public interface SingleChoiceDialogFragmentSubcomponent extends AndroidInjector<SingleChoiceDialogFragment> {
    interface Factory extends AndroidInjector.Factory<SingleChoiceDialogFragment> {}
  }
}
