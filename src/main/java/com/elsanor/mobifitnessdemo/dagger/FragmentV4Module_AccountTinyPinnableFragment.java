package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.AccountTinyPinnableFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the AccountTinyPinnableFragment's injector factory; the private constructor
 * stops instances.
 */
public abstract class FragmentV4Module_AccountTinyPinnableFragment {
  private FragmentV4Module_AccountTinyPinnableFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountTinyPinnableFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the AccountTinyPinnableFragment.
   */
  public interface AccountTinyPinnableFragmentSubcomponent extends AndroidInjector<AccountTinyPinnableFragment> {
    interface Factory extends AndroidInjector.Factory<AccountTinyPinnableFragment> {}
  }
}
