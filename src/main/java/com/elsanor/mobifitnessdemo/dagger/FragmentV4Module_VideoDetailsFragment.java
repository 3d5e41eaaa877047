package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.VideoDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the VideoDetailsFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_VideoDetailsFragment {
  private FragmentV4Module_VideoDetailsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoDetailsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the VideoDetailsFragment.
   */
  public interface VideoDetailsFragmentSubcomponent extends AndroidInjector<VideoDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<VideoDetailsFragment> {}
  }
}
