package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingSkuPriceListFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the ShoppingSkuPriceListFragment's injector factory; the private constructor
 * stops instances.
 */
public abstract class FragmentV4Module_ShoppingSkuPriceListFragment {
  private FragmentV4Module_ShoppingSkuPriceListFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShoppingSkuPriceListFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the ShoppingSkuPriceListFragment.
   */
  public interface ShoppingSkuPriceListFragmentSubcomponent extends AndroidInjector<ShoppingSkuPriceListFragment> {
    interface Factory extends AndroidInjector.Factory<ShoppingSkuPriceListFragment> {}
  }
}
