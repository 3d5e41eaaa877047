package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.AccountDepositDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the AccountDepositDetailsFragment's injector factory; the private
 * constructor stops instances.
 */
public abstract class FragmentV4Module_AccountDepositDetailsFragment {
  private FragmentV4Module_AccountDepositDetailsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountDepositDetailsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the AccountDepositDetailsFragment.
   */
  public interface AccountDepositDetailsFragmentSubcomponent extends AndroidInjector<AccountDepositDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<AccountDepositDetailsFragment> {}
  }
}
