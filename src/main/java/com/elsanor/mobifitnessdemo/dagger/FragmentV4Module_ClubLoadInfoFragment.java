package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ClubLoadInfoFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the ClubLoadInfoFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_ClubLoadInfoFragment {
  private FragmentV4Module_ClubLoadInfoFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClubLoadInfoFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the ClubLoadInfoFragment.
   */
  public interface ClubLoadInfoFragmentSubcomponent extends AndroidInjector<ClubLoadInfoFragment> {
    interface Factory extends AndroidInjector.Factory<ClubLoadInfoFragment> {}
  }
}
