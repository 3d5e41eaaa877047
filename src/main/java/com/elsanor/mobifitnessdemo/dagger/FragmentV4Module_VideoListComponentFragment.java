package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.VideoListFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the VideoListFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_VideoListComponentFragment {
  private FragmentV4Module_VideoListComponentFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoListFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the VideoListFragment.
   */
  public interface VideoListFragmentSubcomponent extends AndroidInjector<VideoListFragment> {
    interface Factory extends AndroidInjector.Factory<VideoListFragment> {}
  }
}
