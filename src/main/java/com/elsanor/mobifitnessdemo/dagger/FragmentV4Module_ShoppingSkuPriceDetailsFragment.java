package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingSkuPriceDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the ShoppingSkuPriceDetailsFragment's injector factory; the private
 * constructor stops instances.
 */
public abstract class FragmentV4Module_ShoppingSkuPriceDetailsFragment {
  private FragmentV4Module_ShoppingSkuPriceDetailsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShoppingSkuPriceDetailsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the ShoppingSkuPriceDetailsFragment.
   */
  public interface ShoppingSkuPriceDetailsFragmentSubcomponent extends AndroidInjector<ShoppingSkuPriceDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<ShoppingSkuPriceDetailsFragment> {}
  }
}
