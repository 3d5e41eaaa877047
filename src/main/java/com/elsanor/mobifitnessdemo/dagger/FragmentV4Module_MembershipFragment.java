package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.MembershipFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the MembershipFragment's injector factory; the private constructor stops
 * instances.
 */
public abstract class FragmentV4Module_MembershipFragment {
  private FragmentV4Module_MembershipFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MembershipFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the MembershipFragment.
   */
  public interface MembershipFragmentSubcomponent extends AndroidInjector<MembershipFragment> {
    interface Factory extends AndroidInjector.Factory<MembershipFragment> {}
  }
}
