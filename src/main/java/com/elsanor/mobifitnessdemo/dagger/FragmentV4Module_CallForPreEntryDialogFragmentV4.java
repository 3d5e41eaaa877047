package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.dialog.CallForPreEntryDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the CallForPreEntryDialogFragment's injector factory; the private
 * constructor stops instances.
 */
public abstract class FragmentV4Module_CallForPreEntryDialogFragmentV4 {
  private FragmentV4Module_CallForPreEntryDialogFragmentV4() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallForPreEntryDialogFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the CallForPreEntryDialogFragment.
   */
  public interface CallForPreEntryDialogFragmentSubcomponent extends AndroidInjector<CallForPreEntryDialogFragment> {
    interface Factory extends AndroidInjector.Factory<CallForPreEntryDialogFragment> {}
  }
}
