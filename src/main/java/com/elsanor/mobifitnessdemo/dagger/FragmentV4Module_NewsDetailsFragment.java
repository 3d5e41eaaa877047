package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.NewsDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the NewsDetailsFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_NewsDetailsFragment {
  private FragmentV4Module_NewsDetailsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewsDetailsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the NewsDetailsFragment.
   */
  public interface NewsDetailsFragmentSubcomponent extends AndroidInjector<NewsDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<NewsDetailsFragment> {}
  }
}
