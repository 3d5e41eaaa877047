package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.WebViewFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the WebViewFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_WebViewFragment {
  private FragmentV4Module_WebViewFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebViewFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the WebViewFragment.
   */
  public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
    interface Factory extends AndroidInjector.Factory<WebViewFragment> {}
  }
}
