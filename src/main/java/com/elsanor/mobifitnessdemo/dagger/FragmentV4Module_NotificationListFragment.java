package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.NotificationListFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the NotificationListFragment's injector factory; the private constructor
 * stops instances.
 */
public abstract class FragmentV4Module_NotificationListFragment {
  private FragmentV4Module_NotificationListFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationListFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the NotificationListFragment.
   */
  public interface NotificationListFragmentSubcomponent extends AndroidInjector<NotificationListFragment> {
    interface Factory extends AndroidInjector.Factory<NotificationListFragment> {}
  }
}
