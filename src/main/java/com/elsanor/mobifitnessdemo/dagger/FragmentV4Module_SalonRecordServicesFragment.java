package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordServicesFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the SalonRecordServicesFragment's injector factory; the private constructor
 * stops instances.
 */
public abstract class FragmentV4Module_SalonRecordServicesFragment {
  private FragmentV4Module_SalonRecordServicesFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SalonRecordServicesFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the SalonRecordServicesFragment.
   */
  public interface SalonRecordServicesFragmentSubcomponent extends AndroidInjector<SalonRecordServicesFragment> {
    interface Factory extends AndroidInjector.Factory<SalonRecordServicesFragment> {}
  }
}
