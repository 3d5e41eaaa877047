package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.NewsPreviewSliderFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the NewsPreviewSliderFragment's injector factory; the private constructor
 * stops instances.
 */
public abstract class FragmentV4Module_NewsPreviewSliderFragment {
  private FragmentV4Module_NewsPreviewSliderFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewsPreviewSliderFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the NewsPreviewSliderFragment.
   */
  public interface NewsPreviewSliderFragmentSubcomponent extends AndroidInjector<NewsPreviewSliderFragment> {
    interface Factory extends AndroidInjector.Factory<NewsPreviewSliderFragment> {}
  }
}
