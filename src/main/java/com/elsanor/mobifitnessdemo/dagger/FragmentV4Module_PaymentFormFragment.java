package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.PaymentFormFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the PaymentFormFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_PaymentFormFragment {
  private FragmentV4Module_PaymentFormFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentFormFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the PaymentFormFragment.
   */
  public interface PaymentFormFragmentSubcomponent extends AndroidInjector<PaymentFormFragment> {
    interface Factory extends AndroidInjector.Factory<PaymentFormFragment> {}
  }
}
