package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.PrizeListFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the PrizeListFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_PrizeListFragment {
  private FragmentV4Module_PrizeListFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrizeListFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the PrizeListFragment.
   */
  public interface PrizeListFragmentSubcomponent extends AndroidInjector<PrizeListFragment> {
    interface Factory extends AndroidInjector.Factory<PrizeListFragment> {}
  }
}
