package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.dialog.PaymentSelectionBottomSheetDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the PaymentSelectionBottomSheetDialogFragment's injector factory; the
 * private constructor stops instances.
 */
public abstract class FragmentV4Module_PaymentSelectionBottomSheetDialogFragment {
  private FragmentV4Module_PaymentSelectionBottomSheetDialogFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentSelectionBottomSheetDialogFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the PaymentSelectionBottomSheetDialogFragment.
   */
  public interface PaymentSelectionBottomSheetDialogFragmentSubcomponent extends AndroidInjector<PaymentSelectionBottomSheetDialogFragment> {
    interface Factory extends AndroidInjector.Factory<PaymentSelectionBottomSheetDialogFragment> {}
  }
}
