package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.PaymentFormSelectingVariantFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the PaymentFormSelectingVariantFragment's injector factory; the private
 * constructor stops instances.
 */
public abstract class FragmentV4Module_PaymentFormSelectingVariantFragment {
  private FragmentV4Module_PaymentFormSelectingVariantFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentFormSelectingVariantFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the PaymentFormSelectingVariantFragment.
   */
  public interface PaymentFormSelectingVariantFragmentSubcomponent extends AndroidInjector<PaymentFormSelectingVariantFragment> {
    interface Factory extends AndroidInjector.Factory<PaymentFormSelectingVariantFragment> {}
  }
}
