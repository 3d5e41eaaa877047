package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.dialog.TimePickerDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the TimePickerDialogFragment's injector factory; the private constructor
 * stops instances.
 */
public abstract class FragmentV4Module_TimePickerDialogFragmentV4 {
  private FragmentV4Module_TimePickerDialogFragmentV4() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TimePickerDialogFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the TimePickerDialogFragment.
   */
  public interface TimePickerDialogFragmentSubcomponent extends AndroidInjector<TimePickerDialogFragment> {
    interface Factory extends AndroidInjector.Factory<TimePickerDialogFragment> {}
  }
}
