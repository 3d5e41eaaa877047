package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the AlertDialogFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_AlertDialogFragmentV4 {
  private FragmentV4Module_AlertDialogFragmentV4() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlertDialogFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the AlertDialogFragment.
   */
  public interface AlertDialogFragmentSubcomponent extends AndroidInjector<AlertDialogFragment> {
    interface Factory extends AndroidInjector.Factory<AlertDialogFragment> {}
  }
}
