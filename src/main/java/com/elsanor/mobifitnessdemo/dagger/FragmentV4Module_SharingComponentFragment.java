package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.SharingComponentFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the SharingComponentFragment's injector factory; the private constructor
 * stops instances.
 */
public abstract class FragmentV4Module_SharingComponentFragment {
  private FragmentV4Module_SharingComponentFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SharingComponentFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the SharingComponentFragment.
   */
  public interface SharingComponentFragmentSubcomponent extends AndroidInjector<SharingComponentFragment> {
    interface Factory extends AndroidInjector.Factory<SharingComponentFragment> {}
  }
}
