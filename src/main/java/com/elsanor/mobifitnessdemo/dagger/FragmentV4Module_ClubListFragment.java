package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ClubListFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the ClubListFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_ClubListFragment {
  private FragmentV4Module_ClubListFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClubListFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the ClubListFragment.
   */
  public interface ClubListFragmentSubcomponent extends AndroidInjector<ClubListFragment> {
    interface Factory extends AndroidInjector.Factory<ClubListFragment> {}
  }
}
