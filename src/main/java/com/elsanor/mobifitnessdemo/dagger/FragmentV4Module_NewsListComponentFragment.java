package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.NewsListFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the NewsListFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_NewsListComponentFragment {
  private FragmentV4Module_NewsListComponentFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewsListFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the NewsListFragment.
   */
  public interface NewsListFragmentSubcomponent extends AndroidInjector<NewsListFragment> {
    interface Factory extends AndroidInjector.Factory<NewsListFragment> {}
  }
}
