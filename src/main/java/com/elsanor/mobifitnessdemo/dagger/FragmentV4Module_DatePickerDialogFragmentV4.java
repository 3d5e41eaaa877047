package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.dialog.DatePickerDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the DatePickerDialogFragment's injector factory; the private constructor
 * stops instances.
 */
public abstract class FragmentV4Module_DatePickerDialogFragmentV4 {
  private FragmentV4Module_DatePickerDialogFragmentV4() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DatePickerDialogFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the DatePickerDialogFragment.
   */
  public interface DatePickerDialogFragmentSubcomponent extends AndroidInjector<DatePickerDialogFragment> {
    interface Factory extends AndroidInjector.Factory<DatePickerDialogFragment> {}
  }
}
