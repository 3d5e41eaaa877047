package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.AccountDepositReplenishmentFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the AccountDepositReplenishmentFragment's injector factory; the private
 * constructor stops instances.
 */
public abstract class FragmentV4Module_AccountDepositReplenishmentFragment {
  private FragmentV4Module_AccountDepositReplenishmentFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountDepositReplenishmentFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the AccountDepositReplenishmentFragment.
   */
  public interface AccountDepositReplenishmentFragmentSubcomponent extends AndroidInjector<AccountDepositReplenishmentFragment> {
    interface Factory extends AndroidInjector.Factory<AccountDepositReplenishmentFragment> {}
  }
}
