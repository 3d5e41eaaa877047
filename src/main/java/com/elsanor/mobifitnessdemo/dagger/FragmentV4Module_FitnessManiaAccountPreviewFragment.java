package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaAccountPreviewFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the FitnessManiaAccountPreviewFragment's injector factory; the private
 * constructor stops instances.
 */
public abstract class FragmentV4Module_FitnessManiaAccountPreviewFragment {
  private FragmentV4Module_FitnessManiaAccountPreviewFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FitnessManiaAccountPreviewFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the FitnessManiaAccountPreviewFragment.
   */
  public interface FitnessManiaAccountPreviewFragmentSubcomponent extends AndroidInjector<FitnessManiaAccountPreviewFragment> {
    interface Factory extends AndroidInjector.Factory<FitnessManiaAccountPreviewFragment> {}
  }
}
