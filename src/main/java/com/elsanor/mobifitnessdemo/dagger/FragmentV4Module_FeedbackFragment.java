package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.FeedbackFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the FeedbackFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_FeedbackFragment {
  private FragmentV4Module_FeedbackFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedbackFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the FeedbackFragment.
   */
  public interface FeedbackFragmentSubcomponent extends AndroidInjector<FeedbackFragment> {
    interface Factory extends AndroidInjector.Factory<FeedbackFragment> {}
  }
}
