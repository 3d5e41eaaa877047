package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ClubReserveFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the ClubReserveFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_ClubReserveFragment {
  private FragmentV4Module_ClubReserveFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClubReserveFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the ClubReserveFragment.
   */
  public interface ClubReserveFragmentSubcomponent extends AndroidInjector<ClubReserveFragment> {
    interface Factory extends AndroidInjector.Factory<ClubReserveFragment> {}
  }
}
