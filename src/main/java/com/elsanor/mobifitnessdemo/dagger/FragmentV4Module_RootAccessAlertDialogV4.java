package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.dialog.RootAccessAlertDialog;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the RootAccessAlertDialog's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_RootAccessAlertDialogV4 {
  private FragmentV4Module_RootAccessAlertDialogV4() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RootAccessAlertDialogSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the RootAccessAlertDialog.
   */
  public interface RootAccessAlertDialogSubcomponent extends AndroidInjector<RootAccessAlertDialog> {
    interface Factory extends AndroidInjector.Factory<RootAccessAlertDialog> {}
  }
}
