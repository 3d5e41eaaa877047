package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.SalonStaffCommentsFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the SalonStaffCommentsFragment's injector factory; the private constructor
 * stops instances.
 */
public abstract class FragmentV4Module_SalonStaffCommentsFragment {
  private FragmentV4Module_SalonStaffCommentsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SalonStaffCommentsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the SalonStaffCommentsFragment.
   */
  public interface SalonStaffCommentsFragmentSubcomponent extends AndroidInjector<SalonStaffCommentsFragment> {
    interface Factory extends AndroidInjector.Factory<SalonStaffCommentsFragment> {}
  }
}
