package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseCountryListFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the FranchiseCountryListFragment's injector factory; the private constructor
 * stops instances.
 */
public abstract class FragmentV4Module_CountryListFragment {
  private FragmentV4Module_CountryListFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FranchiseCountryListFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the FranchiseCountryListFragment.
   */
  public interface FranchiseCountryListFragmentSubcomponent extends AndroidInjector<FranchiseCountryListFragment> {
    interface Factory extends AndroidInjector.Factory<FranchiseCountryListFragment> {}
  }
}
