package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.PhotoPagerFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the PhotoPagerFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_PhotoPagerFragment {
  private FragmentV4Module_PhotoPagerFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhotoPagerFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the PhotoPagerFragment.
   */
  public interface PhotoPagerFragmentSubcomponent extends AndroidInjector<PhotoPagerFragment> {
    interface Factory extends AndroidInjector.Factory<PhotoPagerFragment> {}
  }
}
