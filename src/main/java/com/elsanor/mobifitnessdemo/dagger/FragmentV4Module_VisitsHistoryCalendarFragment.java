package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.VisitsHistoryCalendarFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the VisitsHistoryCalendarFragment's injector factory; the private
 * constructor stops instances.
 */
public abstract class FragmentV4Module_VisitsHistoryCalendarFragment {
  private FragmentV4Module_VisitsHistoryCalendarFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VisitsHistoryCalendarFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the VisitsHistoryCalendarFragment.
   */
  public interface VisitsHistoryCalendarFragmentSubcomponent extends AndroidInjector<VisitsHistoryCalendarFragment> {
    interface Factory extends AndroidInjector.Factory<VisitsHistoryCalendarFragment> {}
  }
}
