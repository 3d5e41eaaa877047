package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.common.PaymentFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the PaymentFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_PaymentFragment {
  private FragmentV4Module_PaymentFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the PaymentFragment.
   */
  public interface PaymentFragmentSubcomponent extends AndroidInjector<PaymentFragment> {
    interface Factory extends AndroidInjector.Factory<PaymentFragment> {}
  }
}
