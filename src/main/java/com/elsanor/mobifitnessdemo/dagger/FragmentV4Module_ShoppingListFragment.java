package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingListFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the ShoppingListFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_ShoppingListFragment {
  private FragmentV4Module_ShoppingListFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShoppingListFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the ShoppingListFragment.
   */
  public interface ShoppingListFragmentSubcomponent extends AndroidInjector<ShoppingListFragment> {
    interface Factory extends AndroidInjector.Factory<ShoppingListFragment> {}
  }
}
