package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.NewsPreviewListFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the NewsPreviewListFragment's injector factory; the private constructor
 * stops instances.
 */
public abstract class FragmentV4Module_NewsPreviewListFragment {
  private FragmentV4Module_NewsPreviewListFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewsPreviewListFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the NewsPreviewListFragment.
   */
  public interface NewsPreviewListFragmentSubcomponent extends AndroidInjector<NewsPreviewListFragment> {
    interface Factory extends AndroidInjector.Factory<NewsPreviewListFragment> {}
  }
}
