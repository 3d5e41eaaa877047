package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ProfileVisitHistoryFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the ProfileVisitHistoryFragment's injector factory; the private constructor
 * stops instances.
 */
public abstract class FragmentV4Module_ProfileVisitHistoryFragment {
  private FragmentV4Module_ProfileVisitHistoryFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileVisitHistoryFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the ProfileVisitHistoryFragment.
   */
  public interface ProfileVisitHistoryFragmentSubcomponent extends AndroidInjector<ProfileVisitHistoryFragment> {
    interface Factory extends AndroidInjector.Factory<ProfileVisitHistoryFragment> {}
  }
}
