package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordServiceDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the SalonRecordServiceDetailsFragment's injector factory; the private
 * constructor stops instances.
 */
public abstract class FragmentV4Module_SalonRecordServiceDetailsFragment {
  private FragmentV4Module_SalonRecordServiceDetailsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SalonRecordServiceDetailsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the SalonRecordServiceDetailsFragment.
   */
  public interface SalonRecordServiceDetailsFragmentSubcomponent extends AndroidInjector<SalonRecordServiceDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<SalonRecordServiceDetailsFragment> {}
  }
}
