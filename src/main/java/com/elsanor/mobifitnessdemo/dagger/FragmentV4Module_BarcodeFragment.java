package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.BarcodeFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the BarcodeFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_BarcodeFragment {
  private FragmentV4Module_BarcodeFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BarcodeFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the BarcodeFragment.
   */
  public interface BarcodeFragmentSubcomponent extends AndroidInjector<BarcodeFragment> {
    interface Factory extends AndroidInjector.Factory<BarcodeFragment> {}
  }
}
