package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.DummyFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the DummyFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_DummyFragment {
  private FragmentV4Module_DummyFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DummyFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the DummyFragment.
   */
  public interface DummyFragmentSubcomponent extends AndroidInjector<DummyFragment> {
    interface Factory extends AndroidInjector.Factory<DummyFragment> {}
  }
}
