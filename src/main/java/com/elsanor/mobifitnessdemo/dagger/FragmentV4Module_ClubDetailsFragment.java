package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ClubDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the ClubDetailsFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_ClubDetailsFragment {
  private FragmentV4Module_ClubDetailsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClubDetailsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the ClubDetailsFragment.
   */
  public interface ClubDetailsFragmentSubcomponent extends AndroidInjector<ClubDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<ClubDetailsFragment> {}
  }
}
