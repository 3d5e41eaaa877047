package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ClubsMapFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the ClubsMapFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_ClubsMapFragment {
  private FragmentV4Module_ClubsMapFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClubsMapFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the ClubsMapFragment.
   */
  public interface ClubsMapFragmentSubcomponent extends AndroidInjector<ClubsMapFragment> {
    interface Factory extends AndroidInjector.Factory<ClubsMapFragment> {}
  }
}
