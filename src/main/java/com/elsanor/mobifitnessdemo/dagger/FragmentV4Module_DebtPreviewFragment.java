package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.DebtPreviewFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the DebtPreviewFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_DebtPreviewFragment {
  private FragmentV4Module_DebtPreviewFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DebtPreviewFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the DebtPreviewFragment.
   */
  public interface DebtPreviewFragmentSubcomponent extends AndroidInjector<DebtPreviewFragment> {
    interface Factory extends AndroidInjector.Factory<DebtPreviewFragment> {}
  }
}
