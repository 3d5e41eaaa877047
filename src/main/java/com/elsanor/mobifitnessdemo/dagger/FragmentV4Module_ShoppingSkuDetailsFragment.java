package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingSkuDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the ShoppingSkuDetailsFragment's injector factory; the private constructor
 * stops instances.
 */
public abstract class FragmentV4Module_ShoppingSkuDetailsFragment {
  private FragmentV4Module_ShoppingSkuDetailsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShoppingSkuDetailsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the ShoppingSkuDetailsFragment.
   */
  public interface ShoppingSkuDetailsFragmentSubcomponent extends AndroidInjector<ShoppingSkuDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<ShoppingSkuDetailsFragment> {}
  }
}
