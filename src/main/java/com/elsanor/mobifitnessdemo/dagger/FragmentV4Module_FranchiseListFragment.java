package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseListFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the FranchiseListFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_FranchiseListFragment {
  private FragmentV4Module_FranchiseListFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FranchiseListFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the FranchiseListFragment.
   */
  public interface FranchiseListFragmentSubcomponent extends AndroidInjector<FranchiseListFragment> {
    interface Factory extends AndroidInjector.Factory<FranchiseListFragment> {}
  }
}
