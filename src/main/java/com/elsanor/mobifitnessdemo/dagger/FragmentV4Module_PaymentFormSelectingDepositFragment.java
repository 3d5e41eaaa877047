package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.PaymentFormSelectingDepositFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the PaymentFormSelectingDepositFragment's injector factory; the private
 * constructor stops instances.
 */
public abstract class FragmentV4Module_PaymentFormSelectingDepositFragment {
  private FragmentV4Module_PaymentFormSelectingDepositFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentFormSelectingDepositFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the PaymentFormSelectingDepositFragment.
   */
  public interface PaymentFormSelectingDepositFragmentSubcomponent extends AndroidInjector<PaymentFormSelectingDepositFragment> {
    interface Factory extends AndroidInjector.Factory<PaymentFormSelectingDepositFragment> {}
  }
}
