package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseCityListFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the FranchiseCityListFragment's injector factory; the private constructor
 * stops instances.
 */
public abstract class FragmentV4Module_CityListFragment {
  private FragmentV4Module_CityListFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FranchiseCityListFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the FranchiseCityListFragment.
   */
  public interface FranchiseCityListFragmentSubcomponent extends AndroidInjector<FranchiseCityListFragment> {
    interface Factory extends AndroidInjector.Factory<FranchiseCityListFragment> {}
  }
}
