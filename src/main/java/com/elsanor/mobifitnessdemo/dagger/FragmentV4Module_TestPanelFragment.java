package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.TestPanelFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the TestPanelFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_TestPanelFragment {
  private FragmentV4Module_TestPanelFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TestPanelFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the TestPanelFragment.
   */
  public interface TestPanelFragmentSubcomponent extends AndroidInjector<TestPanelFragment> {
    interface Factory extends AndroidInjector.Factory<TestPanelFragment> {}
  }
}
