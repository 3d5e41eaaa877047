package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ProfileGuestVisitHistoryFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the ProfileGuestVisitHistoryFragment's injector factory; the private
 * constructor stops instances.
 */
public abstract class FragmentV4Module_ProfileGuestVisitHistoryFragment {
  private FragmentV4Module_ProfileGuestVisitHistoryFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileGuestVisitHistoryFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the ProfileGuestVisitHistoryFragment.
   */
  public interface ProfileGuestVisitHistoryFragmentSubcomponent extends AndroidInjector<ProfileGuestVisitHistoryFragment> {
    interface Factory extends AndroidInjector.Factory<ProfileGuestVisitHistoryFragment> {}
  }
}
