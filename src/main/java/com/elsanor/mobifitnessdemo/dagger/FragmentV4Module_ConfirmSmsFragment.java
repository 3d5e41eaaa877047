package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ConfirmSmsFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the ConfirmSmsFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_ConfirmSmsFragment {
  private FragmentV4Module_ConfirmSmsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfirmSmsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the ConfirmSmsFragment.
   */
  public interface ConfirmSmsFragmentSubcomponent extends AndroidInjector<ConfirmSmsFragment> {
    interface Factory extends AndroidInjector.Factory<ConfirmSmsFragment> {}
  }
}
